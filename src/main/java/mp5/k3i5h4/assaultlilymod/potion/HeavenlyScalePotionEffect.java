/*
 * Element with sort id 1107 that adds an EffectCustom named heavenly_scale with no procedure, so
 * it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class HeavenlyScalePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:heavenly_scale")
	public static final Effect potion = null;

	public HeavenlyScalePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1107);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("heavenly_scale", null));
	}
}

/*
 * Element with sort id 1108 that adds an EffectCustom named circlet_breath with no procedure, so
 * it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class CircletBreathPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:circlet_breath")
	public static final Effect potion = null;

	public CircletBreathPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1108);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("circlet_breath", null));
	}
}

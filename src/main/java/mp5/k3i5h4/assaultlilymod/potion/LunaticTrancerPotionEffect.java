/*
 * Element with sort id 1101 that adds an EffectCustom named lunatic_trancer with no procedure, so
 * it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class LunaticTrancerPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:lunatic_trancer")
	public static final Effect potion = null;

	public LunaticTrancerPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1101);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("lunatic_trancer", null));
	}
}

/*
 * Element with sort id 1105 that adds an EffectCustom named phase_transcendence with no procedure,
 * so it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class PhaseTranscendencePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:phase_transcendence")
	public static final Effect potion = null;

	public PhaseTranscendencePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1105);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("phase_transcendence", null));
	}
}

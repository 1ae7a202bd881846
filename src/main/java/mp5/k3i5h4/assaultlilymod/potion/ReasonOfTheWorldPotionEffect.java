/*
 * Element with sort id 1103 that adds an EffectCustom named reason_of_the_world with no procedure,
 * so it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ReasonOfTheWorldPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:reason_of_the_world")
	public static final Effect potion = null;

	public ReasonOfTheWorldPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1103);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("reason_of_the_world", null));
	}
}

/*
 * Element with sort id 1112 that adds an EffectCustom named last_letter with no procedure, so it
 * does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class LastLetterPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:last_letter")
	public static final Effect potion = null;

	public LastLetterPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1112);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("last_letter", null));
	}
}

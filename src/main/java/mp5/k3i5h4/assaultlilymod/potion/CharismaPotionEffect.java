/*
 * Element with sort id 1099 that adds an EffectCustom named charisma with no procedure, so it does
 * nothing on tick. Forge's object holder fills potion once registered.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class CharismaPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:charisma")
	public static final Effect potion = null;

	public CharismaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1099);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("charisma", null));
	}
}

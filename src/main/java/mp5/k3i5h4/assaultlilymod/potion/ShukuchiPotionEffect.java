/*
 * Element with sort id 1110 that adds an EffectCustom named shukuchi with no procedure, so it does
 * nothing on tick. Forge's object holder fills potion once registered.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ShukuchiPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:shukuchi")
	public static final Effect potion = null;

	public ShukuchiPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1110);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("shukuchi", null));
	}
}

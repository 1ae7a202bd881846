/*
 * Element with sort id 1111 that adds an EffectCustom named brave with no procedure, so it never
 * runs anything on tick. Forge fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class BravePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:brave")
	public static final Effect potion = null;

	public BravePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1111);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("brave", null));
	}
}

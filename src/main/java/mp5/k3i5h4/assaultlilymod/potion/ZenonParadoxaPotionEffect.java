/*
 * Element with sort id 1106 that adds an EffectCustom named zenon_paradoxa with no procedure, so
 * it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ZenonParadoxaPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:zenon_paradoxa")
	public static final Effect potion = null;

	public ZenonParadoxaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1106);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("zenon_paradoxa", null));
	}
}

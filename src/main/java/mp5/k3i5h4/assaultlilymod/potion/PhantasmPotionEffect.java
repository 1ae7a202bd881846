/*
 * Element with sort id 1102 that adds an EffectCustom named phantasm with no procedure, so it does
 * nothing on tick. Forge's object holder fills potion once registered.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class PhantasmPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:phantasm")
	public static final Effect potion = null;

	public PhantasmPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1102);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("phantasm", null));
	}
}

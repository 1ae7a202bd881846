/*
 * Element with sort id 1109 that adds an EffectCustom named testament with no procedure, so it
 * does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TestamentPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:testament")
	public static final Effect potion = null;

	public TestamentPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1109);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("testament", null));
	}
}

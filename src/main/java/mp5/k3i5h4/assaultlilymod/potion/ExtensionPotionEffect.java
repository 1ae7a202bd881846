/*
 * Element with sort id 1114 that adds an EffectCustom named extension with no procedure, so it
 * does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ExtensionPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:extension")
	public static final Effect potion = null;

	public ExtensionPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1114);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("extension", null));
	}
}

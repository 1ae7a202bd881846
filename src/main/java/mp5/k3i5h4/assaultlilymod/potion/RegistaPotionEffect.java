/*
 * Element with sort id 1098 that adds an EffectCustom named regista with no procedure, so it does
 * nothing on tick. Forge's object holder fills potion once registered.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class RegistaPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:regista")
	public static final Effect potion = null;

	public RegistaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1098);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("regista", null));
	}
}

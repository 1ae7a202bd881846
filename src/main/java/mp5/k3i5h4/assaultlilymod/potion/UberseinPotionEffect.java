/*
 * Element with sort id 1113 that adds an EffectCustom named ubersein with no procedure, so it does
 * nothing on tick. Forge's object holder fills potion once registered.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class UberseinPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:ubersein")
	public static final Effect potion = null;

	public UberseinPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1113);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("ubersein", null));
	}
}

/*
 * Element with sort id 1104 whose EffectCustom, named hawkeye, has a procedure. On every tick of
 * the effect, TickHawkeyeProcedure.executeProcedure therefore runs with the affected entity. Forge
 * fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickHawkeyeProcedure;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class HawkeyePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:hawkeye")
	public static final Effect potion = null;

	public HawkeyePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1104);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("hawkeye", TickHawkeyeProcedure::executeProcedure));
	}
}

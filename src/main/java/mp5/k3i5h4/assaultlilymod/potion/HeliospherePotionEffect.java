/*
 * Element with sort id 1100 whose EffectCustom, named heliosphere, has a procedure. The readiness
 * check is therefore true, and TickHeliosphereProcedure.executeProcedure runs with the affected
 * entity on every tick. Forge fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickHeliosphereProcedure;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class HeliospherePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:heliosphere")
	public static final Effect potion = null;

	public HeliospherePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1100);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("heliosphere", TickHeliosphereProcedure::executeProcedure));
	}
}

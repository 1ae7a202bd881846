/*
 * Applies area status effects around an entity by issuing six commands that share one range from
 * RareSkillEffectRangeProcedure. Entities in the assaultlilymod:huge tag have all effects cleared
 * and then get weakness, slowness and mining fatigue, while lily-tagged entities and players in
 * range get resistance. Each effect lasts one second, so calls must repeat to keep them up.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class TickHeliosphereProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, but a key mapped to null returns silently; either
		// way no command runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickHeliosphere!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		// The range is read once, with an empty map, and reused, so all six selectors share one
		// radius; a range of 8.0 produces the selector text distance=..8.0.
		effectRange = RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap());
		// The clear must precede the give commands, or it would strip the effects just granted.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:huge]");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:huge] minecraft:weakness 1 2");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:huge] minecraft:slowness 1 3");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect give @e[distance=.." + effectRange
							+ ",type=#assaultlilymod:huge] minecraft:mining_fatigue 1 4");
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:resistance 1 3");
		// This selector has no type filter, so every player in range gets resistance.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"/effect give @a[distance=.." + effectRange + "] minecraft:resistance 1 3");
	}
}

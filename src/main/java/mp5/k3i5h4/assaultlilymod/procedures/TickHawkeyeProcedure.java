/*
 * Makes nearby entities glow for the hawkeye rare skill by running an effect command on the
 * server. The radius comes from RareSkillEffectRangeProcedure. A player runs the command itself,
 * while a lily_hawkeye entity runs it through its owner.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;

public class TickHawkeyeProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickHawkeye!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		// For a radius of 16.0, the double concatenates as ..16.0, giving /effect give
		// @e[distance=..16.0] minecraft:glowing 1 0. That is one second of glowing at amplifier 0
		// for every entity within 16 blocks of the command source.
		effectRange = RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap());
		if (entity instanceof PlayerEntity) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							("/effect give @e[distance=.." + effectRange + "] minecraft:glowing 1 0"));
				}
			}
		} else {
			if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hawkeye")).func_230235_a_(entity.func_200600_R())) {
				{
					// The command runs as the lily's owner
					Entity _ent = ((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null);
					// An untamed lily, a null owner or a non-tameable entity in the tag leaves
					// _ent null, so nothing runs.
					if (_ent != null && !_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("/effect give @e[distance=.." + effectRange + "] minecraft:glowing 1 0"));
					}
				}
			}
		}
	}
}

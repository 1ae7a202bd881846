/*
 * Teleports a lily with the shukuchi or zenon paradoxa rare skill to a free spot near the entity
 * it is targeting, then puts the skill on a short cooldown. The map supplies the world and the
 * moving entity. The procedure proceeds only when three gates pass: the skill tag together with
 * its matching active effect, no cooldown effect, and a non-null func_70638_az target. It then
 * samples candidate positions around that target.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Random;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.ShukuchiPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.TeleportLilyCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ZenonParadoxaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class TeleportRareSkillLilyProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure TeleportRareSkillLily!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TeleportRareSkillLily!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity sourceentity = (Entity) dependencies.get("entity");
		// success, lx, ly and lz carry the last tried offset out of the search loops, so the
		// teleport at the end uses exactly the position that passed the check.
		boolean success = false;
		double lx = 0;
		double ly = 0;
		double lz = 0;
		double j = 0;
		Entity target = null;
		// Each anonymous check object scans the entity's effect collection for one specific effect
		// and returns false for anything that is not a LivingEntity. An entity must hold the
		// effect that matches its own tag: a lily_shukuchi entity that has only the zenon paradoxa
		// effect does not qualify.
		if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_shukuchi")).func_230235_a_(sourceentity.func_200600_R()) && (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == ShukuchiPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(sourceentity))) || (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_zenon_paradoxa")).func_230235_a_(sourceentity.func_200600_R()) && (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == ZenonParadoxaPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(sourceentity)))) {
			// The TeleportLilyCoolTimePotionEffect check blocks any further attempt while the
			// cooldown applied at the end is still active.
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == TeleportLilyCoolTimePotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(sourceentity))) {
				if ((sourceentity instanceof MobEntity ? ((MobEntity) sourceentity).func_70638_az() : null) != null) {
					target = (sourceentity instanceof MobEntity ? ((MobEntity) sourceentity).func_70638_az() : null);
					// Try up to 10 random horizontal offsets, searching up and down for two free blocks
					for (int index0 = 0; index0 < 10; index0++) {
						// Each horizontal offset is a magnitude from func_76136_a with bounds 4
						// and 8, multiplied by a sign from a second call with bounds 0 and 1. A
						// result of 0 gives (0 - 0.5) * 2 = -1 and a result of 1 gives +1, so for
						// example 6 and 0 give lx = -6.
						lx = (MathHelper.func_76136_a(new Random(), 4, 8)) * ((MathHelper.func_76136_a(new Random(), 0, 1) - 0.5) * 2);
						lz = (MathHelper.func_76136_a(new Random(), 4, 8)) * ((MathHelper.func_76136_a(new Random(), 0, 1) - 0.5) * 2);
						j = 0;
						// The vertical search alternates upward and downward from the target's
						// height: j = 0 tries +0 and -0, j = 1 tries +1 and -1, and so on up to
						// ±4. The nearest free height therefore wins, with upward preferred on
						// ties.
						for (int index1 = 0; index1 < 5; index1++) {
							ly = j;
							if (world.func_175623_d(new BlockPos((target.func_226277_ct_() + lx), (target.func_226278_cu_() + ly), (target.func_226281_cx_() + lz))) && world
									.func_175623_d((new BlockPos((target.func_226277_ct_() + lx), ((target.func_226278_cu_() + ly) + 1), (target.func_226281_cx_() + lz))))) {
								success = true;
								break;
							}
							ly = (j * (-1));
							if (world.func_175623_d(new BlockPos((target.func_226277_ct_() + lx), (target.func_226278_cu_() + ly), (target.func_226281_cx_() + lz))) && world
									.func_175623_d((new BlockPos((target.func_226277_ct_() + lx), ((target.func_226278_cu_() + ly) + 1), (target.func_226281_cx_() + lz))))) {
								success = true;
								break;
							}
							j = (j + 1);
						}
						if (success) {
							break;
						}
					}
					// If all ten offsets fail, success stays false and the entity stays where it
					// is.
					if (success) {
						Entity _ent = sourceentity;
						_ent.func_70634_a((target.func_226277_ct_() + lx), (target.func_226278_cu_() + ly), (target.func_226281_cx_() + lz));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((target.func_226277_ct_() + lx), (target.func_226278_cu_() + ly), (target.func_226281_cx_() + lz),
									_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					// The 20-tick cooldown at amplifier 0 is applied whenever a target exists,
					// whether or not a spot was found, so a failed search still waits before the
					// next try.
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_195064_c(new EffectInstance(TeleportLilyCoolTimePotionEffect.potion, (int) 20, (int) 0));
					}
				}
			}
		}
	}
}

/*
 * Drives two per-player counters kept in the mod's PlayerVariables capability: a rare-skill
 * remaining-tick count and a rare-skill cool-tick count. While the remaining count is positive,
 * the method finds the first select_* resource location whose check passes for a
 * ServerPlayerEntity. It gives that player the matching skill effect, lasting that many ticks,
 * unless the effect is already active, then stores the count minus one. The cool count is read
 * next. Once the remaining count read at entry is zero or below, a cooldown effect lasting the
 * cool count is given, and the cool count drops by one whenever func_70089_S holds. Each write is
 * followed by a sync call on the capability.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.potion.BravePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.CharismaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.CircletBreathPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HawkeyePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeliospherePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LastLetterPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LunaticTrancerPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.PhantasmPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.PhaseTranscendencePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ReasonOfTheWorldPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ShukuchiPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.TestamentPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.UberseinPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ZenonParadoxaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state of its own; every value lives in the capability, and each call lowers each
 * positive counter by at most one.
 */
public class TickRareSkillPlayerProcedure {
	/**
	 * Reads only the "entity" key. A remaining count of 200 therefore takes 200 calls to run out.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call before anything is read or
		// written. Only the missing-key case is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRareSkillPlayer!");
			return;
		}
		// The cast assumes the stored value is an Entity; any other type throws ClassCastException
		// here.
		Entity entity = (Entity) dependencies.get("entity");
		// Both counters are doubles, and every use below truncates them with an int cast, so 12.7
		// becomes a 12-tick effect.
		double coolTick = 0;
		double remainingTick = 0;
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the read falls
		// back to that object's default instead of failing. The later ifPresent writes are then
		// skipped for such an entity.
		remainingTick = ((AssaultlilymodModVariables.PlayerVariables) entity
				.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).RareskillRemainingTickPlayer;
		// Zero or below means no skill runs: no branch is tried and the count is not lowered. The
		// stored value therefore stops at what the last decrement left, which is 0 when it started
		// from a whole number.
		if (remainingTick > 0) {
			// The branches form one else-if chain, so at most one skill effect is handled per
			// call, and the earlier select_* location wins if several checks pass. Each test also
			// needs a ServerPlayerEntity whose field_70170_p is a ServerWorld; other entities take
			// no branch, yet the decrement below still runs for them.
			if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_regista")))
					.func_192105_a())) {
				// The anonymous check scans the active-effect collection for the exact effect
				// object by reference and returns false for a non-living entity. Negating it means
				// the effect is added only when absent, so its duration is set once from the count
				// at that moment and is not refreshed on later calls while it runs.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RegistaPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Built with amplifier 0 and both trailing flags true. With remainingTick at
					// 200, the effect is created with a 200-tick duration and the stored count
					// becomes 199 below.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(RegistaPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_charisma")))
					.func_192105_a())) {
				// Reached only when the select_regista check fails; it follows the same
				// absent-only pattern with CharismaPotionEffect.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CharismaPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(CharismaPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_heliosphere")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HeliospherePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(HeliospherePotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_lunatic_trancer")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == LunaticTrancerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(LunaticTrancerPotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_phantasm")))
							.func_192105_a())) {
				// Like every branch in the chain, nothing here runs unless all earlier select_*
				// checks failed on this call.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PhantasmPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(PhantasmPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_reason_of_the_world")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ReasonOfTheWorldPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(ReasonOfTheWorldPotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_hawkeye")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HawkeyePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(HawkeyePotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_phase_transcendence")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PhaseTranscendencePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(PhaseTranscendencePotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_zenon_paradoxa")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ZenonParadoxaPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(ZenonParadoxaPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_heavenly_scale")))
							.func_192105_a())) {
				// This is the one branch that adds two effects, and both sit inside the single
				// absent check on HeavenlyScalePotionEffect.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HeavenlyScalePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(HeavenlyScalePotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
					// Uses the three-argument constructor, so the trailing flags are left to the
					// library's defaults. Because it is guarded by the HeavenlyScalePotionEffect
					// check rather than its own, it is re-added only when that effect is missing,
					// even if Effects.field_76439_r itself has already ended.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76439_r, (int) (remainingTick), 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_circlet_breath")))
							.func_192105_a())) {
				// Checked only after select_heavenly_scale fails, so a player passing both checks
				// gets the heavenly-scale effects instead.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CircletBreathPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(CircletBreathPotionEffect.potion,
								(int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_testament")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == TestamentPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(TestamentPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_shukuchi")))
							.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ShukuchiPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(ShukuchiPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_brave")))
					.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == BravePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(BravePotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_last_letter")))
					.func_192105_a())) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == LastLetterPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(LastLetterPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
					&& (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_ubersein")))
							.func_192105_a())) {
				// Last link of the chain: if no select_* check passes, no effect is touched, but
				// the count is still lowered below.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == UberseinPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(UberseinPotionEffect.potion, (int) (remainingTick), 0, (true), (true)));
				}
			}
			// Computed from the value read at entry rather than re-read, so 200 becomes 199. The
			// local remainingTick keeps the old value for the cooldown test below.
			double _setval = remainingTick - 1;
			entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// Written inside ifPresent, so an entity without the capability stores
						// nothing, and the orElse default is read again on the next call.
						capability.RareskillRemainingTickPlayer = _setval;
						// Sync follows every write, and the cool-tick write below syncs again, so
						// a call with both counters positive syncs twice.
						capability.syncPlayerVariables(entity);
					});
		}
		// Read fresh after the remaining-count write. That write touched a different field, so
		// this still sees the cool count as it was at entry.
		coolTick = ((AssaultlilymodModVariables.PlayerVariables) entity
				.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).RareskillCoolTickPlayer;
		// A positive cool count is lowered even while the skill is still running. With a cool
		// count of 600 and a remaining count of 200, and func_70089_S holding throughout, 400 cool
		// ticks are left when the skill ends.
		if (coolTick > 0) {
			// Uses the pre-decrement value. When 1 was read, this call lowers the stored count to
			// 0 but skips the cooldown effect; the next call reads 0 and adds it.
			if (remainingTick <= 0) {
				// Absent-only again, so the cooldown effect takes the cool count from the call
				// where it first appears and is not lengthened afterwards.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RareSkillCoolTimePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Both trailing flags are false here, unlike the skill effects. With 400 cool
					// ticks left, the effect is built with a 400-tick duration.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(RareSkillCoolTimePotionEffect.potion,
								(int) (coolTick), 0, (false), (false)));
				}
			}
			// Unlike the remaining count, the cool count only drops while func_70089_S returns
			// true. Calls where it is false leave the cooldown paused at its current value.
			if (entity.func_70089_S()) {
				// A value such as 0.5 still passes the test above and is stored as -0.5. After
				// that, this block is skipped until the count is set positive again.
				double _setval = coolTick - 1;
				entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RareskillCoolTickPlayer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}

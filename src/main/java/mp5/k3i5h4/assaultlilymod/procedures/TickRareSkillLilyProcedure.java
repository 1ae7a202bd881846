/*
 * Counts down two per-entity values kept in the entity's persistent data, rareskillRemainingTick
 * and rareskillCoolTick, once per call. While the remaining count is positive, the entity's type
 * is matched against a chain of assaultlilymod:lily_* tags, and the first matching tag decides
 * which skill effect it should carry. That effect is added, lasting the remaining count in ticks,
 * only when the entity lacks it. Each counter drops by one per call while it is above zero.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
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
import mp5.k3i5h4.assaultlilymod.potion.ReasonOfTheWorldPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ShukuchiPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.TestamentPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.UberseinPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ZenonParadoxaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;

/**
 * Holds only the static procedure; no state lives in the class, since both counters are stored on
 * the entity.
 */
public class TickRareSkillLilyProcedure {
	/**
	 * The only dependency is entity; an absent key logs a warning and a key holding null returns
	 * without touching either counter.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRareSkillLily!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double coolTick = 0;
		double remainingTick = 0;
		// Example: a stored count of 40 makes the first call add the skill effect for 40 ticks and
		// store 39; later calls find the effect present, add nothing, and keep counting down until
		// the stored value is 0.
		remainingTick = entity.getPersistentData().func_74769_h("rareskillRemainingTick");
		// A count at or below zero skips both the effect and the decrement, so a count that
		// reaches exactly 0 stays at 0 here.
		if (remainingTick > 0) {
			// Tags are tested in a fixed else-if order from lily_regista to lily_ubersein, so an
			// entity type in several of these tags receives only the effect of the first one
			// listed, and a type in none of them gets no effect but still counts down.
			if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_regista")).func_230235_a_(entity.func_200600_R())) {
				// Each branch builds a one-off anonymous object whose check method scans the
				// entity's active effects for one specific effect, comparing by reference with ==.
				if (!(new Object() {
					boolean check(Entity _entity) {
						// A non-living entity makes check return false, and the instanceof test
						// after it then blocks the cast, so such entities only count down.
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RegistaPotionEffect.potion)
									return true;
							}
						}
						// Reaching here means the effect is absent, which lets the branch add it.
						return false;
					}
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(RegistaPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_charisma")).func_230235_a_(entity.func_200600_R())) {
				// Because the added duration is the current count, an effect removed partway
				// through is restored with only the ticks left: at a count of 25 it comes back
				// lasting 25 ticks.
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CharismaPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heliosphere")).func_230235_a_(entity.func_200600_R())) {
				// The duration is (int) remainingTick in every branch, so a fractional count is
				// truncated toward zero, for example 12.7 gives 12 ticks.
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(HeliospherePotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_lunatic_trancer"))
					.func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(LunaticTrancerPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phantasm")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(PhantasmPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_reason_of_the_world"))
					.func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(ReasonOfTheWorldPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hawkeye")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(HawkeyePotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phase_transcendence"))
					.func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(PhaseTranscendencePotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_zenon_paradoxa"))
					.func_230235_a_(entity.func_200600_R())) {
				// Each tag test builds a new ResourceLocation, so an entity matching
				// lily_zenon_paradoxa goes through nine tag checks in this call, the last one
				// matching.
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ZenonParadoxaPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heavenly_scale"))
					.func_230235_a_(entity.func_200600_R())) {
				// Unlike the other branches, the instanceof tests sit inside the if body, and a
				// missing Heavenly Scale effect triggers two additions.
				if (!(new Object() {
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
				}.check(entity))) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(HeavenlyScalePotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
					}
					// Effects.field_76439_r is added with the three-argument constructor, so its
					// boolean flags are left to the constructor; since presence is checked only
					// for Heavenly Scale, this second effect is not restored if it alone is
					// removed while Heavenly Scale remains.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) remainingTick, (int) 0));
					}
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_circlet_breath"))
					.func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(CircletBreathPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_testament")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(TestamentPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_shukuchi")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ShukuchiPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_brave")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(BravePotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_last_letter")).func_230235_a_(entity.func_200600_R())) {
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(LastLetterPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_ubersein")).func_230235_a_(entity.func_200600_R())) {
				// Last branch of the chain; whichever branch ran, or none, control then reaches
				// the decrement.
				if (!(new Object() {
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
				}.check(entity)) && entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(UberseinPotionEffect.potion, (int) remainingTick, (int) 0, (boolean) true, (boolean) true));
				}
			}
			// The decrement sits after the tag chain, so it runs on every call with a positive
			// count whether or not a tag matched or an effect was added; a stored 1 becomes 0,
			// which skips the skill branch from the next call on.
			entity.getPersistentData().func_74780_a("rareskillRemainingTick", (remainingTick - 1));
		}
		// The cooldown is read and decremented independently of the skill branch, so both counters
		// can drop in the same call.
		coolTick = entity.getPersistentData().func_74769_h("rareskillCoolTick");
		// Only values above zero are decremented, so a cooldown of 3 reads 2, 1, 0 over three
		// calls and then stays at 0.
		if (coolTick > 0) {
			entity.getPersistentData().func_74780_a("rareskillCoolTick", (coolTick - 1));
		}
	}
}

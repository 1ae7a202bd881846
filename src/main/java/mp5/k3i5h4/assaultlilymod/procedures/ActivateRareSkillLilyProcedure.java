/*
 * Starts a lily's rare skill when its rareskillCoolTick equals the maximum from
 * MaxRareSkillCoolTickProcedure exactly. The lily entity-type tag the entity belongs to picks the
 * duration written to rareskillRemainingTick and the translated skill name. The duration is scaled
 * by 1.5 while ExtensionPotionEffect is active. Afterwards the tamed lily's owner, if a player and
 * on the server side, gets a chat message naming the lily and the skill.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.ExtensionPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ActivateRareSkillLilyProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity stops the procedure, and the warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateRareSkillLily!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double coolTick = 0.0;
		double rareSkillCoefficient = 0.0;
		// If no lily tag matches, the name stays empty, rareskillRemainingTick is left unchanged,
		// and the message still goes out with an empty skill name.
		String rareSkillName = "";
		coolTick = entity.getPersistentData().func_74769_h("rareskillCoolTick");
		// The comparison is exact equality, so any cooldown value other than the maximum does
		// nothing.
		if (coolTick == MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap())) {
			// Scans the active effects for ExtensionPotionEffect, and an entity that isn't living
			// never counts as having it.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> _st = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance _ei : _st) {
							if (_ei.func_188419_a() == ExtensionPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// The extension gives 1.5 times the duration, so 1200 ticks become 1800.
				rareSkillCoefficient = 1.5;
			} else {
				rareSkillCoefficient = 1.0;
			}
			// The first matching tag wins, so an entity in several lily tags takes the earliest
			// branch's duration and name.
			if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_regista")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.regista").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_charisma")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.charisma").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heliosphere")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.heliosphere").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_lunatic_trancer")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.lunatic_trancer").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phantasm")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.phantasm").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_reason_of_the_world")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.reason_of_the_world").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hawkeye")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.hawkeye").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phase_transcendence")).func_230235_a_(entity.func_200600_R())) {
				// Phase transcendence runs 600 ticks, half the common 1200, or 900 with the
				// extension.
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 600 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.phase_transcendence").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_zenon_paradoxa")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.zenon_paradoxa").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heavenly_scale")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.heavenly_scale").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_circlet_breath")).func_230235_a_(entity.func_200600_R())) {
				// Circlet breath is the longest at 1800 ticks, or 2700 with the extension.
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1800 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.circlet_breath").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_testament")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.testament").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_shukuchi")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.shukuchi").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_brave")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.brave").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_last_letter")).func_230235_a_(entity.func_200600_R())) {
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 1200 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.last_letter").getString();
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_ubersein")).func_230235_a_(entity.func_200600_R())) {
				// Ubersein is the other 600-tick skill, or 900 with the extension.
				entity.getPersistentData().func_74780_a("rareskillRemainingTick", 600 * rareSkillCoefficient);
				rareSkillName = new TranslationTextComponent("effect.ubersein").getString();
			}
			//効果発動をチャットメッセージで通知
			if ((((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) instanceof PlayerEntity
					&& !(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_201670_d()))
				((PlayerEntity) ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))).func_146105_b(
						new StringTextComponent((entity.func_145748_c_().getString() + "" + new TranslationTextComponent("rareskill.assaultlilymod.activated_lily").getString())
								+ ": " + rareSkillName),
						(false));
		}
	}
}

/*
 * Picks a display name for a lily's rare skill from the entity's type tags. Each
 * assaultlilymod:lily_<skill> tag is tested in a fixed order, and the first match turns the
 * translation key effect.<skill> into plain text. An entity with no matching tag, and a missing or
 * null entity, both give an empty string, so callers have to handle "" as meaning no rare skill
 * name.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class ReturnRareSkillNameLilyProcedure {

	/**
	 * A missing or null "entity" returns "" at once, and a warning is logged only when the key is
	 * entirely absent.
	 */
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ReturnRareSkillNameLily!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Stays empty when none of the tags below match the entity's type.
		String Name_ = "";
		// The checks form an else-if chain, so an entity type in several lily skill tags gets only
		// the first name; for example, a type tagged with both lily_regista and lily_brave returns
		// the regista name.
		if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_regista")).func_230235_a_(entity.func_200600_R())) {
			// getString on the TranslationTextComponent produces the text for the effect.regista
			// key rather than the key itself.
			Name_ = new TranslationTextComponent("effect.regista").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_charisma")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.charisma").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heliosphere")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.heliosphere").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_lunatic_trancer")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.lunatic_trancer").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phantasm")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.phantasm").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_reason_of_the_world")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.reason_of_the_world").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hawkeye")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.hawkeye").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phase_transcendence")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.phase_transcendence").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_zenon_paradoxa")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.zenon_paradoxa").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heavenly_scale")).func_230235_a_(entity.func_200600_R())) {
			// This is the same type tag that FlyingBulletCharmGunProcedure checks for its 4x
			// projectile speed.
			Name_ = new TranslationTextComponent("effect.heavenly_scale").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_circlet_breath")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.circlet_breath").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_testament")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.testament").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_shukuchi")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.shukuchi").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_brave")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.brave").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_last_letter")).func_230235_a_(entity.func_200600_R())) {
			Name_ = new TranslationTextComponent("effect.last_letter").getString();
		} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_ubersein")).func_230235_a_(entity.func_200600_R())) {
			// Last tag in the chain; adding a new skill means adding another branch and a matching
			// effect.<skill> translation key.
			Name_ = new TranslationTextComponent("effect.ubersein").getString();
		}
		// Returns a translated name or "", never null.
		return Name_;
	}
}

/*
 * Runs an order-board command that arms lilies' rare skills. It walks slot numbers from 0 up to
 * MaxRegionMemberProcedure's count and picks every slot when the order-all checkbox is checked, or
 * only the slot matching LilyNumber on the main-hand item. Each slot's lily is found on the server
 * by the UUID stored on that item under LilyUUID plus the slot number. For an owned lily with an
 * awakened rare skill, a running cooldown is reported to the player; otherwise the cooldown is set
 * to the value ActivateRareSkillLilyProcedure checks for.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class ActivateRareSkillLilyFromBoardProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing world, entity or guistate stops the procedure, and the warning is logged only
		// when the key is absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure ActivateRareSkillLilyFromBoard!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateRareSkillLilyFromBoard!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency guistate for procedure ActivateRareSkillLilyFromBoard!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		java.util.HashMap guistate = (java.util.HashMap) dependencies.get("guistate");
		double num = 0;
		double coolTickGet = 0;
		double coolTickSet = 0;
		Entity targetLily = null;
		num = 0;
		// num counts alongside index0 as a double so that it can be compared with the LilyNumber
		// double read from the tag.
		for (int index0 = 0; index0 < (int) (MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap())); index0++) {
			//全員に指示するか、手持ちの選択番号と一致するリリィかのチェック
			if (new Object() {
				public boolean getValue() {
					// An absent checkbox counts as unchecked, so only the matching slot is chosen.
					CheckboxButton _cb = ((CheckboxButton) guistate.get("checkbox:CboxOrderAll"));
					if (_cb != null)
						return _cb.func_212942_a();
					return false;
				}
			}.getValue() || num == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74769_h("LilyNumber")) {
				// The lookup runs only on a server world, and on a client or with an unparsable
				// UUID string the target is null and the slot is skipped.
				targetLily = world instanceof ServerWorld ? new Function<String, Entity>() {
					@Override
					public Entity apply(String _uuidForEntity) {
						Entity _entityFromUUID = null;
						try {
							_entityFromUUID = ((ServerWorld) (world)).func_217461_a(UUIDTypeAdapter.fromString(_uuidForEntity));
						} catch (Exception e) {
							_entityFromUUID = null;
						}
						return _entityFromUUID;
					}
				}.apply((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74779_i("LilyUUID" + (new DecimalFormat("##")).format(num))) : null;
				// Acts only on a tameable lily owned by the user whose awakenRareskill flag is
				// true.
				if ((targetLily) != null && (targetLily) instanceof TameableEntity && entity instanceof LivingEntity
						&& (((TameableEntity) (targetLily)).func_152114_e((LivingEntity) entity))
						&& targetLily.getPersistentData().func_74767_n("awakenRareskill")) {
					coolTickGet = targetLily.getPersistentData().func_74769_h("rareskillCoolTick");
					if (coolTickGet > 0) {
						// floor(ticks/2)/10 gives seconds to one decimal, so 123 ticks becomes
						// floor(61.5)=61 and is shown as 6.1 s, and the message is sent only on
						// the server side.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									("\u00A7c" + (targetLily).func_145748_c_().getString() + new TranslationTextComponent("rareskill.assaultlilymod.rare_skill_ct_lily").getString()
											+ ": " + Math.floor(coolTickGet / 2) / 10) + " s"),
									(false));
					} else {
						// Testament lilies get exactly the maximum and the others get five more,
						// and ActivateRareSkillLilyProcedure acts only when the stored value
						// equals the maximum.
						if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_testament")).func_230235_a_((targetLily).func_200600_R())) {
							coolTickSet = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
						} else {
							coolTickSet = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()) + 5;
						}
						targetLily.getPersistentData().func_74780_a("rareskillCoolTick", coolTickSet);
					}
				}
			}
			num = num + 1;
		}
	}
}

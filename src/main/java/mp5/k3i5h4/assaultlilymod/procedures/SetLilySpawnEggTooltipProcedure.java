/*
 * Adds extra tooltip lines to lily spawn-egg items on the client. The nested GlobalTrigger listens
 * for Forge's ItemTooltipEvent. It packs the player, stack, tooltip list and event into a
 * string-keyed map and hands it to executeProcedure, which reads back only the stack and the
 * tooltip list. executeProcedure then runs three separate tag checks in a fixed order (rarity,
 * then legion, then rare skill), and each check appends at most one coloured line to the list the
 * event will display. That list is mutated in place, so nothing is returned.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.List;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetLilySpawnEggTooltipProcedure {

	/**
	 * The annotation registers this class with Forge's event bus, so it needs no instance; being
	 * private, it is reached only through that registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Marked client-only because tooltips are built for display. The method returns early when
		 * the event or its player is null, so this path never calls executeProcedure without a
		 * player.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void onItemTooltip(ItemTooltipEvent event) {
			if (event == null || event.getPlayer() == null)
				return;
			Entity entity = event.getPlayer();
			ItemStack itemstack = event.getItemStack();
			List<ITextComponent> tooltip = event.getToolTip();
			// These keys must match the strings executeProcedure reads; a misspelt key would show
			// up there as a missing-dependency warning, and no lines would be added.
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("tooltip", tooltip);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			dependencies.put("itemstack", itemstack);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects the map to hold an ItemStack under "itemstack" and a mutable List of ITextComponent
	 * under "tooltip"; other keys are ignored. Each dependency check returns early when the value
	 * is null but logs a warning only when the key is absent, so a key that is present with a null
	 * value fails silently.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure SetLilySpawnEggTooltip!");
			return;
		}
		if (dependencies.get("tooltip") == null) {
			if (!dependencies.containsKey("tooltip"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency tooltip for procedure SetLilySpawnEggTooltip!");
			return;
		}
		// These casts are unchecked at compile time; a value that is not an ItemStack, or not a
		// List, throws ClassCastException here instead of being skipped.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		List<ITextComponent> tooltip = (List<ITextComponent>) dependencies.get("tooltip");
		String name = "";
		double weaponId = 0;
		//タグを取得
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_normal_egg")).func_230235_a_(itemstack.func_77973_b())) {
			// Both translations are resolved to plain strings at this point and baked into a
			// StringTextComponent. The line therefore uses the language active when the tooltip is
			// built, and the § colour codes travel inside the text itself.
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity").getString() + "§e" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity_common").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_rare_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity").getString() + "§b" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity_rare").getString()));
		}
		// Legion chain, independent of the rarity result: the six legion tags are tried in the
		// order razgriz, hervarar, graneple, alfheim, heorotsaints, hronesness, and the first
		// match adds one line with a grey label and a white value. An egg tagged both
		// lily_rare_egg and lily_alfheim_egg therefore gets two added lines, with rarity above
		// legion.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_razgriz_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.razgriz").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hervarar_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.hervarar").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_graneple_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.graneple").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_alfheim_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.alfheim").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heorotsaints_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.heorotsaints").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hronesness_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.legion").getString() + "§f" + new TranslationTextComponent("attribute.name.assaultlilymod.hronesness").getString()));
		}
		// Rare-skill chain, run last so its line always follows any rarity and legion lines.
		// Sixteen tags are tested in turn, and the first match appends the rare_skill label with
		// the name translated from effect.<skill>. That key suffix is the tag name without its
		// lily_ prefix and _egg suffix; for example, lily_lunatic_trancer_egg uses
		// effect.lunatic_trancer.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_regista_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.regista").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_charisma_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.charisma").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heliosphere_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.heliosphere").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_lunatic_trancer_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.lunatic_trancer").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phantasm_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.phantasm").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_reason_of_the_world_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.reason_of_the_world").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_hawkeye_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.hawkeye").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_phase_transcendence_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.phase_transcendence").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_zenon_paradoxa_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.zenon_paradoxa").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heavenly_scale_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.heavenly_scale").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_circlet_breath_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.circlet_breath").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_testament_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.testament").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_shukuchi_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.shukuchi").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_brave_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.brave").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_last_letter_egg")).func_230235_a_(itemstack.func_77973_b())) {
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.last_letter").getString()));
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_ubersein_egg")).func_230235_a_(itemstack.func_77973_b())) {
			// An item in none of the sixteen skill tags gets no skill line, so an item outside
			// every tag leaves the list unchanged.
			tooltip.add(new StringTextComponent(
					"§7" + new TranslationTextComponent("attribute.name.assaultlilymod.rare_skill").getString() + "§f" + new TranslationTextComponent("effect.ubersein").getString()));
		}
	}
}

/*
 * Checks the text the mod derives from the lilytest tags: the skill name returned for an entity,
 * and the tooltip lines added to an item on ItemTooltipEvent. Each test builds its own Host so the
 * mod and its handlers are loaded before anything is posted.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.Host.deps;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.item.LilyNormalGunItem;
import mp5.k3i5h4.assaultlilymod.procedures.ReturnRareSkillNameLilyProcedure;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

class NameAndTooltipTest {
	@Test
	void aTaggedLilyIsNamedByItsSkillAndAnyOtherEntityByNothing() throws Exception {
		Host host = new Host();
		// A regista lily yields Regista. The player carries no skill tag and yields the empty
		// string, not null.
		assertEquals("Regista", ReturnRareSkillNameLilyProcedure.executeProcedure(deps("entity", host.lily("regista", null))));
		assertEquals("", ReturnRareSkillNameLilyProcedure.executeProcedure(deps("entity", host.player)));
	}

	@Test
	void aTaggedSpawnEggGetsRarityLegionAndSkillLinesAndAnyOtherItemNone() throws Exception {
		Host host = new Host();
		List<ITextComponent> tooltip = new ArrayList<>();
		// The item is linked only through its registry name lilytest:regista_egg. Exactly three
		// lines are expected in the order rarity, legion, skill, each a grey label followed by a
		// coloured value.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new Item(new Item.Properties()).setRegistryName("lilytest:regista_egg")), host.player, tooltip));
		assertEquals(Arrays.asList("\u00A77Rarity: \u00A7bRare", "\u00A77Legion: \u00A7fRazgriz", "\u00A77Rare Skill: \u00A7fRegista"),
				tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList()));
		tooltip.clear();
		// The gun has no such tag and receives no lines.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(LilyNormalGunItem.block), host.player, tooltip));
		assertTrue(tooltip.isEmpty());
	}
}

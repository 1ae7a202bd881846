/*
 * Exercises the lily side of rare skills, which keeps its timers in the persistent NBT of
 * TameableEntity lilies owned by the host player. It covers activation against the cool tick, the
 * board item that orders lilies by stored UUID, and the per-tick procedure that keeps a skill's
 * effect on and counts both timers down. The helpers write rareskillCoolTick,
 * rareskillRemainingTick and awakenRareskill straight into persistent data and pass the lily or
 * the player in a dependency map.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.Host.deps;
import static mp5.k3i5h4.assaultlilymod.Host.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.potion.ExtensionPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillLilyFromBoardProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickRareSkillLilyProcedure;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;

class LilyRareSkillTest {
	private Host host;

	@BeforeEach
	void setUp() throws Exception {
		host = new Host();
	}

	private static double tick(Entity entity, String key) {
		// A key never written reads as 0, which the cooling and stranger assertions rely on.
		return entity.getPersistentData().func_74769_h(key);
	}

	private TameableEntity lily(String skill, double coolTick) {
		// Owned by the host player and awakened, the two conditions the board test shows a lily
		// needs to be ordered.
		TameableEntity lily = host.lily(skill, host.player);
		lily.getPersistentData().func_74780_a("rareskillCoolTick", coolTick);
		lily.getPersistentData().func_74757_a("awakenRareskill", true);
		return lily;
	}

	private static void tickLily(Entity lily, double remainingTick) {
		lily.getPersistentData().func_74780_a("rareskillRemainingTick", remainingTick);
		TickRareSkillLilyProcedure.executeProcedure(deps("entity", lily));
	}

	private void activate(Entity lily) {
		ActivateRareSkillLilyProcedure.executeProcedure(deps("entity", lily));
	}

	@Test
	void aLilyAtFullCoolTickActivatesItsSkillAndTellsItsOwner() {
		// 3600 is the full cool tick. From it, activation sets 1200 remaining ticks and messages
		// the owner with the lily's translation key and skill name.
		TameableEntity lily = lily("regista", 3600);
		activate(lily);
		assertEquals(1200, tick(lily, "rareskillRemainingTick"));
		assertEquals("entity.lilytest.regista activated a rare skill: Regista", host.player.messages.get(0).getString());
	}

	@Test
	void activationWaitsForFullCoolTickAndExtensionLengthensIt() {
		// 3599 is one short of full, so remaining stays 0 and no message is sent.
		TameableEntity cooling = lily("regista", 3599);
		activate(cooling);
		assertEquals(0, tick(cooling, "rareskillRemainingTick"));
		assertTrue(host.player.messages.isEmpty());

		TameableEntity extended = lily("regista", 3600);
		// The Extension effect lengthens the run by half, from 1200 to 1800 ticks.
		extended.func_195064_c(new EffectInstance(ExtensionPotionEffect.potion, 100, 0));
		activate(extended);
		assertEquals(1800, tick(extended, "rareskillRemainingTick"));
	}

	private CompoundNBT board(int number) {
		// A plain item in the player's main hand serves as the board. Its tag holds LilyNumber and
		// the LilyUUID<n> strings.
		ItemStack board = new ItemStack(new Item(new Item.Properties()));
		host.player.func_184611_a(Hand.MAIN_HAND, board);
		board.func_196082_o().func_74780_a("LilyNumber", number);
		return board.func_196082_o();
	}

	private void order(boolean orderAll) {
		HashMap<String, Object> guistate = new HashMap<>();
		// The order-all checkbox chooses between ordering only the slot named by LilyNumber and
		// ordering every slot.
		guistate.put("checkbox:CboxOrderAll", new CheckboxButton(0, 0, 20, 20, null, orderAll));
		ActivateRareSkillLilyFromBoardProcedure.executeProcedure(deps("world", host.world, "entity", host.player, "guistate", guistate));
	}

	@Test
	void theBoardOrdersTheLilyOfTheHeldNumber() {
		TameableEntity lily = lily("regista", 0);
		// The UUID is stored without dashes and the lily is still found. A regista lily at cool
		// tick 0 goes to 3605, five past the full 3600.
		board(3).func_74778_a("LilyUUID3", lily.func_110124_au().toString().replace("-", ""));
		order(false);
		assertEquals(3605, tick(lily, "rareskillCoolTick"));
	}

	@Test
	void theBoardTellsACoolingLilysSecondsAndGivesTestamentNoDelay() {
		TameableEntity cooling = lily("regista", 101);
		TameableEntity testament = lily("testament", 0);
		CompoundNBT board = board(0);
		board.func_74778_a("LilyUUID0", cooling.func_110124_au().toString());
		board.func_74778_a("LilyUUID1", testament.func_110124_au().toString());
		// With order-all on, the lily at 101 is left unchanged and reported in red as 5.0 s. The
		// testament lily goes straight to 3600 instead of 3605.
		order(true);
		assertEquals(101, tick(cooling, "rareskillCoolTick"));
		assertEquals("\u00A7centity.lilytest.regista's rare skill is cooling down: 5.0 s", host.player.messages.get(0).getString());
		assertEquals(3600, tick(testament, "rareskillCoolTick"));
	}

	@Test
	void theBoardReachesEverySlotOnlyForOwnedAwakenedLiliesWithGoodUUIDs() {
		// With order-all off and LilyNumber 0, only slot 0 is ordered. Slot 8 is reached once
		// order-all is on. An unowned lily, an unawakened one and a string that is not a UUID are
		// all skipped without error.
		TameableEntity first = lily("regista", 0);
		TameableEntity last = lily("regista", 0);
		TameableEntity stranger = host.lily("regista", null);
		stranger.getPersistentData().func_74757_a("awakenRareskill", true);
		TameableEntity asleep = lily("regista", 0);
		asleep.getPersistentData().func_74757_a("awakenRareskill", false);
		CompoundNBT board = board(0);
		board.func_74778_a("LilyUUID0", first.func_110124_au().toString());
		board.func_74778_a("LilyUUID1", stranger.func_110124_au().toString());
		board.func_74778_a("LilyUUID2", asleep.func_110124_au().toString());
		board.func_74778_a("LilyUUID3", "not-a-uuid");
		board.func_74778_a("LilyUUID8", last.func_110124_au().toString());
		order(false);
		assertEquals(3605, tick(first, "rareskillCoolTick"));
		assertEquals(0, tick(last, "rareskillCoolTick"));
		order(true);
		assertEquals(3605, tick(last, "rareskillCoolTick"));
		assertEquals(0, tick(stranger, "rareskillCoolTick"));
		assertEquals(0, tick(asleep, "rareskillCoolTick"));
	}

	@Test
	void theLilyTickKeepsItsSkillsEffectOnAndCountsDown() {
		TameableEntity lily = lily("regista", 3600);
		// With 100 remaining and no effect on, Regista is applied for 100 ticks, remaining drops
		// to 99, and the cool tick drops from 3600 to 3599.
		tickLily(lily, 100);
		assertEquals(100, effect(lily, RegistaPotionEffect.potion).func_76459_b());
		assertEquals(99, tick(lily, "rareskillRemainingTick"));
		assertEquals(3599, tick(lily, "rareskillCoolTick"));
	}

	@Test
	void theLilyTickLeavesAnEffectAlreadyOnAndCountsTheCoolTickAlone() {
		TameableEntity lily = lily("regista", 10);
		// An existing 5-tick Regista effect is kept as it is, not extended to 100.
		lily.func_195064_c(new EffectInstance(RegistaPotionEffect.potion, 5, 0));
		tickLily(lily, 100);
		assertEquals(5, effect(lily, RegistaPotionEffect.potion).func_76459_b());
		assertEquals(99, tick(lily, "rareskillRemainingTick"));

		// At remaining 0 the counter stays at 0 while the cool tick keeps falling: 10 became 9 on
		// the first call and 8 on this one.
		tickLily(lily, 0);
		assertEquals(0, tick(lily, "rareskillRemainingTick"));
		assertEquals(8, tick(lily, "rareskillCoolTick"));
	}

	@Test
	void heavenlyScaleComesWithNightVision() {
		TameableEntity lily = lily("heavenly_scale", 0);
		// Heavenly Scale also brings Effects.field_76439_r, lasting the same 50 ticks as the
		// remaining count.
		tickLily(lily, 50);
		assertNotNull(effect(lily, HeavenlyScalePotionEffect.potion));
		assertEquals(50, effect(lily, Effects.field_76439_r).func_76459_b());
	}
}

/*
 * Covers the player side of rare skills, where the two counters live in the player capability
 * rather than in NBT. One call of the tick procedure applies the chosen skill's effect or the
 * cool-time effect, lowers the counters, and sends the new values to a client copy of the player.
 * The last test checks that the counters are saved with the player and read back into a new one.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.Host.deps;
import static mp5.k3i5h4.assaultlilymod.Host.effect;
import static mp5.k3i5h4.assaultlilymod.Host.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.potion.CharismaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;
import mp5.k3i5h4.assaultlilymod.procedures.TickRareSkillPlayerProcedure;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

class PlayerRareSkillTest {
	private Host host;

	@BeforeEach
	void setUp() throws Exception {
		host = new Host();
	}

	private void tick(double remaining, double cool) {
		// Both counters are set on the capability before each call, so every test starts from
		// known values.
		variables(host.player).RareskillRemainingTickPlayer = remaining;
		variables(host.player).RareskillCoolTickPlayer = cool;
		TickRareSkillPlayerProcedure.executeProcedure(deps("entity", host.player));
	}

	@Test
	void theSelectedSkillsEffectIsOnWhileItLastsAndTheClientGetsTheTicks() {
		Advancement selectCharisma = host.server.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_charisma"));
		// Granting the selected criterion of the select_charisma advancement is what picks
		// Charisma as the player's skill here.
		host.player.func_192039_O().func_192750_a(selectCharisma, "selected");
		// A client-side player with the same UUID, installed as the Minecraft instance, is what
		// the sync handler writes into.
		PlayerEntity client = new PlayerEntity(new World(true));
		client.func_184221_a(host.player.func_110124_au());
		new Minecraft(client);
		tick(40, 3600);
		// Charisma lasts the 40 remaining ticks, Regista is not added, and the cool-time effect
		// stays off while the skill runs. Both copies then hold 39 and 3599.
		assertEquals(40, effect(host.player, CharismaPotionEffect.potion).func_76459_b());
		assertNull(effect(host.player, RegistaPotionEffect.potion));
		assertNull(effect(host.player, RareSkillCoolTimePotionEffect.potion));
		assertEquals(39, variables(host.player).RareskillRemainingTickPlayer);
		assertEquals(39, variables(client).RareskillRemainingTickPlayer);
		assertEquals(3599, variables(client).RareskillCoolTickPlayer);
	}

	@Test
	void theCoolTimeEffectFollowsOnceTheSkillHasEnded() {
		// With remaining 0, the cool-time effect covers the 100 cool ticks and the counter drops
		// to 99.
		tick(0, 100);
		assertEquals(100, effect(host.player, RareSkillCoolTimePotionEffect.potion).func_76459_b());
		assertEquals(99, variables(host.player).RareskillCoolTickPlayer);
	}

	@Test
	void theTicksAreSavedWithThePlayerAndBackWhenItJoinsAgain() {
		variables(host.player).RareskillRemainingTickPlayer = 40;
		variables(host.player).RareskillCoolTickPlayer = 3600;
		ServerPlayerEntity rejoined = new ServerPlayerEntity(host.world);
		// Writes the player to a fresh CompoundNBT and loads it into a new player, going through
		// the capability provider's serializeNBT and deserializeNBT.
		rejoined.func_70020_e(host.player.func_189511_e(new CompoundNBT()));
		assertEquals(40, variables(rejoined).RareskillRemainingTickPlayer);
		assertEquals(3600, variables(rejoined).RareskillCoolTickPlayer);
	}
}

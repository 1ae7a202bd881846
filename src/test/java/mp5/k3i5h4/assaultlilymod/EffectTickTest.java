/*
 * Checks the commands that the Hawkeye and Heliosphere effects issue through the host server. Each
 * test gives an entity an effect lasting one tick, ticks the world once, and reads the server's
 * handled list of (source, command) pairs.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.potion.HawkeyePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeliospherePotionEffect;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

class EffectTickTest {
	/**
	 * The range 16.0 is the same number RareSkillEffectRangeProcedure returns. Glowing is given
	 * for 1 second at amplifier 0.
	 */
	private static final String GLOW = "/effect give @e[distance=..16.0] minecraft:glowing 1 0";
	private Host host;
	private List<Map.Entry<CommandSource, String>> commands;

	@BeforeEach
	void setUp() throws Exception {
		host = new Host();
		// Holds the server's live list, so commands issued by later ticks show up here.
		commands = host.server.func_195571_aL().handled;
	}

	private void tickUnder(LivingEntity entity, Effect effect) {
		// Duration 1 covers only the coming tick. That is why the second tick in the Hawkeye test
		// adds no command.
		entity.func_195064_c(new EffectInstance(effect, 1, 0));
		host.world.tick();
	}

	@Test
	void hawkeyeLightsUpWhatIsInRangeAsThePlayer() {
		tickUnder(host.player, HawkeyePotionEffect.potion);
		assertEquals(1, commands.size());
		assertEquals(GLOW, commands.get(0).getValue());
		assertSame(host.player, commands.get(0).getKey().func_197022_f());
		// The source must run as the player and be accepted by func_197034_c at level 4.
		assertTrue(commands.get(0).getKey().func_197034_c(4));
		host.world.tick();
		assertEquals(1, commands.size());
	}

	@Test
	void aHawkeyeLilyRunsItAsItsOwnerAndWithoutOneNot() {
		// Only an owned lily of the hawkeye type issues the command, and it runs as the owner. An
		// ownerless hawkeye lily and an owned regista lily add nothing, so the count stays 1.
		tickUnder(host.lily("hawkeye", host.player), HawkeyePotionEffect.potion);
		assertEquals(GLOW, commands.get(0).getValue());
		assertSame(host.player, commands.get(0).getKey().func_197022_f());
		tickUnder(host.lily("hawkeye", null), HawkeyePotionEffect.potion);
		tickUnder(host.lily("regista", host.player), HawkeyePotionEffect.potion);
		assertEquals(1, commands.size());
	}

	@Test
	void heliosphereWeakensTheHugeAndGuardsLiliesAndPlayersInRange() {
		tickUnder(host.player, HeliospherePotionEffect.potion);
		// Six commands in all. The first clears effects from entities tagged assaultlilymod:huge
		// within 16, and the sixth gives all players in range resistance at amplifier 3, run as
		// the player.
		assertEquals(6, commands.size());
		assertEquals("/effect clear @e[distance=..16.0,type=#assaultlilymod:huge]", commands.get(0).getValue());
		assertEquals("/effect give @a[distance=..16.0] minecraft:resistance 1 3", commands.get(5).getValue());
		assertSame(host.player, commands.get(5).getKey().func_197022_f());
	}
}

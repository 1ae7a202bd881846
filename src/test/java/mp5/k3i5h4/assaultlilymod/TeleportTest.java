/*
 * Runs the teleport procedure on a lily that stands at (30, 0, 30) with the Shukuchi effect. With
 * an attack target, it lands on the solid floor 4 to 8 blocks out on each horizontal axis and gets
 * a 20-tick cool-down, and a second call made while that cool-down is on leaves it in place. With
 * no target, it stays at x 30 and gets no cool-down.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.Host.deps;
import static mp5.k3i5h4.assaultlilymod.Host.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.potion.ShukuchiPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.TeleportLilyCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.procedures.TeleportRareSkillLilyProcedure;

import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

class TeleportTest {
	private Host host;
	private TameableEntity lily;

	@BeforeEach
	void setUp() throws Exception {
		host = new Host();
		lily = host.lily("shukuchi", null);
		lily.func_70107_b(30, 0, 30);
		lily.func_195064_c(new EffectInstance(ShukuchiPotionEffect.potion, 100, 0));
	}

	private void teleport() {
		TeleportRareSkillLilyProcedure.executeProcedure(deps("world", host.world, "entity", lily));
	}

	@Test
	void aShukuchiLilyJumpsBesideItsTargetOntoTwoFreeBlocksThenCools() {
		// A 17 by 17 floor of solid blocks at y 0 around the origin, so each landing spot accepted
		// below stands on it.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				host.world.setSolid(new BlockPos(x, 0, z));
		lily.func_70624_b(host.player);
		teleport();
		double dx = Math.abs(lily.func_226277_ct_()), dz = Math.abs(lily.func_226281_cx_());
		assertTrue(dx >= 4 && dx <= 8 && dz >= 4 && dz <= 8, dx + " " + dz);
		// One block above the floor, which is at y 0.
		assertEquals(1, lily.func_226278_cu_());
		assertEquals(20, effect(lily, TeleportLilyCoolTimePotionEffect.potion).func_76459_b());

		lily.func_70107_b(30, 0, 30);
		teleport();
		assertEquals(30, lily.func_226277_ct_());
	}

	@Test
	void withoutATargetTheLilyStays() {
		teleport();
		assertEquals(30, lily.func_226277_ct_());
		assertNull(effect(lily, TeleportLilyCoolTimePotionEffect.potion));
	}
}

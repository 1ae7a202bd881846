/*
 * Drives the charm gun through a fresh Host. A player facing yaw -90 fires the held gun, and
 * lilies armed with the gun or a plain item shoot at a target they are given. Each test then
 * checks the ArrowCustomEntity objects in the world: their motion and flags, the gun stack's
 * damage and cooldown, and the sounds the world recorded. It ticks the world to watch homing,
 * speed changes and removal.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.item.LilyNormalGunItem;
import mp5.k3i5h4.assaultlilymod.item.LilyNormalGunItem.ArrowCustomEntity;
import mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect;

import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

class CharmGunTest {
	private Host host;
	private ItemStack gun;

	@BeforeEach
	void setUp() throws Exception {
		host = new Host();
		// Yaw -90 points the look along +x. That is why the first test expects the x motion to
		// equal the full speed of 2.
		host.player.field_70177_z = -90;
		gun = new ItemStack(LilyNormalGunItem.block);
		host.player.func_184611_a(Hand.MAIN_HAND, gun);
	}

	/**
	 * Requires the item's use call to return SUCCESS, then ends the shooter's active use before
	 * the caller inspects the world.
	 */
	private void fire(PlayerEntity shooter) {
		assertEquals(ActionResultType.SUCCESS, gun.func_77973_b().func_77659_a(shooter.field_70170_p, shooter, Hand.MAIN_HAND).func_188397_a());
		shooter.func_184597_cx();
	}

	private List<ArrowCustomEntity> bullets() {
		// Scans every entity in the world, so bullets from earlier shots in the same test are
		// counted too.
		return host.world.getEntities().stream().filter(ArrowCustomEntity.class::isInstance).map(ArrowCustomEntity.class::cast).collect(Collectors.toList());
	}

	private static double speed(Vector3d motion) {
		// Euclidean length of the motion vector in blocks per tick.
		return Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
	}

	private TameableEntity armedLily(String skill, Item gun, double targetZ) {
		// The player is placed at (50, 0, 0) before the lily and its target are spawned. The
		// target goes to (0, 0, targetZ) and is handed to the lily through func_70624_b, which the
		// tests read back with func_70638_az.
		host.player.func_70107_b(50, 0, 0);
		TameableEntity lily = host.lily(skill, null);
		lily.func_184611_a(Hand.MAIN_HAND, new ItemStack(gun));
		TameableEntity target = host.lily("target", null);
		target.func_70107_b(0, 0, targetZ);
		lily.func_70624_b(target);
		return lily;
	}

	@Test
	void releasingTheGunFiresOneBulletAlongThePlayersLook() {
		fire(host.player);
		ArrowCustomEntity bullet = bullets().get(0);
		assertSame(host.player, bullet.func_234616_v_());
		assertEquals(1.43, bullet.func_226278_cu_(), 1e-6);
		assertEquals(2, bullet.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(2, speed(bullet.func_213322_ci()), 1e-9);
		assertEquals(10, bullet.func_70242_d());
		assertFalse(bullet.func_70241_g());
		assertTrue(bullet.func_174814_R());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, bullet.field_70251_a);
		// One accepted shot raises the stack value read by func_77952_i from 0 to 1, and the
		// cooldown is checked on the item, not the stack.
		assertEquals(1, gun.func_77952_i());
		assertTrue(host.player.func_184811_cZ().func_185141_a(LilyNormalGunItem.block));
		assertEquals(1, host.world.sounds.size());
		assertEquals(new ResourceLocation("entity.arrow.shoot"), host.world.sounds.get(0).getRegistryName());
	}

	@Test
	void aCoolingGunOrAClientSideReleaseFiresNothing() {
		fire(host.player);
		fire(host.player);
		assertEquals(1, bullets().size());
		// The shot at tick 0 is accepted, the immediate second one is refused, and a shot after 9
		// more ticks is still refused. One further tick frees the gun, so the cooldown lasts 10
		// ticks.
		for (int tick = 0; tick < 9; tick++)
			host.world.tick();
		fire(host.player);
		assertEquals(1, bullets().size());
		host.world.tick();
		fire(host.player);
		assertEquals(2, bullets().size());
		assertEquals(2, gun.func_77952_i());

		// A World built with true is the client side. Firing there spawns nothing and leaves the
		// stack value at 2.
		World client = new World(true);
		PlayerEntity clientPlayer = new PlayerEntity(client);
		clientPlayer.func_184611_a(Hand.MAIN_HAND, gun);
		fire(clientPlayer);
		assertTrue(client.getEntities().isEmpty());
		assertEquals(2, gun.func_77952_i());
	}

	@Test
	void aMobShootsAtItsTarget() {
		TameableEntity shooter = host.lily("regista", null);
		TameableEntity target = host.lily("target", null);
		target.func_70107_b(0, 0, 10);
		ArrowCustomEntity bullet = LilyNormalGunItem.shoot(shooter, target);
		assertSame(bullet, bullets().get(0));
		// The target sits 10 along +z, so the motion must be mostly z. Loose bounds are used
		// instead of exact components.
		assertTrue(bullet.func_213322_ci().field_72449_c > 1.5 && Math.abs(bullet.func_213322_ci().field_72450_a) < 0.8);
		assertEquals(10, bullet.func_70242_d());
		assertEquals(new ResourceLocation("entity.arrow.shoot"), host.world.sounds.get(0).getRegistryName());
	}

	@Test
	void aLilysBulletHomesOnItsTargetAndLeavesNoArrowInIt() {
		TameableEntity lily = armedLily("regista", LilyNormalGunItem.block, 8);
		ArrowCustomEntity bullet = LilyNormalGunItem.shoot(lily, lily.func_70638_az());
		// After one tick the homing step has replaced the launch velocity with a unit vector
		// toward (0, 0, 8). The assertion checks this as motion z times the distance to (0, 0, 8)
		// equalling 8 minus the bullet's z.
		host.world.tick();
		Vector3d motion = bullet.func_213322_ci();
		assertEquals(1, speed(motion), 1e-9);
		assertEquals(8 - bullet.func_226281_cx_(), motion.field_72449_c * Math.sqrt(Math.pow(8 - bullet.func_226281_cx_(), 2) + Math.pow(bullet.func_226278_cu_(), 2)
				+ Math.pow(bullet.func_226277_ct_(), 2)), 1e-6);
		// Allows up to 20 ticks for the hit. Afterwards the bullet must be gone, the target must
		// read 10 from func_110143_aJ and 0 from func_85035_bI.
		for (int tick = 0; tick < 20 && bullet.func_70089_S(); tick++)
			host.world.tick();
		assertFalse(bullet.func_70089_S());
		assertEquals(10, lily.func_70638_az().func_110143_aJ());
		assertEquals(0, lily.func_70638_az().func_85035_bI());
	}

	@Test
	void aLongGunDoublesALilysBulletAndHeavenlyScaleQuadruplesIt() {
		// A lily holding the normal gun moves at speed 1 after homing. This plain item registered
		// as lilytest:long_gun gives 2 after one tick, and the Heavenly Scale effect added next
		// makes it 8, four times that.
		Item longGun = new Item(new Item.Properties()).setRegistryName("lilytest:long_gun");
		TameableEntity lily = armedLily("heavenly_scale", longGun, 40);
		ArrowCustomEntity bullet = LilyNormalGunItem.shoot(lily, lily.func_70638_az());
		host.world.tick();
		assertEquals(2, speed(bullet.func_213322_ci()), 1e-9);
		lily.func_195064_c(new EffectInstance(HeavenlyScalePotionEffect.potion, 100, 0));
		host.world.tick();
		assertEquals(8, speed(bullet.func_213322_ci()), 1e-9);
	}

	@Test
	void underHeavenlyScaleAPlayersBulletKeepsSpeedFourAlongTheFirstLook() {
		host.player.func_195064_c(new EffectInstance(HeavenlyScalePotionEffect.potion, 100, 0));
		fire(host.player);
		host.world.tick();
		// Turning the player to yaw 0 after the first tick leaves the motion at (4, 0, 0). The
		// direction is fixed by the look at firing, and the effect holds the speed at 4, twice the
		// unaffected 2.
		host.player.field_70177_z = 0;
		host.world.tick();
		assertEquals(4, bullets().get(0).func_213322_ci().field_72450_a, 1e-9);
		assertEquals(4, speed(bullets().get(0).func_213322_ci()), 1e-9);
	}

	@Test
	void aBulletEndsAfter200TicksInASolidBlockOrWithoutItsLilysTarget() {
		fire(host.player);
		// The loop starts at 1, so after it 199 ticks have passed and the bullet is still there.
		// The 200th tick removes it.
		for (int tick = 1; tick < 200; tick++)
			host.world.tick();
		assertEquals(1, bullets().size());
		host.world.tick();
		assertTrue(bullets().isEmpty());

		// A solid block at (5, 1, 0) lies in the path of a shot along +x starting near height
		// 1.43. At speed 2 per tick the bullet reaches x 6 within 3 ticks, so it must be gone by
		// then.
		host.world.setSolid(new BlockPos(5, 1, 0));
		fire(host.player);
		for (int tick = 0; tick < 3; tick++)
			host.world.tick();
		assertTrue(bullets().isEmpty());

		TameableEntity lily = armedLily("regista", LilyNormalGunItem.block, 30);
		LilyNormalGunItem.shoot(lily, lily.func_70638_az());
		// Clearing the lily's target removes its bullet on the next tick.
		lily.func_70624_b(null);
		host.world.tick();
		assertTrue(bullets().isEmpty());
	}
}

/*
 * Steers a charm-gun projectile on each call and removes it once it has lived long enough. A
 * counter in the projectile's persistent data counts calls, and the projectile is removed on the
 * server side when the counter reaches 200. Before that, a player shooter under the Heavenly Scale
 * effect gets a velocity that is fixed on the first call and reapplied on every later call. A
 * lily-tagged shooter holding a charm-gun item instead re-aims the projectile at its current
 * attack target on each call, and the projectile is removed when there is no target. The keys
 * flyTick, vx, vy, vz and decideV in the projectile's persistent data carry this state from one
 * call to the next.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class FlyingBulletCharmGunProcedure {

	/**
	 * Expects "entity" (the shooter) and "immediatesourceentity" (the projectile) in the map. If
	 * either value is null, the method returns without changing anything, and it logs a warning
	 * only when the key is absent, not when the key is present with a null value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure FlyingBulletCharmGun!");
			return;
		}
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure FlyingBulletCharmGun!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		// Speed and distance are only given values in the lily branch; the player branch never
		// reads them.
		double Speed = 0;
		double distance = 0;
		// An unset flyTick reads as 0, so the first call stores 1 and the 200th call reaches the
		// removal limit below.
		immediatesourceentity.getPersistentData().func_74780_a("flyTick", (immediatesourceentity.getPersistentData().func_74769_h("flyTick") + 1));
		if (immediatesourceentity.getPersistentData().func_74769_h("flyTick") >= 200) {
			// The projectile is removed only when the world is not client-side.
			if (!immediatesourceentity.field_70170_p.func_201670_d()) {
				immediatesourceentity.func_70106_y();
			}
		} else {
			if (entity instanceof PlayerEntity) {
				// Scans the shooter's active effects and matches the Heavenly Scale effect by
				// reference equality, returning false for non-living entities.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HeavenlyScalePotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					// The decideV latch captures the look direction only once, so turning
					// afterwards does not bend the shot; for example, a look vector of (0, 0, 1)
					// stores a velocity of (0, 0, 4).
					if (!immediatesourceentity.getPersistentData().func_74767_n("decideV")) {
						immediatesourceentity.getPersistentData().func_74780_a("vx", (entity.func_70040_Z().field_72450_a * 4));
						immediatesourceentity.getPersistentData().func_74780_a("vy", (entity.func_70040_Z().field_72448_b * 4));
						immediatesourceentity.getPersistentData().func_74780_a("vz", (entity.func_70040_Z().field_72449_c * 4));
						immediatesourceentity.getPersistentData().func_74757_a("decideV", (true));
					}
					// The stored velocity is set again on every call, replacing whatever motion
					// the projectile had; a player without the effect gets no velocity change
					// here.
					immediatesourceentity.func_213293_j(immediatesourceentity.getPersistentData().func_74769_h("vx"), immediatesourceentity.getPersistentData().func_74769_h("vy"),
							immediatesourceentity.getPersistentData().func_74769_h("vz"));
				}
			} else if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily")).func_230235_a_(entity.func_200600_R())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_gun")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				// Only MobEntity shooters can have an attack target; any other shooter reaches the
				// removal branch.
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) != null) {
					if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_long_gun"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
						// A main-hand item in the charm_long_gun tag doubles the base speed from 1
						// to 2.
						Speed = 2;
					} else {
						Speed = 1;
					}
					// The 4x boost needs both the lily_heavenly_scale type tag and the active
					// effect; a long gun under both moves at 2 * 4 = 8.
					if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("assaultlilymod:lily_heavenly_scale")).func_230235_a_(entity.func_200600_R())) {
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == HeavenlyScalePotionEffect.potion) {
											return true;
										}
									}
								}
								return false;
							}
						}.check(entity)) {
							Speed = (Speed * 4);
						}
					}
					// Straight-line distance from the projectile to the target, used to turn the
					// offset into a unit direction.
					distance = Math.sqrt(
							Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - immediatesourceentity.func_226277_ct_()), 2) + Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - immediatesourceentity.func_226278_cu_()), 2)
									+ Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - immediatesourceentity.func_226281_cx_()), 2));
					// Each axis offset is divided by the distance and multiplied by Speed; for
					// example, a target 10 blocks away along +x with Speed 2 gives a motion of (2,
					// 0, 0).
					immediatesourceentity.func_213293_j((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - immediatesourceentity.func_226277_ct_()) / distance * Speed),
							(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - immediatesourceentity.func_226278_cu_()) / distance * Speed),
							(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - immediatesourceentity.func_226281_cx_()) / distance * Speed));
				} else {
					// A lily that has lost its target causes the projectile to be discarded on the
					// server side rather than left flying.
					if (!immediatesourceentity.field_70170_p.func_201670_d()) {
						immediatesourceentity.func_70106_y();
					}
				}
			}
		}
	}
}

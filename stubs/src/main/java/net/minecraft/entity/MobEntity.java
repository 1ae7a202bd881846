// Stand-in for Minecraft 1.16.5's MobEntity: a living entity with an attack target.
package net.minecraft.entity;

import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
	private LivingEntity attackTarget;

	public MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		// No Forge target-change event is posted, unlike the game.
		attackTarget = target;
	}
}

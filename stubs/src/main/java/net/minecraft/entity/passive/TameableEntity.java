// Stand-in for Minecraft 1.16.5's TameableEntity: a mob owned by the player whose UUID it keeps.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class TameableEntity extends MobEntity {
	private UUID ownerId;

	public TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	public LivingEntity func_70902_q() {
		return ownerId == null ? null : field_70170_p.func_217371_b(ownerId);
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == func_70902_q();
	}
}

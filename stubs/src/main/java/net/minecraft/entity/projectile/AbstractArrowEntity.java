// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: flies by its motion, sticks in a solid block and hurts the first
// living entity it reaches (its shooter aside), leaving an arrow in it.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private static final double STEP = 0.1;
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Random random = new Random();
		func_213293_j((x / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity, (y / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		// The motion is never slowed or pulled down here, unlike Minecraft, where arrows lose a
		// little speed and fall on each tick.
		Vector3d motion = func_213322_ci();
		double speed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
		int steps = (int) Math.ceil(speed / STEP);
		for (int step = 0; step < steps; step++) {
			func_70107_b(func_226277_ct_() + motion.field_72450_a / steps, func_226278_cu_() + motion.field_72448_b / steps, func_226281_cx_() + motion.field_72449_c / steps);
			if (!field_70170_p.func_175623_d(new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()))) {
				field_70254_i = true;
				func_213293_j(0, 0, 0);
				return;
			}
			for (Entity entity : field_70170_p.getEntities())
				if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S() && reaches(entity)) {
					hit((LivingEntity) entity, motion, speed);
					return;
				}
		}
	}

	private boolean reaches(Entity entity) {
		double halfWidth = entity.func_200600_R().func_220333_h() / 2;
		return Math.abs(func_226277_ct_() - entity.func_226277_ct_()) <= halfWidth && Math.abs(func_226281_cx_() - entity.func_226281_cx_()) <= halfWidth
				&& func_226278_cu_() >= entity.func_226278_cu_() && func_226278_cu_() <= entity.func_226278_cu_() + entity.func_200600_R().func_220334_j();
	}

	private void hit(LivingEntity entity, Vector3d motion, double speed) {
		// Health drops directly by ceil(speed × damage), with no critical bonus, armour or damage
		// source. Minecraft instead adds a random extra for critical arrows and goes through
		// attackEntityFrom.
		entity.func_70606_j(entity.func_110143_aJ() - (float) Math.ceil(speed * damage));
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		if (knockback > 0 && horizontal > 0) {
			Vector3d pushed = entity.func_213322_ci();
			entity.func_213293_j(pushed.field_72450_a + motion.field_72450_a / horizontal * knockback * 0.6, pushed.field_72448_b + 0.1,
					pushed.field_72449_c + motion.field_72449_c / horizontal * knockback * 0.6);
		}
		entity.func_85034_r(entity.func_85035_bI() + 1);
		func_184548_a(entity);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}

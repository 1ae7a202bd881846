/*
 * Runs one scripted shot. Mod loading fills the Forge registries, and their item, entity type and
 * effect names are printed. A player and a mob are then added to a fresh server world, and the gun
 * is fetched by registry name, used and released. Four world ticks follow, printing the bullet and
 * the mob after each one.
 */
package example;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// The host's part: loads the mod through the stand-in, puts a player holding the charm gun in a world with a mob
// in front of it, fires once, ticks the world and prints what happened.
public class CharmGunExample {
	public static void main(String[] args) throws Exception {
		// Loading has to come first, because the gun is looked up below by the registry name the
		// mod gives it.
		ModLoader.loadMods();
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item " + item.getRegistryName()));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> System.out.println("entity type " + type.getRegistryName()));
		ForgeRegistries.POTIONS.getValues().forEach(effect -> System.out.println("effect " + effect.getRegistryName()));

		ServerWorld world = new ServerWorld(new MinecraftServer());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// In Minecraft's convention a yaw of -90 faces +x, so the player looks at the mob placed
		// at x = 6.
		player.field_70177_z = -90;
		world.func_217376_c(player);
		// The builder's default size is 0.6 wide and 1.8 high, which is the box a bullet must
		// enter to hit. The name is set by hand because this type never passes through a registry.
		EntityType<MobEntity> zombie = EntityType.Builder.<MobEntity>func_220322_a(MobEntity::new, EntityClassification.MISC).func_206830_a("zombie");
		zombie.setRegistryName("minecraft:zombie");
		MobEntity mob = new MobEntity(zombie, world);
		mob.func_70107_b(6, 0, 0);
		world.func_217376_c(mob);

		Item gun = ForgeRegistries.ITEMS.getValue(new ResourceLocation("assaultlilymod:lily_normal_gun"));
		ItemStack stack = new ItemStack(gun);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		System.out.println("right-click: " + gun.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		// Releasing hands the stack to the item, with the time left set to the item's full use
		// duration. With no active hand the call does nothing.
		player.func_184597_cx();
		System.out.println("released: gun damage " + stack.func_77952_i() + ", cooling " + player.func_184811_cZ().func_185141_a(gun));
		for (int tick = 1; tick <= 4; tick++) {
			world.tick();
			for (Entity entity : world.getEntities())
				if (entity instanceof AbstractArrowEntity)
					System.out.printf("tick %d: bullet at %.2f %.2f %.2f, damage %.0f, silent %b%n", tick, entity.func_226277_ct_(), entity.func_226278_cu_(),
							entity.func_226281_cx_(), ((AbstractArrowEntity) entity).func_70242_d(), entity.func_174814_R());
			// Each hit adds one stuck arrow to the mob. The mob counts as alive only while its
			// health stays above 0, starting from 20.
			System.out.printf("tick %d: mob health %.1f, arrows in it %d, alive %b%n", tick, mob.func_110143_aJ(), mob.func_85035_bI(), mob.func_70089_S());
		}
	}
}

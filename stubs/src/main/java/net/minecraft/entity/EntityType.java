// Stand-in for Minecraft 1.16.5's EntityType: a registered kind of entity and its size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> PLAYER = Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_206830_a("player");
	private final float width;
	private final float height;

	static {
		PLAYER.setRegistryName("minecraft:player");
	}

	private EntityType(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	// Spawning over the network is not played here: the factories and tracking settings are taken and left.
	public static class Builder<T extends Entity> {
		private float width = 0.6F;
		private float height = 1.8F;

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>();
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Only the set size is kept. Minecraft's build also keeps the classification and uses the
		 * id for a data-fixer lookup.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(width, height);
		}
	}
}

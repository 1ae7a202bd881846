// Stand-in for Forge 36's PacketDistributor: sends to one player.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T extends Entity> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		// The supplier is read at once here; Forge reads it only when the packet is sent.
		return new PacketTarget(target.get());
	}

	public static class PacketTarget {
		public final Entity player;

		PacketTarget(Entity player) {
			this.player = player;
		}
	}
}

// Stand-in for Minecraft 1.16.5's ServerPlayNetHandler: the server's side of a player's connection.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeFlags) {
		// Flags are ignored: the game adds flagged values to the current position.
		player.func_70107_b(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}

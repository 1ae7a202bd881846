// Stand-in for Minecraft 1.16.5's ServerWorld: a world run by a server.
package net.minecraft.world.server;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public Entity func_217461_a(UUID uuid) {
		for (Entity entity : getEntities())
			if (entity.func_110124_au().equals(uuid))
				return entity;
		return null;
	}
}

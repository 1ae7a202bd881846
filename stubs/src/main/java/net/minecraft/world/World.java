// Stand-in for Minecraft 1.16.5's World: its entities, ticked by the host, and the blocks the host sets solid;
// the sounds played are kept for the host to read, not played, and a null sound plays nothing, as in Forge.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public final boolean field_72995_K;
	private final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> solidBlocks = new HashSet<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public PlayerEntity func_217371_b(UUID uuid) {
		for (Entity entity : entities)
			if (entity instanceof PlayerEntity && entity.func_110124_au().equals(uuid))
				return (PlayerEntity) entity;
		return null;
	}

	public void setSolid(BlockPos pos) {
		solidBlocks.add(pos);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return !solidBlocks.contains(pos);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			sounds.add(sound);
	}

	// One game tick: every entity still alive ticks, then the dead and removed leave the world.
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (entity.func_70089_S())
				entity.func_70071_h_();
		entities.removeIf(entity -> !entity.func_70089_S());
	}
}

// Stand-in for Minecraft 1.16.5's client: the host creates it with the client's own copy of the player.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static Minecraft instance;
	public final PlayerEntity field_71439_g;
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public Minecraft(PlayerEntity player) {
		field_71439_g = player;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}

// Stand-in for Minecraft 1.16.5's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
	/**
	 * Tags are read once on first use and never reloaded, unlike the game.
	 */
	private static final ITagCollection<EntityType<?>> COLLECTION = new ITagCollection<>("entity_types");

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}

// Stand-in for Minecraft 1.16.5's ItemTags.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
	/**
	 * Read once on first use and never reloaded, unlike the game.
	 */
	private static final ITagCollection<Item> COLLECTION = new ITagCollection<>("items");

	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}

// Stand-in for Minecraft 1.16.5's AdvancementManager: advancements read from data/<namespace>/advancements on the class path.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ClassPathPacks;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			// Only the criteria names are read, and only from the first matching file on the class
			// path.
			for (JsonObject file : ClassPathPacks.read("data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json"))
				return new Advancement(file.getAsJsonObject("criteria").keySet());
			return null;
		});
	}
}

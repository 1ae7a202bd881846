// Stand-in for Minecraft 1.16.5's ITagCollection: tags read from data/<namespace>/tags/<folder> on the class path,
// every pack's file of a tag merged; an unknown tag is empty.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ClassPathPacks;
import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private final String folder;
	private final Map<ResourceLocation, ITag<T>> tags = new HashMap<>();

	ITagCollection(String folder) {
		this.folder = folder;
	}

	public ITag<T> func_241834_b(ResourceLocation id) {
		return tags.computeIfAbsent(id, key -> {
			Set<ResourceLocation> values = new HashSet<>();
			for (JsonObject file : ClassPathPacks.read("data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json"))
				for (JsonElement value : file.getAsJsonArray("values"))
					values.add(new ResourceLocation(value.getAsString()));
			return new ITag<>(values);
		});
	}
}

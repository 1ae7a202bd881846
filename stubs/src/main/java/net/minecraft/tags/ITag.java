// Stand-in for Minecraft 1.16.5's ITag: the registry names a tag holds.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ITag<T> {
	private final Set<ResourceLocation> values;

	ITag(Set<ResourceLocation> values) {
		this.values = values;
	}

	public boolean func_230235_a_(T element) {
		return element != null && values.contains(((ForgeRegistryEntry<?>) element).getRegistryName());
	}
}

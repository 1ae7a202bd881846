// Stand-in for Forge 36's IForgeRegistry: objects by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public void register(T value) {
		// A name registered twice replaces the earlier value here, while Forge's registry rejects
		// it.
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}

	@SafeVarargs
	public final void registerAll(T... values) {
		for (T value : values)
			register(value);
	}

	public T getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Collection<T> getValues() {
		return entries.values();
	}
}

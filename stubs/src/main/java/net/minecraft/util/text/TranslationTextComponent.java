// Stand-in for Minecraft 1.16.5's TranslationTextComponent: a key read in the loaded mods' en_us language files;
// an unknown key stands for itself.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ClassPathPacks;

public class TranslationTextComponent implements ITextComponent {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	public static void load(String namespace) {
		for (JsonObject file : ClassPathPacks.read("assets/" + namespace + "/lang/en_us.json"))
			for (Map.Entry<String, JsonElement> entry : file.entrySet())
				LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
	}

	@Override
	public String getString() {
		return LANGUAGE.getOrDefault(key, key);
	}
}

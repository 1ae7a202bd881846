// Stand-in for the game's resource and data packs: every JSON file at a path on the class path, as a game reads its packs.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ClassPathPacks {
	public static List<JsonObject> read(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassPathPacks.class.getClassLoader().getResources(path)))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}
}

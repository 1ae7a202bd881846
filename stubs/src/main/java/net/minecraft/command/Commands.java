// Stand-in for Minecraft 1.16.5's Commands: commands are not run here; each line is kept with its source for the host to read.
package net.minecraft.command;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Commands {
	public final List<Map.Entry<CommandSource, String>> handled = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		handled.add(new AbstractMap.SimpleEntry<>(source, command));
		// Always 0, which the game returns for a failed command.
		return 0;
	}
}

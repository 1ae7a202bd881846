// Stand-in for Minecraft 1.16.5's AdvancementProgress: done once every criterion is granted.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	final Set<String> granted = new HashSet<>();
	private final Advancement advancement;

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean func_192105_a() {
		return granted.containsAll(advancement.criteria);
	}
}

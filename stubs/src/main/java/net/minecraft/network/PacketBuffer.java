// Stand-in for Minecraft 1.16.5's PacketBuffer: keeps copies of the tags written to it, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<CompoundNBT> tags = new ArrayDeque<>();

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// A null tag throws here; the game writes it and reads back null.
		tags.add(nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return tags.poll();
	}
}

// Stand-in for Minecraft 1.16.5's CompoundNBT: named doubles, booleans, strings and nested tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public INBT func_74781_a(String key) {
		Object value = values.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		// Nested tags are shared with the original, unlike the game's copy, which copies them too.
		copy.values.putAll(values);
		return copy;
	}
}

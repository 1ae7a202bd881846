// Stand-in for Minecraft 1.16.5's ActionResult: the outcome of using an item.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;

	public ActionResult(ActionResultType type, T result) {
		// The result stack is dropped; the game keeps it.
		this.type = type;
	}

	public ActionResultType func_188397_a() {
		return type;
	}
}

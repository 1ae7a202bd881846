// Stand-in for Minecraft 1.16.5's CheckboxButton: a checkbox of a screen, checked or not.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class CheckboxButton {
	private final boolean checked;

	public CheckboxButton(int x, int y, int width, int height, ITextComponent title, boolean checked) {
		this.checked = checked;
	}

	public boolean func_212942_a() {
		return checked;
	}
}

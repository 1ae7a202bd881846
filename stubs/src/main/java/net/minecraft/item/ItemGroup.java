// Stand-in for Minecraft 1.16.5's ItemGroup: a creative tab.
package net.minecraft.item;

public class ItemGroup {
}

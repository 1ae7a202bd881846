// Stand-in for Minecraft 1.16.5's SoundEvent: a registered sound (sounds are kept, not played, here).
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
}

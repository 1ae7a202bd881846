// Stand-in for Minecraft 1.16.5's Effects: the vanilla effects the mod uses.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76439_r = new Effect(EffectType.BENEFICIAL, 2039713).setRegistryName("minecraft:night_vision");
}

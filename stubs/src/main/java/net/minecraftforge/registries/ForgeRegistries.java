// Stand-in for Forge 36's ForgeRegistries: the registries the mod fills or reads, the game's sounds among them.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>();
	public static final IForgeRegistry<Effect> POTIONS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

	static {
		// The game's own sounds that the mod plays.
		SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:entity.arrow.shoot"));
	}
}

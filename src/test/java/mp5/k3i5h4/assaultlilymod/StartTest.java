/*
 * Checks what loading the mod registers: exactly two items and the gun's projectile entity type,
 * 19 effects each bound to a matching PotionEffect class, the player variables capability on the
 * host player, and the gun's SpriteRenderer once a client Minecraft instance exists.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.item.BulletOfMagiLilyItem;
import mp5.k3i5h4.assaultlilymod.item.LilyNormalGunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	void theHostLoadsTheModsItemsEntityEffectsCapabilityAndRenderer() throws Exception {
		Host host = new Host();
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("assaultlilymod:lily_normal_gun")), LilyNormalGunItem.block);
		assertEquals(2031, LilyNormalGunItem.block.func_77612_l());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("assaultlilymod:bullet_of_magi_lily")), BulletOfMagiLilyItem.block);
		assertNotNull(BulletOfMagiLilyItem.block);
		// The counts are exact, so adding an item or an effect means raising 2 here or 19 below.
		assertEquals(2, ForgeRegistries.ITEMS.getValues().size());
		assertSame(LilyNormalGunItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod:projectile_lily_normal_gun")));

		assertEquals(19, ForgeRegistries.POTIONS.getValues().size());
		for (Effect effect : ForgeRegistries.POTIONS.getValues()) {
			// Turns the snake_case path into a class name. For example, heavenly_scale becomes
			// mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect, whose static potion
			// field must hold this very effect. An empty word from a doubled underscore would
			// throw on charAt(0).
			String name = effect.getRegistryName().func_110623_a();
			StringBuilder holder = new StringBuilder("mp5.k3i5h4.assaultlilymod.potion.");
			for (String word : name.split("_"))
				holder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			assertSame(effect, Class.forName(holder + "PotionEffect").getField("potion").get(null), name);
			// Each effect's translation key must be effect.<path>, with no namespace.
			assertEquals("effect." + name, effect.func_76393_a());
		}

		assertTrue(host.player.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		// The renderer factory reads the Minecraft instance, so one must exist before
		// createRenderFor is called with a null render manager.
		new Minecraft(new PlayerEntity(new World(true)));
		assertTrue(RenderingRegistry.getFactory(LilyNormalGunItem.arrow).createRenderFor(null) instanceof SpriteRenderer);
	}
}

/*
 * Builds the fixture each test creates afresh: the mods loaded, a server, a server world with one
 * ServerPlayerEntity added, and helpers to spawn lilies, build dependency maps and read effects
 * and player variables.
 */
package mp5.k3i5h4.assaultlilymod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

// The host's part for the tests: the mod loaded once through the stand-in, a server world with a player, and
// lilies whose types the test data pack (src/test/resources/data) tags as "lilytest:<skill>".
class Host {
	final ServerWorld world;
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayerEntity player;

	Host() throws Exception {
		// Mods load before the world and the player exist, so registries, effects and the
		// capability are in place when the player is created.
		ModLoader.loadMods();
		world = new ServerWorld(server);
		player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
	}

	TameableEntity lily(String skill, PlayerEntity owner) {
		// A new EntityType is built on every call, so two lilies of the same skill do not share a
		// type object. Only the registry name links a type to its skill.
		EntityType<TameableEntity> type = EntityType.Builder.<TameableEntity>func_220322_a(TameableEntity::new, EntityClassification.MISC).func_206830_a(skill);
		type.setRegistryName("lilytest:" + skill);
		TameableEntity lily = new TameableEntity(type, world);
		// A null owner leaves the lily ownerless. The tests use this for strangers and targets.
		if (owner != null)
			lily.func_184754_b(owner.func_110124_au());
		world.func_217376_c(lily);
		return lily;
	}

	static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> dependencies = new HashMap<>();
		// Reads the arguments as key, value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a
		// repeated key keeps its last value.
		for (int i = 0; i < keysAndValues.length; i += 2)
			dependencies.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dependencies;
	}

	static EffectInstance effect(LivingEntity entity, Effect potion) {
		// Returns the first active instance of the given effect, or null when the entity has none.
		return entity.func_70651_bq().stream().filter(instance -> instance.func_188419_a() == potion).findFirst().orElse(null);
	}

	static AssaultlilymodModVariables.PlayerVariables variables(PlayerEntity player) {
		// Null when the player lacks the capability.
		return player.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}

/*
 * Each effect is beneficial with colour -1. The readiness check and the per-tick call work as a
 * pair, because Minecraft calls the per-tick method only on ticks where the check returns true.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

// The effect of every potion element: named "effect.<name>", and running its procedure, if it has one, on each tick.
public class EffectCustom extends Effect {
	private final Consumer<Map<String, Object>> procedure;

	public EffectCustom(String name, Consumer<Map<String, Object>> procedure) {
		super(EffectType.BENEFICIAL, -1);
		this.procedure = procedure;
		setRegistryName(name);
	}

	@Override
	public String func_76393_a() {
		return "effect." + getRegistryName().func_110623_a();
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		// Because the readiness check is false for a null procedure, this call is reached only
		// with a procedure set. The map holds just the entity, under the key "entity".
		procedure.accept(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
				Map::putAll));
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return procedure != null;
	}
}

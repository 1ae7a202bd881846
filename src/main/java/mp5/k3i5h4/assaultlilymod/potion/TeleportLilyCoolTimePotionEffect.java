/*
 * Element with sort id 1115 that adds an EffectCustom named teleport_lily_cool_time with no
 * procedure, so it does nothing on tick. Forge's object holder fills potion after registration.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TeleportLilyCoolTimePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:teleport_lily_cool_time")
	public static final Effect potion = null;

	public TeleportLilyCoolTimePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1115);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom("teleport_lily_cool_time", null));
	}
}

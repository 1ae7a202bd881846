// Stand-in for Minecraft 1.16.5's PlayerEntity: keeps the chat messages it is sent and its item cooldowns.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final List<ITextComponent> messages = new ArrayList<>();
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	/**
	 * Stores every message and ignores the action-bar flag, whereas Minecraft's base player does
	 * nothing here.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
	}
}

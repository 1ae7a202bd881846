// Stand-in for Minecraft 1.16.5's Entity: position, motion, look, persistent NBT, a UUID and the capabilities attached to it,
// saved and loaded with it.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private boolean removed;
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Teleporting is only setting the position here; the game's version does more, such as moving
	 * passengers along.
	 */
	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1);
	}

	/**
	 * partialTicks is ignored, so the current pitch and yaw are always used; the game blends them
	 * with the previous tick's rotation.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return type.func_220334_j() * 0.85F;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/**
	 * This is always the type's translation key, unlike the game, which uses a custom name when
	 * the entity has one.
	 */
	public ITextComponent func_145748_c_() {
		ResourceLocation name = type.getRegistryName();
		return new TranslationTextComponent("entity." + name.func_110624_b() + "." + name.func_110623_a());
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0, false);
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_184221_a(UUID uuid) {
		this.uuid = uuid;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	/**
	 * A tick does nothing here, while the game's base tick updates fire, water and more.
	 */
	public void func_70071_h_() {
	}

	// Saving, as the server does when a player leaves: of the entity's data, the saveable capabilities, under "ForgeCaps".
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable)
				caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	// Loading what func_189511_e saved, as the server does when a player joins.
	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			INBT saved = caps.func_74781_a(key.toString());
			if (provider instanceof ICapabilitySerializable && saved != null)
				((ICapabilitySerializable<INBT>) provider).deserializeNBT(saved);
		});
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}

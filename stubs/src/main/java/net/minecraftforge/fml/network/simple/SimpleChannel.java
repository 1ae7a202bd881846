// Stand-in for Forge 36's SimpleChannel: encodes a message, decodes it and hands it to the client the host set up
// (Minecraft.getInstance()) when that client's player is the target; with none, nothing is delivered.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		deliveries.put(type, message -> {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept(type.cast(message), buffer);
			handler.accept(decoder.apply(buffer), NetworkEvent.Context::new);
		});
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft client = Minecraft.func_71410_x();
		if (client != null && client.field_71439_g.func_110124_au().equals(target.player.func_110124_au()))
			deliveries.get(message.getClass()).accept(message);
	}
}

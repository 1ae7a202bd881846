// Stand-in for Forge 36's NetworkEvent: a received message's context; its work runs at once on the receiving side.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		// Nothing here waits on a message, so whether it was handled is not kept.
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

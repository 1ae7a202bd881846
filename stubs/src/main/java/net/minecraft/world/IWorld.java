// Stand-in for Minecraft 1.16.5's IWorld.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_175623_d(BlockPos pos);
}

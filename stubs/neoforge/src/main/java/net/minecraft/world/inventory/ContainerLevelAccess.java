// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Record; Minecraft's is an interface.
 */
public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}

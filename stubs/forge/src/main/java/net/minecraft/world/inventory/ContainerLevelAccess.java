// Stand-in for Minecraft 1.20.1's ContainerLevelAccess (SRG names): a level and a position.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class ContainerLevelAccess {
    final Level level;
    final BlockPos pos;

    private ContainerLevelAccess(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}

// Stand-in for Minecraft's BlockState: a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block owner) {
    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
}

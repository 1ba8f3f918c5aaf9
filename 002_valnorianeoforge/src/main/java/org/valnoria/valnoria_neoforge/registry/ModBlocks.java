/*
 * Registers the mod's one block, enable_cutting_board, which CutTableBlock constructs.
 */
package org.valnoria.valnoria_neoforge.registry;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.valnoria.valnoria_neoforge.block.CutTableBlock;

/**
 * Its holder is read by the item, block entity and creative tab registrations, so this register
 * has to be attached too.
 */
public class ModBlocks {
    // 这个类是用来注册我们的方块的

    // 创建一个延迟注册表
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("valnoria_neoforge");

    // 添加一个新方块，名字是 "enable_cutting_board"
    public static final DeferredHolder<Block, Block> ENABLE_CUTTING_BOARD = BLOCKS.register("enable_cutting_board",
            CutTableBlock::new);
}

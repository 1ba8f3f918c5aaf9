/*
 * Registers the cut table block as enable_cutting_board in the valnoria namespace, built by
 * CutTableBlock::new; ModItems, ModBlockEntities and CutTableMenu all refer to this entry.
 */
package org.valnoria.valnoria.registry;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.valnoria.valnoria.block.CutTableBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "valnoria");

    public static final RegistryObject<Block> ENABLE_CUTTING_BOARD = BLOCKS.register("enable_cutting_board", CutTableBlock::new);
}

/*
 * Registers the cut table's block entity type in the valnoria namespace, tied to the single
 * ENABLE_CUTTING_BOARD block.
 */
package org.valnoria.valnoria.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.valnoria.valnoria.block.entity.CutTableBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "valnoria");

    /**
     * The supplier reads ModBlocks.ENABLE_CUTTING_BOARD when it runs, so the block must already be
     * registered; CutTableBlockEntity::new builds each instance.
     */
    public static final RegistryObject<BlockEntityType<CutTableBlockEntity>> CUT_TABLE_ENTITY =
            BLOCK_ENTITIES.register(
                    "cut_table_entity",
                    () -> BlockEntityType.Builder.m_155273_(
                            CutTableBlockEntity::new,
                            new Block[]{ModBlocks.ENABLE_CUTTING_BOARD.get()}
                    ).m_58966_(null)
            );
}

/*
 * Registers the block entity type for the cut table. CutTableBlockEntity's constructor creates
 * each instance, and the type is valid only on the enable_cutting_board block.
 */
package org.valnoria.valnoria_neoforge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.valnoria.valnoria_neoforge.block.entity.CutTableBlockEntity;

/**
 * The supplier calls ModBlocks.ENABLE_CUTTING_BOARD.get(), so the block must already be registered
 * when this type is built. build(null) passes no data-fixer type.
 */
public class ModBlockEntities {
    // 创建一个延迟注册表，专门管理 BlockEntityType
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "valnoria_neoforge");

    // 注册我们的 CutTableBlockEntity
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CutTableBlockEntity>> CUT_TABLE_ENTITY =
            BLOCK_ENTITIES.register("cut_table_entity",
                    () -> BlockEntityType.Builder.of(CutTableBlockEntity::new,
                            ModBlocks.ENABLE_CUTTING_BOARD.get()).build(null));
}

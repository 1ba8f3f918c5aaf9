/*
 * Registers the item form of the enable_cutting_board block as a MultiFunctionItem with default
 * properties.
 */
package org.valnoria.valnoria_neoforge.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.valnoria.valnoria_neoforge.item.MultiFunctionItem;

/**
 * The item shares the block's name, so both get the same id path.
 */
public class ModItems {
    // 这个类是用来注册我们的物品的

    // 创建一个延迟注册表
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("valnoria_neoforge");

    // 添加一个新物品，名字是 "enable_cutting_board"
    public static final DeferredHolder<Item, Item> ENABLE_CUTTING_BOARD_ITEM = ITEMS.register("enable_cutting_board",
            () -> new MultiFunctionItem(ModBlocks.ENABLE_CUTTING_BOARD.get(), new Item.Properties()));
}

/*
 * Registers the cut table's item under the same enable_cutting_board id as the block, as a
 * MultiFunctionItem with default properties.
 */
package org.valnoria.valnoria.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.valnoria.valnoria.item.MultiFunctionItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "valnoria");

    /**
     * The block is looked up only when the supplier runs, so ModBlocks must have registered it
     * first.
     */
    public static final RegistryObject<Item> ENABLE_CUTTING_BOARD_ITEM =
            ITEMS.register("enable_cutting_board", () -> new MultiFunctionItem(ModBlocks.ENABLE_CUTTING_BOARD.get(), new Item.Properties()));
}

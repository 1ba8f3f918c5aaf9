/*
 * The cut table's item: used on a block face, it places the cut table there.
 */
package org.valnoria.valnoria.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class MultiFunctionItem extends BlockItem {
    public MultiFunctionItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}

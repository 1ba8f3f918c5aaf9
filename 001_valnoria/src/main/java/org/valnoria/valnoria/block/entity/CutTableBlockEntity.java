/*
 * The cut table's block entity: it owns the nine-slot container that CutTableMenu's grid shows,
 * and it is the MenuProvider that opens that menu.
 */
package org.valnoria.valnoria.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.valnoria.valnoria.menu.CutTableMenu;
import org.valnoria.valnoria.registry.ModBlockEntities;

public class CutTableBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Nine slots, one per grid cell; the tests check that the menu's grid slots use this very
     * instance.
     */
    private final SimpleContainer container = new SimpleContainer(9);

    public CutTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUT_TABLE_ENTITY.get(), pos, state);
    }

    /**
     * Returns the field itself, so anything changed through the menu's grid changes the block
     * entity's contents.
     */
    public Container getContainer() {
        return container;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.valnoria.cut_table");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // The menu receives a block position, not the container; in the tests its getBlockPos
        // equals the table's, and a menu at a spot with no table still gets nine grid slots.
        return new CutTableMenu(containerId, inventory, m_58899_());
    }
}

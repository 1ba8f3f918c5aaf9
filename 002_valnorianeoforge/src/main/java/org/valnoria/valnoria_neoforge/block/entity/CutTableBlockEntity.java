/*
 * Gives each placed cut table its own nine-item storage and answers player.openMenu as the
 * MenuProvider. The title is a translation key, and each createMenu call builds a fresh
 * CutTableMenu tied to this entity's position. That menu finds the entity again by position, so
 * every menu opened on one table shares the same items.
 */
package org.valnoria.valnoria_neoforge.block.entity;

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

import org.valnoria.valnoria_neoforge.menu.CutTableMenu;
import org.valnoria.valnoria_neoforge.registry.ModBlockEntities;

/**
 * The cut table's block entity: the nine-slot container of CutTableMenu's grid, and its provider.
 */
public class CutTableBlockEntity extends BlockEntity implements MenuProvider {
    private final SimpleContainer container = new SimpleContainer(9);

    public CutTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUT_TABLE_ENTITY.get(), pos, state);
    }

    /**
     * Returns the live container itself, so a menu's grid slots read and change this entity's
     * items directly.
     */
    public Container getContainer() {
        return container;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.valnoria_neoforge.cut_table");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new CutTableMenu(containerId, inventory, getBlockPos());
    }
}

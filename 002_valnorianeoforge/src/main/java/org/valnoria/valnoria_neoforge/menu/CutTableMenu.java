/*
 * The Forge port's CutTableMenu in Mojang names, with the same slots, order, positions and rules:
 * nine grid slots backed by the block entity's container, three read-only display slots, then 27
 * backpack and 9 hotbar slots. quickMoveStack depends on that order through the index constants.
 */
package org.valnoria.valnoria_neoforge.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.valnoria.valnoria_neoforge.block.entity.CutTableBlockEntity;
import org.valnoria.valnoria_neoforge.registry.ModBlocks;
import org.valnoria.valnoria_neoforge.registry.ModMenus;

public class CutTableMenu extends AbstractContainerMenu {
    /**
     * Both the grid's container lookup and stillValid resolve the table through this position.
     */
    private final BlockPos blockPos;
    private final Inventory playerInventory;

    private static final int BE_SLOT_COUNT = 9;
    private static final int DISPLAY_SLOT_COUNT = 3;
    // Menu slots 0-8 are the grid, 9-11 the display slots, 12-38 the backpack and 39-47 the hotbar.
    private static final int CONTAINER_SLOT_COUNT = BE_SLOT_COUNT + DISPLAY_SLOT_COUNT;
    private static final int PLAYER_INVENTORY_START = CONTAINER_SLOT_COUNT;
    private static final int PLAYER_HOTBAR_START = PLAYER_INVENTORY_START + 27;
    /**
     * These come to 12, 39 and 48; the end is exclusive, as moveItemStackTo expects.
     */
    private static final int PLAYER_SLOT_END = PLAYER_HOTBAR_START + 9;

    /**
     * Each menu gets its own display container, separate from the block entity;
     * getDisplayContainer hands it out to be filled, and players can only take from it.
     */
    private final Container displayContainer = new SimpleContainer(DISPLAY_SLOT_COUNT);

    public static class ReadOnlySlot extends Slot {
        public ReadOnlySlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        /**
         * moveItemStackTo also checks mayPlace, so neither clicks nor shift-clicks can put
         * anything into a display slot; taking out keeps Slot's default.
         */
        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }
    }

    /**
     * Client and server must add the same slots in the same order, because slot indices are what
     * the two sides exchange; a reordering breaks quickMoveStack's index constants too.
     */
    public CutTableMenu(int containerId, Inventory playerInventory, BlockPos blockPos) {
        super(ModMenus.CUT_TABLE_MENU.get(), containerId);
        this.blockPos = blockPos;
        this.playerInventory = playerInventory;

        // Without the block entity the grid keeps nine slots in a container of its own.
        CutTableBlockEntity blockEntity = getBlockEntity();
        Container beContainer = blockEntity != null ? blockEntity.getContainer() : new SimpleContainer(BE_SLOT_COUNT);

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                // Grid index col + row * 3 fills the container row by row; x starts at 108 in
                // 18-pixel steps, so slot 5 (row 1, col 2) sits at x 144.
                this.addSlot(new Slot(beContainer, col + row * 3, 108 + col * 18, 28 + row * 18));
            }
        }

        // The three display slots sit right of the grid at x 195, 218 and 206, the first two at y
        // 14 and the third at y 60.
        int browseX = 200;
        int browseY = 5;
        this.addSlot(new ReadOnlySlot(displayContainer, 0, browseX - 5, browseY + 9));
        this.addSlot(new ReadOnlySlot(displayContainer, 1, browseX + 18, browseY + 9));
        this.addSlot(new ReadOnlySlot(displayContainer, 2, browseX + 6, browseY + 55));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9-35 are the backpack, so the +9 skips the hotbar: menu slot
                // 12 is inventory slot 9.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 108 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // Hotbar inventory slots 0-8 become menu slots 39-47, in one row at y 142.
            this.addSlot(new Slot(playerInventory, col, 108 + col * 18, 142));
        }
    }

    public Container getDisplayContainer() {
        return displayContainer;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    /**
     * Looks the entity up in the player's level on every call; gives null when anything other than
     * a CutTableBlockEntity is at the position.
     */
    private CutTableBlockEntity getBlockEntity() {
        BlockEntity be = playerInventory.player.level().getBlockEntity(blockPos);
        return be instanceof CutTableBlockEntity cutTable ? cutTable : null;
    }

    @Override
    public boolean stillValid(Player player) {
        // Valid only while the block at blockPos is still ENABLE_CUTTING_BOARD and the player is
        // within the library's reach distance, so walking away or replacing the block closes the
        // menu.
        return stillValid(ContainerLevelAccess.create(player.level(), blockPos), player, ModBlocks.ENABLE_CUTTING_BOARD.get());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);

        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            // The copy keeps the count from before the move, to be compared afterwards and
            // returned.
            stack = slotStack.copy();

            // Grid and display slots 0-11 go to the player's inventory, filled from the end
            // because of the reverse flag: five carrots from grid slot 4 land in hotbar inventory
            // slot 8 when it is free.
            if (index < CONTAINER_SLOT_COUNT) {
                if (!this.moveItemStackTo(slotStack, PLAYER_INVENTORY_START, PLAYER_SLOT_END, true)) {
                    return ItemStack.EMPTY;
                }
                slot.onQuickCraft(slotStack, stack);
            } else if (!this.moveItemStackTo(slotStack, 0, BE_SLOT_COUNT, false)) {
                if (index < PLAYER_HOTBAR_START) {
                    if (!this.moveItemStackTo(slotStack, PLAYER_HOTBAR_START, PLAYER_SLOT_END, false)) {
                        return ItemStack.EMPTY;
                    }
                } else if (!this.moveItemStackTo(slotStack, PLAYER_INVENTORY_START, PLAYER_HOTBAR_START, false)) {
                    return ItemStack.EMPTY;
                }
            }

            // An emptied stack is swapped for EMPTY; otherwise setChanged marks the backing
            // container as changed.
            if (slotStack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // An unchanged count means nothing left the slot.
            if (slotStack.getCount() == stack.getCount()) {
                return ItemStack.EMPTY;
            }

            // Lets the slot react to the items taken, with the stack left behind.
            slot.onTake(player, slotStack);
        }

        // A non-empty result makes the library's shift-click loop call again for the same slot;
        // EMPTY ends it.
        return stack;
    }
}

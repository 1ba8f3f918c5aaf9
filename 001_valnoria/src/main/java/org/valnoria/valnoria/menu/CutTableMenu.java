/*
 * Builds the slot layout for the cut table at one block position and handles shift-click moves
 * between its slots. The constructor adds slots in a fixed order. First come nine grid slots
 * backed by the block entity's container, then three read-only slots backed by a per-menu
 * displayContainer, then 27 backpack and 9 hotbar slots from the player's inventory. m_7648_
 * depends on that order through the index constants, so any change to the slots must update them
 * together.
 */
package org.valnoria.valnoria.menu;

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

import org.valnoria.valnoria.block.entity.CutTableBlockEntity;
import org.valnoria.valnoria.registry.ModBlocks;
import org.valnoria.valnoria.registry.ModMenus;

public class CutTableMenu extends AbstractContainerMenu {
    private final BlockPos blockPos;
    private final Inventory playerInventory;

    // Container slot constants
    private static final int BE_SLOT_COUNT = 9;
    private static final int DISPLAY_SLOT_COUNT = 3;
    /**
     * Menu slot indices are 0-8 for the grid, 9-11 for display slots, 12-38 for the backpack and
     * 39-47 for the hotbar, with PLAYER_SLOT_END (48) as the exclusive end.
     */
    private static final int CONTAINER_SLOT_COUNT = BE_SLOT_COUNT + DISPLAY_SLOT_COUNT; // 12 total

    // Player inventory constants
    private static final int PLAYER_INVENTORY_START = CONTAINER_SLOT_COUNT;
    private static final int PLAYER_HOTBAR_START = PLAYER_INVENTORY_START + 27; // +27 for 3x9 inventory
    private static final int PLAYER_SLOT_END = PLAYER_HOTBAR_START + 9; // +9 for hotbar (total 48)

    // Display slots - read-only
    private final Container displayContainer = new SimpleContainer(DISPLAY_SLOT_COUNT);

    /**
     * The overridden check returns false for every stack, so the player can place nothing into the
     * three display slots.
     */
    public static class ReadOnlySlot extends Slot {
        public ReadOnlySlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false; // Cannot place items
        }
    }

    public CutTableMenu(int containerId, Inventory playerInventory, BlockPos blockPos) {
        super(ModMenus.CUT_TABLE_MENU.get(), containerId);
        this.blockPos = blockPos;
        this.playerInventory = playerInventory;

        // Falls back to an empty container when the block entity is missing
        CutTableBlockEntity blockEntity = getBlockEntity();
        // The fallback keeps the grid at nine slots even when no CutTableBlockEntity is found, so
        // the index constants stay valid; that fallback container belongs to no block entity.
        Container beContainer = blockEntity != null ? blockEntity.getContainer() : new SimpleContainer(BE_SLOT_COUNT);

        // Block container slots (3x3 grid)
        int containerX = 108;
        int containerY = 28;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                // col + row * 3 maps the grid left to right, top to bottom onto indices 0-8; for
                // example, row 1, col 2 is index 5 at x 144, y 46.
                this.m_38897_(new Slot(beContainer, col + row * 3, containerX + col * 18, containerY + row * 18));
            }
        }

        // Display slots
        int browseX = 200;
        int browseY = 5;

        // The order in which these are added gives display slots 0, 1 and 2 the menu indices 9, 10
        // and 11.
        this.m_38897_(new ReadOnlySlot(displayContainer, 0, browseX - 5, browseY + 9));
        this.m_38897_(new ReadOnlySlot(displayContainer, 1, browseX + 18, browseY + 9));

        this.m_38897_(new ReadOnlySlot(displayContainer, 2, browseX + 6, browseY + 55));

        // Player inventory (3 rows + hotbar)
        addPlayerSlots(playerInventory);
    }

    /**
     * Get the display container for this menu
     */
    public Container getDisplayContainer() {
        return displayContainer;
    }

    /**
     * Get the block position of this menu
     */
    public BlockPos getBlockPos() {
        return blockPos;
    }

    /**
     * Get the block entity at this menu's location
     */
    private CutTableBlockEntity getBlockEntity() {
        // A null lookup or any block entity of another type gives null, which the constructor
        // handles with its fallback.
        BlockEntity be = playerInventory.f_35978_.m_9236_().m_7702_(blockPos);
        if (be instanceof CutTableBlockEntity) {
            return (CutTableBlockEntity) be;
        }
        return null;
    }

    /**
     * Add player inventory and hotbar slots
     */
    private void addPlayerSlots(Inventory playerInventory) {
        // Player inventory (3x9) - main backpack slots
        int backpackX = 108;
        int backpackY = 84;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The + 9 maps the backpack onto inventory indices 9-35, leaving 0-8 for the
                // hotbar slots added below; for example, row 2, col 8 is inventory index 35 at x
                // 252, y 120.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, backpackX + col * 18, backpackY + row * 18));
            }
        }

        // Hotbar (1x9) - below backpack inventory
        int hotbarX = 108;
        int hotbarY = 142;
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInventory, col, hotbarX + col * 18, hotbarY));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity is decided by m_38889_ from blockPos in the player's level and the
        // ENABLE_CUTTING_BOARD block.
        return m_38889_(
            ContainerLevelAccess.m_39289_(player.m_9236_(), blockPos),
            player,
            ModBlocks.ENABLE_CUTTING_BOARD.get()
        );
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns a copy of the clicked stack when some of it moved, or ItemStack.f_41583_ when
        // nothing could move; the slot's own stack is changed in place by the m_38903_ calls.
        ItemStack stack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

            if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            stack = slotStack.m_41777_();

            // Container to player inventory (PLAYER_INVENTORY_START..PLAYER_SLOT_END-1)
            if (index < CONTAINER_SLOT_COUNT) {
                // Stacks from grid or display slots may go to any of the 36 player slots 12-47,
                // and this is the only call given true.
                if (!this.m_38903_(slotStack, PLAYER_INVENTORY_START, PLAYER_SLOT_END, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(slotStack, stack);
            }
            // From player inventory
            else {
                // From player inventory to block container
                if (!this.m_38903_(slotStack, 0, BE_SLOT_COUNT, false)) {
                    // From backpack to hotbar
                    if (index < PLAYER_HOTBAR_START) {
                        // Reached only when the grid 0-8 took nothing, because display slots 9-11
                        // are never a target. A backpack index such as 20 is below 39, so its
                        // stack goes to hotbar slots 39-47.
                        if (!this.m_38903_(slotStack, PLAYER_HOTBAR_START, PLAYER_SLOT_END, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                    // From hotbar to backpack
                    else if (index >= PLAYER_HOTBAR_START) {
                        // A hotbar index such as 40 is not below 39, so its stack goes to backpack
                        // slots 12-38.
                        if (!this.m_38903_(slotStack, PLAYER_INVENTORY_START, PLAYER_HOTBAR_START, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                }
            }

            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means no item left the slot, so the empty stack is returned
            // instead of the copy.
            if (slotStack.m_41613_() == stack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, slotStack);
        }

        return stack;
    }
}

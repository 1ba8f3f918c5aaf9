// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * The container id is dropped here, while Minecraft keeps it in containerId.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int index);

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        BlockPos pos = access.pos();
        return access.level().getBlockState(pos).is(block) && player.canInteractWithBlock(pos, 4.0);
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.getItem();
                // Stacks merge here when their items match, while Minecraft also requires matching
                // components.
                if (!slot.mayPlace(stack) || (pass == 0 ? !ItemStack.isSameItem(stack, target) || target.isEmpty() : !target.isEmpty())) continue;
                int room = slot.getMaxStackSize(stack) - target.getCount();
                if (room <= 0) continue;
                int amount = Math.min(room, stack.getCount());
                if (pass == 0) {
                    target.grow(amount);
                    stack.shrink(amount);
                    slot.setChanged();
                } else {
                    slot.set(stack.split(amount));
                }
                moved = true;
            }
        }
        return moved;
    }
}

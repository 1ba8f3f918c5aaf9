// Stand-in for Minecraft's ItemStack; stacks hold up to 64 and carry no components.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    /**
     * Always 64 here, while in Minecraft it comes from the item, for instance 16 for ender pearls.
     */
    public int getMaxStackSize() { return 64; }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public Optional<TooltipComponent> getTooltipImage() { return Optional.empty(); }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = new ItemStack(item, taken);
        shrink(taken);
        return part;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

    @Override
    public String toString() { return getCount() + " " + getItem(); }
}

// Stand-in for Minecraft's ItemStack; stacks hold up to 64 and carry no tags.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * Gives null for an empty stack, where Minecraft gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Always 64 here; Minecraft takes the limit from the item.
     */
    public int m_41741_() { return 64; }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public Optional<TooltipComponent> m_150921_() { return Optional.empty(); }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = new ItemStack(item, taken);
        m_41774_(taken);
        return part;
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }

    @Override public String toString() { return m_41613_() + " " + (m_41619_() ? "air" : item); }
}

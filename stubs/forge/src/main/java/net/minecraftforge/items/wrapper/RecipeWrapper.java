// Stand-in for Forge's RecipeWrapper: a recipe's view of an inventory.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class RecipeWrapper implements Container {
    protected final Container inv;

    /**
     * Wraps a Container; Forge's wraps an IItemHandlerModifiable.
     */
    public RecipeWrapper(Container inv) { this.inv = inv; }

    @Override public int m_6643_() { return inv.m_6643_(); }
    @Override public ItemStack m_8020_(int slot) { return inv.m_8020_(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }
    @Override public void m_6211_() { inv.m_6211_(); }
}

// Stand-in for Minecraft 1.21.1's Inventory: slots 0-8 are the hotbar, 9-35 the backpack.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    public ItemStack getSelected() { return getItem(selected); }
}

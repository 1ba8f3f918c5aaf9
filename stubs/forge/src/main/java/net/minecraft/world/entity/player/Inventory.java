// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        // No armor or offhand slots here.
        super(36);
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() { return m_8020_(f_35977_); }
}

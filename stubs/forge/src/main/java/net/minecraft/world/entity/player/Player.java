// Stand-in for Minecraft's Player, with the Entity and LivingEntity members used.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private double x, y, z;
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) { this.level = level; }

    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.m_36056_(); }
    /**
     * The offhand always gives the empty stack here, unlike Minecraft.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : ItemStack.f_41583_; }
}

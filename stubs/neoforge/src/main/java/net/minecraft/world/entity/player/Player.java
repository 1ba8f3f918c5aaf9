// Stand-in for Minecraft's Player, with the Entity and LivingEntity members used.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final Level level;
    private double x, y, z;
    private final Inventory inventory = new Inventory(this);
    private final Map<EquipmentSlot, ItemStack> worn = new EnumMap<>(EquipmentSlot.class);
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) { this.level = level; }

    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    /**
     * The off hand always gives the empty stack here, while Minecraft returns the item held there.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : ItemStack.EMPTY; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { worn.put(slot, stack); }

    public int getArmorValue() {
        return (int) worn.entrySet().stream().filter(entry -> !entry.getValue().isEmpty())
                .flatMap(entry -> entry.getValue().getItem().getDefaultAttributeModifiers().modifiers().stream()
                        .filter(modifier -> modifier.attribute() == Attributes.ARMOR && modifier.slot().test(entry.getKey())))
                .mapToDouble(modifier -> modifier.modifier().amount()).sum();
    }

    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        double reach = 4.5 + distance;
        // Measures from the feet to the block centre here, while Minecraft measures from the eyes
        // to the block's box.
        return distanceToSqr(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) < reach * reach;
    }

    public abstract void openMenu(MenuProvider provider, BlockPos pos);
}

// Stand-in for Minecraft 1.21.1's Player; equipment and armor are LivingEntity's there, openMenu(provider, pos) NeoForge's.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final Map<EquipmentSlot, ItemStack> worn = new EnumMap<>(EquipmentSlot.class);
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : ItemStack.EMPTY; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { worn.put(slot, stack); }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        return stack.getItem() instanceof Equipable equipable ? equipable.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    }

    public int getArmorValue() {
        return (int) worn.entrySet().stream().filter(entry -> !entry.getValue().isEmpty())
                .flatMap(entry -> entry.getValue().getItem().getDefaultAttributeModifiers().modifiers().stream()
                        .filter(modifier -> modifier.attribute() == Attributes.ARMOR && modifier.slot().test(entry.getKey())))
                .mapToDouble(modifier -> modifier.modifier().amount()).sum();
    }

    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        double reach = 4.5 + distance;
        return distanceToSqr(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) < reach * reach;
    }

    public abstract void openMenu(MenuProvider provider, BlockPos pos);
}

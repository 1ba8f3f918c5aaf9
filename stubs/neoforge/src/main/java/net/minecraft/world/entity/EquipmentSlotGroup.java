// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    /**
     * Minecraft's groups that span several slots, such as ANY and ARMOR, are missing here.
     */
    FEET, LEGS, CHEST, HEAD;

    public boolean test(EquipmentSlot slot) { return name().equals(slot.name()); }
}

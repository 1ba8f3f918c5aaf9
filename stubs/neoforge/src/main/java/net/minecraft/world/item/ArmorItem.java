// Stand-in for Minecraft's ArmorItem: its armor types.
package net.minecraft.world.item;

public class ArmorItem {
    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY }
}

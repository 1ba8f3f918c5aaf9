package org.valnoria.valnoria_neoforge.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Block;

import org.valnoria.valnoria_neoforge.registry.ModArmorMaterials;

/**
 * The cut table's item: used on a block face it places the cut table, and it can be worn on the
 * head, where it gives the helmet armor of ModArmorMaterials.CUTTING_BOARD.
 */
public class MultiFunctionItem extends BlockItem implements Equipable {
    private static final ResourceLocation ARMOR_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("valnoria_neoforge", "armor.helmet");

    public MultiFunctionItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public EquipmentSlot getEquipmentSlot() {
        return EquipmentSlot.HEAD;
    }

    /**
     * Built when asked, since the armor material registers after the items.
     */
    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        int defense = ModArmorMaterials.CUTTING_BOARD.value().getDefense(ArmorItem.Type.HELMET);
        AttributeModifier armor = new AttributeModifier(ARMOR_MODIFIER_ID, defense, AttributeModifier.Operation.ADD_VALUE);
        return new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.ARMOR, armor, EquipmentSlotGroup.HEAD)), true);
    }
}

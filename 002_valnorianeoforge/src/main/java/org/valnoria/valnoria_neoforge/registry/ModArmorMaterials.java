/*
 * Registers one armor material for wearing the cutting board. It gives 2 defense in the helmet
 * slot and 0 in every other slot, with enchantability 15, the leather equip sound, no toughness
 * and no knockback resistance. It has a single texture layer named after the board. The repair
 * ingredient is air, so no real item repairs it.
 */
package org.valnoria.valnoria_neoforge.registry;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {

    /**
     * Entries exist only after this register is attached to the mod event bus. The holder below
     * has no value before that.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "valnoria_neoforge");

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> CUTTING_BOARD =
           ARMOR_MATERIALS.register("cutting_board", () ->
               new ArmorMaterial(
                        Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                    map.put(ArmorItem.Type.BOOTS, 0);
                    map.put(ArmorItem.Type.LEGGINGS, 0);
                    map.put(ArmorItem.Type.CHESTPLATE, 0);
                    // Helmet is the only nonzero entry. A piece of any other type made from this
                    // material adds no defense.
                    map.put(ArmorItem.Type.HELMET, 2);
                }),
                        15, // Enchantability (附魔能力)
                        SoundEvents.ARMOR_EQUIP_LEATHER, // Equip sound (穿戴音效)
                        () -> Ingredient.of(Items.AIR), // Repair ingredient (修复材料，留空表示不可修复)
                        List.of( new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("valnoria_neoforge", "cutting_board"))), // Layers (层)
                        0.0F, // Toughness (韧性)
                        0.0F  // Knockback Resistance (击退抵抗)
                ));

}

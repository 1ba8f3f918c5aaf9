// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

    public ItemStack[] m_43908_() { return items; }

    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here; Minecraft's Ingredient returns false for it.
        if (items.length == 0) return stack.m_41619_();
        return Arrays.stream(items).anyMatch(item -> !stack.m_41619_() && ItemStack.m_41656_(item, stack));
    }
}

// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).filter(stack -> !stack.isEmpty()).toArray(ItemStack[]::new));
    }

    public ItemStack[] getItems() { return items; }

    @Override
    public boolean test(ItemStack stack) {
        if (items.length == 0) return stack.isEmpty();
        return Arrays.stream(items).anyMatch(item -> !stack.isEmpty() && ItemStack.isSameItem(item, stack));
    }
}

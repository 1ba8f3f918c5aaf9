// Stand-in for Minecraft 1.21.1's Recipe.
package net.minecraft.world.item.crafting;

import java.util.List;

public interface Recipe {
    List<Ingredient> getIngredients();
    RecipeType<?> getType();
}

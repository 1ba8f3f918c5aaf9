// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import java.util.List;

public interface Recipe {
    List<Ingredient> getIngredients();
    RecipeType<?> getType();
}

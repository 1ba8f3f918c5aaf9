// Stand-in for Farmer's Delight's CuttingBoardRecipe.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

/**
 * Holds no sound or group, unlike Farmer's Delight's recipe.
 */
public record CuttingBoardRecipe(Ingredient input, Ingredient tool, List<ChanceResult> results) implements Recipe {
    @Override public List<Ingredient> getIngredients() { return List.of(input); }
    @Override public RecipeType<?> getType() { return ModRecipeTypes.CUTTING.get(); }
    public Ingredient getTool() { return tool; }
    public List<ChanceResult> getRollableResults() { return results; }
    public List<ItemStack> getResults() { return results.stream().map(result -> result.stack().copy()).toList(); }
}

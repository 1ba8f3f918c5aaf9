// Stand-in for Farmer's Delight 1.21.1's CuttingBoardRecipe: one input, a tool and results with chances.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardRecipe implements Recipe {
    private final Ingredient input;
    private final Ingredient tool;
    private final List<ChanceResult> results;

    public CuttingBoardRecipe(Ingredient input, Ingredient tool, List<ChanceResult> results) {
        this.input = input;
        this.tool = tool;
        this.results = results;
    }

    @Override public List<Ingredient> getIngredients() { return List.of(input); }
    @Override public RecipeType<?> getType() { return ModRecipeTypes.CUTTING.get(); }
    public Ingredient getTool() { return tool; }
    public List<ChanceResult> getRollableResults() { return results; }
    public List<ItemStack> getResults() { return results.stream().map(result -> result.stack().copy()).toList(); }
}

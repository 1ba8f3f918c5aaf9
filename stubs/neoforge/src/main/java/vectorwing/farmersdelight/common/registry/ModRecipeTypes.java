// Stand-in for Farmer's Delight's ModRecipeTypes.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeType;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

public class ModRecipeTypes {
    /**
     * Never registered, unlike Farmer's Delight's registered type.
     */
    private static final RecipeType<CuttingBoardRecipe> CUTTING_TYPE = new RecipeType<>() {};
    public static final Supplier<RecipeType<CuttingBoardRecipe>> CUTTING = () -> CUTTING_TYPE;
}

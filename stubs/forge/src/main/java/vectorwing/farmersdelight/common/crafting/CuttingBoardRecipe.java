// Stand-in for Farmer's Delight 1.20.1's CuttingBoardRecipe: one input, a tool and fixed results.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardRecipe implements Recipe<RecipeWrapper> {
    private final ResourceLocation id;
    private final Ingredient input;
    private final Ingredient tool;
    private final List<ItemStack> results;

    public CuttingBoardRecipe(ResourceLocation id, Ingredient input, Ingredient tool, List<ItemStack> results) {
        this.id = id;
        this.input = input;
        this.tool = tool;
        this.results = results;
    }

    public boolean matches(RecipeWrapper inv, Level level) { return input.test(inv.m_8020_(0)); }
    @Override public boolean m_5818_(RecipeWrapper inv, Level level) { return matches(inv, level); }
    @Override public List<Ingredient> m_7527_() { return List.of(input); }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeType<?> m_6671_() { return ModRecipeTypes.CUTTING.get(); }
    public Ingredient getTool() { return tool; }
    public List<ItemStack> getResults() { return results.stream().map(ItemStack::m_41777_).toList(); }
}

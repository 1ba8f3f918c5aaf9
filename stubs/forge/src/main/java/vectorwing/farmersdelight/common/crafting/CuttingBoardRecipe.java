// Stand-in for Farmer's Delight's CuttingBoardRecipe.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public record CuttingBoardRecipe(ResourceLocation id, Ingredient input, Ingredient tool, List<ItemStack> results) implements Recipe<RecipeWrapper> {
    public boolean matches(RecipeWrapper inv, Level level) { return input.test(inv.m_8020_(0)); }
    @Override public boolean m_5818_(RecipeWrapper inv, Level level) { return matches(inv, level); }
    @Override public List<Ingredient> m_7527_() { return List.of(input); }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeType<?> m_6671_() { return ModRecipeTypes.CUTTING.get(); }
    public Ingredient getTool() { return tool; }
    /**
     * Every result is a plain stack copied out in full, whereas Farmer's Delight pairs each with a
     * drop chance.
     */
    public List<ItemStack> getResults() { return results.stream().map(ItemStack::m_41777_).toList(); }
}

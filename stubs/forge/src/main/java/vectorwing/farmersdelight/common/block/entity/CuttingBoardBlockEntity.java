// Stand-in for Farmer's Delight's cutting board.
package vectorwing.farmersdelight.common.block.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardBlockEntity extends BlockEntity {
    private static final BlockEntityType<CuttingBoardBlockEntity> TYPE = BlockEntityType.Builder.m_155273_(CuttingBoardBlockEntity::new).m_58966_(null);
    private final SimpleContainer inventory = new SimpleContainer(1);
    private ResourceLocation lastRecipeID;

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    public ItemStack getStoredItem() { return inventory.m_8020_(0); }
    public void setStoredItem(ItemStack stack) { inventory.m_6836_(0, stack); }

    /**
     * Unlike Farmer's Delight, which damages the tool, rolls each result's chance and drops the
     * results in the world, this only shrinks the stored stack by one and returns copies of every
     * result.
     */
    public List<ItemStack> cut(ItemStack tool, Player player) {
        Optional<CuttingBoardRecipe> recipe = getMatchingRecipe(new RecipeWrapper(inventory), tool, player);
        if (recipe.isEmpty()) return List.of();
        getStoredItem().m_41774_(1);
        return recipe.get().getResults();
    }

    private Optional<CuttingBoardRecipe> getMatchingRecipe(RecipeWrapper recipeWrapper, ItemStack toolStack, Player player) {
        if (f_58857_ == null) return Optional.empty();
        if (f_58857_.m_7465_().m_44043_(lastRecipeID).orElse(null) instanceof CuttingBoardRecipe last
                && last.matches(recipeWrapper, f_58857_) && last.getTool().test(toolStack)) return Optional.of(last);
        List<CuttingBoardRecipe> recipes = f_58857_.m_7465_().m_44056_(ModRecipeTypes.CUTTING.get(), recipeWrapper, f_58857_);
        for (CuttingBoardRecipe recipe : recipes) {
            if (recipe.getTool().test(toolStack)) {
                lastRecipeID = recipe.m_6423_();
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }
}

// Stand-in for Farmer's Delight's cutting board.
package vectorwing.farmersdelight.common.block.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardBlockEntity extends BlockEntity {
    private static final BlockEntityType<CuttingBoardBlockEntity> TYPE = BlockEntityType.Builder.of(CuttingBoardBlockEntity::new).build(null);
    private ItemStack stored = ItemStack.EMPTY;

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    public ItemStack getStoredItem() { return stored; }
    public void setStoredItem(ItemStack stack) { stored = stack; }

    public List<ItemStack> cut(ItemStack tool, Player player) {
        Optional<RecipeHolder<CuttingBoardRecipe>> recipe = getMatchingRecipe(tool, player);
        if (recipe.isEmpty()) return List.of();
        stored.shrink(1);
        return recipe.get().value().getRollableResults().stream()
                .filter(result -> level.random.nextFloat() < result.chance()).map(result -> result.stack().copy()).toList();
    }

    public Optional<RecipeHolder<CuttingBoardRecipe>> getMatchingRecipe(ItemStack toolStack, Player player) {
        if (level == null) return Optional.empty();
        return level.getRecipeManager().getAllRecipesFor(ModRecipeTypes.CUTTING.get()).stream()
                .filter(holder -> holder.value().getIngredients().get(0).test(stored) && holder.value().getTool().test(toolStack)).findFirst();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Saves only the item id, so count and components are lost on reload, unlike Farmer's
        // Delight, which saves the whole stack.
        if (!stored.isEmpty()) tag.putString("Item", BuiltInRegistries.ITEM.getKey(stored.getItem()).toString());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        stored = tag.contains("Item") ? new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("Item")))) : ItemStack.EMPTY;
    }
}

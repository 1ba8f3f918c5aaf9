/*
 * Lets a cutting board remember one chosen cutting recipe and prefer it whenever the board looks
 * for a match. The id lives in a per-instance field that the IForcedRecipeHolder getter and setter
 * expose. A hook at the start of getMatchingRecipe looks that id up among the loaded cutting
 * recipes. If the stored item fits the recipe's first ingredient and the tool fits its tool test,
 * the hook returns that recipe and the board's own search is skipped. Otherwise the id is cleared
 * and the normal search runs.
 */
package org.valnoria.valnoria_neoforge.mixin;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

@Mixin(CuttingBoardBlockEntity.class)
public abstract class CuttingBoardBlockEntityMixin implements IForcedRecipeHolder {

    /**
     * Null means nothing is forced, and the hook then leaves the lookup untouched.
     */
    @Unique
    private ResourceLocation valnoria$forcedRecipeId = null;

    // 使用 @Shadow 来访问原版砧板的方法
    @Shadow
    public abstract ItemStack getStoredItem();

    @Override
    @Nullable
    public ResourceLocation valnoria$getForcedRecipeId() {
        return valnoria$forcedRecipeId;
    }

    @Override
    public void valnoria$setForcedRecipeId(@Nullable ResourceLocation recipeId) {
        this.valnoria$forcedRecipeId = recipeId;
    }

    /**
     * Runs at HEAD, so setting a return value cancels the board's own search. With remap off, the
     * target method name is used exactly as written.
     */
    @Inject(method = "getMatchingRecipe", at = @At("HEAD"), cancellable = true, remap = false)
    private void valnoria$onGetMatchingRecipe(ItemStack toolStack, @Nullable Player player, CallbackInfoReturnable<Optional<RecipeHolder<CuttingBoardRecipe>>> cir) {
        if (this.valnoria$forcedRecipeId == null) return;

        CuttingBoardBlockEntity self = (CuttingBoardBlockEntity) (Object) this;
        Level level = self.getLevel();
        // Without a level there is no recipe manager, so the id is kept and the normal search runs
        // this time.
        if (level == null) return;

        // 使用我们自己的 getForcedRecipe 方法，不需要 @Shadow
        Optional<RecipeHolder<CuttingBoardRecipe>> forcedRecipe = valnoria$getForcedRecipe(level);

        if (forcedRecipe.isPresent()) {
            CuttingBoardRecipe recipe = forcedRecipe.get().value();
            // Only the first ingredient is tested against the stored item. An empty ingredient
            // list counts as no match.
            boolean inputMatches = !recipe.getIngredients().isEmpty() && recipe.getIngredients().get(0).test(getStoredItem());
            boolean toolMatches = recipe.getTool().test(toolStack);

            // If either test fails, or the id names no loaded recipe, control falls through and
            // the id is cleared. One mismatch ends the forcing until the id is set again.
            if (inputMatches && toolMatches) {
                cir.setReturnValue(forcedRecipe);
                return;
            }
        }

        // 如果强制配方不再有效，则清除它
        this.valnoria$forcedRecipeId = null;
    }

    // 这是一个我们自己添加的新方法，标记为 @Unique
    @Unique
    private Optional<RecipeHolder<CuttingBoardRecipe>> valnoria$getForcedRecipe(Level level) {
        if (this.valnoria$forcedRecipeId == null) return Optional.empty();
        RecipeManager recipeManager = level.getRecipeManager();
        // Scans every cutting recipe and compares ids, taking the first equal one. An unknown id
        // gives an empty result.
        return recipeManager.getAllRecipesFor(ModRecipeTypes.CUTTING.get())
                .stream()
                .filter(holder -> holder.id().equals(this.valnoria$forcedRecipeId))
                .findFirst();
    }
}

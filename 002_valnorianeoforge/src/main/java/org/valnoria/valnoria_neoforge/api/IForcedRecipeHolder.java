package org.valnoria.valnoria_neoforge.api;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/**
 * What CuttingBoardBlockEntityMixin adds to Farmer's Delight's cutting board: the id of the
 * recipe forced on that board, or null.
 */
public interface IForcedRecipeHolder {
    @Nullable
    ResourceLocation valnoria$getForcedRecipeId();

    void valnoria$setForcedRecipeId(@Nullable ResourceLocation recipeId);

    default void valnoria$clearForcedRecipe() {
        valnoria$setForcedRecipeId(null);
    }
}

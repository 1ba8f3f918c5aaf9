/*
 * Saves a cutting board's forced recipe id with the board and restores it on load. After the
 * board's own save, a non-null id is written as a string under one key. After the board's own
 * load, that key is parsed back into an id. If the key is absent, the id is cleared, so a reloaded
 * board keeps no earlier choice.
 */
package org.valnoria.valnoria_neoforge.mixin;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

@Mixin(CuttingBoardBlockEntity.class)
public abstract class CuttingBoardBlockEntitySaveMixin {

    @Unique
    private static final String FORCED_RECIPE_KEY = "valnoria_ForcedRecipe";

    @Inject(method = "saveAdditional", at = @At("TAIL"), remap = false)
    private void valnoria$onSaveAdditional(CompoundTag compound, HolderLookup.Provider registries, CallbackInfo ci) {
        // The interface is added to this same class by the other cutting board mixin. That is why
        // the cast succeeds when both mixins are applied.
        if (this instanceof IForcedRecipeHolder) {
            IForcedRecipeHolder holder = (IForcedRecipeHolder) this;
            ResourceLocation forcedId = holder.valnoria$getForcedRecipeId();
            // A null id writes nothing, so a board with no forced recipe has no key in its tag.
            if (forcedId != null) {
                compound.putString(FORCED_RECIPE_KEY, forcedId.toString());
            }
        }
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"), remap = false)
    private void valnoria$onLoadAdditional(CompoundTag compound, HolderLookup.Provider registries, CallbackInfo ci) {
        if (this instanceof IForcedRecipeHolder) {
            IForcedRecipeHolder holder = (IForcedRecipeHolder) this;
            if (compound.contains(FORCED_RECIPE_KEY)) {
                String idString = compound.getString(FORCED_RECIPE_KEY);
                // tryParse gives null for a malformed string, and the setter stores that as
                // nothing forced.
                holder.valnoria$setForcedRecipeId(ResourceLocation.tryParse(idString));
            } else {
                holder.valnoria$clearForcedRecipe();
            }
        }
    }
}

/*
 * Adds a setter for CuttingBoardBlockEntity's lastRecipeID so that CuttingBoardBlockEntityMixin
 * can set or clear it, with remap = false keeping the field name as written.
 */
package org.valnoria.valnoria.mixin.farmersdelight;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

/**
 * Accessor mixin to access the lastRecipeID field in CuttingBoardBlockEntity
 */
@Mixin(value = CuttingBoardBlockEntity.class, remap = false)
public interface CuttingBoardBlockEntityAccessor {

    @Accessor(value = "lastRecipeID", remap = false)
    void setLastRecipeID(ResourceLocation value);
}

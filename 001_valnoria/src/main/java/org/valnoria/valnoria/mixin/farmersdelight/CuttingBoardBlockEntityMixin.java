/*
 * Lets a player's chosen cutting recipe override a CuttingBoardBlockEntity's normal recipe search.
 * The handler runs at the head of getMatchingRecipe, before the board reuses lastRecipeID or
 * searches. If it sets a return value both are skipped; otherwise the board goes on. The choice
 * comes from ModRecipeInjector.FORCED_RECIPES, filled per player by PacketSetForcedRecipe, and the
 * result is copied into lastRecipeID through CuttingBoardBlockEntityAccessor.
 */
package org.valnoria.valnoria.mixin.farmersdelight;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.valnoria.valnoria.util.ModRecipeInjector;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

@Mixin(CuttingBoardBlockEntity.class)
public abstract class CuttingBoardBlockEntityMixin {

    @Inject(
        method = "getMatchingRecipe",
        at = @At("HEAD"),
        cancellable = true
    )
    private void injectForcedRecipe(RecipeWrapper recipeWrapper, ItemStack toolStack, @Nullable Player player, CallbackInfoReturnable<Optional<CuttingBoardRecipe>> cir) {
        CuttingBoardBlockEntity self = (CuttingBoardBlockEntity)(Object)this;

        // Without a player there is no entry to look up, so the normal search runs and
        // lastRecipeID is left unchanged.
        if (player == null) return;

        double px = player.m_20185_();
        double py = player.m_20186_();
        double pz = player.m_20189_();

        double bx = self.m_58899_().m_252807_().f_82479_;
        double by = self.m_58899_().m_252807_().f_82480_;
        double bz = self.m_58899_().m_252807_().f_82481_;

        // Each axis is checked on its own, giving a cube of half-width 3 around the board. A
        // player exactly 3.0 away on x passes, while 3.5 away returns early without clearing
        // lastRecipeID.
        double maxDistance = 3.0;

        // Only applies when the player is near the board on every axis
        if (Math.abs(px - bx) > maxDistance || Math.abs(py - by) > maxDistance || Math.abs(pz - bz) > maxDistance) {
            return;
        }

        ResourceLocation forcedId = ModRecipeInjector.FORCED_RECIPES.get(player.m_20148_());
        // With no forced choice for this player, lastRecipeID is cleared and the normal search
        // continues.
        if (forcedId == null) {
            ((CuttingBoardBlockEntityAccessor)self).setLastRecipeID(null);
            return;
        }

        Level world = self.m_58904_();
        // Without a level the method returns without clearing lastRecipeID.
        if (world == null) return;

        Optional<? extends Recipe<?>> recipeOpt = world.m_7465_().m_44043_(forcedId);
        if (recipeOpt.isPresent() && recipeOpt.get() instanceof CuttingBoardRecipe cuttingRecipe) {
            // The forced recipe is used only when both the input and the tool fit; otherwise
            // lastRecipeID is cleared and the normal search picks a recipe.
            if (cuttingRecipe.matches(recipeWrapper, world) && cuttingRecipe.getTool().test(toolStack)) {
                ((CuttingBoardBlockEntityAccessor)self).setLastRecipeID(forcedId);
                cir.setReturnValue(Optional.of(cuttingRecipe));
            } else {
                // Forced recipe does not match the input or tool
                ((CuttingBoardBlockEntityAccessor)self).setLastRecipeID(null);
            }
        } else {
            ((CuttingBoardBlockEntityAccessor)self).setLastRecipeID(null);
        }
    }
}

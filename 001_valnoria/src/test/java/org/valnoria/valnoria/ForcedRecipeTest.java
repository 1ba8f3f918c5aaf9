package org.valnoria.valnoria;

import static org.junit.jupiter.api.Assertions.*;
import static org.valnoria.valnoria.Scene.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.valnoria.valnoria.screen.CuttpromixScreen;
import org.valnoria.valnoria.util.ModRecipeInjector;

class ForcedRecipeTest {
    private final Scene scene = new Scene(recipe("slices", CARROT, KNIFE, SLICES), recipe("sticks", CARROT, KNIFE, STICKS),
            recipe("axed", CARROT, AXE, STICKS));
    private final CuttpromixScreen screen = scene.open();
    private final ResourceLocation sticks = new ResourceLocation("test", "sticks");

    private String cut() {
        scene.board.setStoredItem(new ItemStack(CARROT));
        return scene.board.cut(new ItemStack(KNIFE), scene.player).toString();
    }

    @Test
    void theToggleForcesTheChosenRecipeAndTheBoardCutsWithIt() {
        clickToggle(screen);
        assertNull(scene.forced());
        clickRow(screen, 1);
        clickToggle(screen);
        assertEquals(sticks, scene.forced());
        assertEquals("[2 sticks]", cut());
        clickToggle(screen);
        assertNull(scene.forced());
        assertEquals("[2 slices]", cut());
    }

    @Test
    void choosingAnewOrARebuildWhileOnRemovesTheForcedRecipe() {
        clickRow(screen, 1);
        clickToggle(screen);
        clickRow(screen, 0);
        assertNull(scene.forced());
        clickToggle(screen);
        assertNotNull(scene.forced());
        scene.hold(AXE);
        scene.render(screen, 0, 0);
        assertNull(scene.forced());
    }

    @Test
    void theForcedRecipeAppliesOnlyWithinThreeBlocksOnEveryAxis() {
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), sticks);
        scene.player.m_6034_(3.5, 68.5, -2.5);
        assertEquals("[2 sticks]", cut());
        scene.player.m_6034_(0.5, 68.6, 0.5);
        assertEquals("[2 slices]", cut());
    }

    @Test
    void aForcedRecipeThatDoesNotFitIsUnknownOrHasNoPlayerLeavesTheNormalSearch() {
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), new ResourceLocation("test", "axed"));
        assertEquals("[2 slices]", cut());
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), new ResourceLocation("test", "missing"));
        assertEquals("[2 slices]", cut());
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), sticks);
        scene.board.setStoredItem(new ItemStack(CARROT));
        assertEquals("[2 slices]", scene.board.cut(new ItemStack(KNIFE), null).toString());
    }
}

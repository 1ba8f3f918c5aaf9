package org.valnoria.valnoria;

import static org.junit.jupiter.api.Assertions.*;
import static org.valnoria.valnoria.Scene.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import org.junit.jupiter.api.Test;
import org.valnoria.valnoria.screen.CuttpromixScreen;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

class RecipeScreenTest {
    private static List<String> rows(List<String> drawn) {
        return drawn.stream().filter(line -> line.startsWith("item 2 ")).toList();
    }

    @Test
    void listsOnlyRecipesForTheBoardItemAndHeldTool() {
        Scene scene = new Scene(recipe("a", CARROT, KNIFE, SLICES), recipe("b", CARROT, AXE, SLICES),
                recipe("c", ONION, KNIFE, SLICES), recipe("d", CARROT, KNIFE, STICKS));
        CuttpromixScreen screen = scene.open();
        assertEquals(List.of("item 2 slices 148,61", "item 2 sticks 148,89"), rows(scene.render(screen, 0, 0)));
        scene.board.setStoredItem(ItemStack.f_41583_);
        assertEquals(List.of(), rows(scene.render(screen, 0, 0)));
    }

    @Test
    void wheelAndScrollbarDragScrollWithinBounds() {
        Scene scene = new Scene(IntStream.range(0, 7).mapToObj(i -> recipe("r" + i, CARROT, KNIFE, i == 6 ? STICKS : SLICES)).toArray(CuttingBoardRecipe[]::new));
        CuttpromixScreen screen = scene.open();
        assertTrue(screen.m_6050_(LEFT + 10, TOP + 30, -5));
        assertEquals("item 2 sticks 148,173", rows(scene.render(screen, 0, 0)).get(4));
        screen.m_6050_(LEFT + 10, TOP + 30, 9);
        assertEquals(5, rows(scene.render(screen, 0, 0)).stream().filter(row -> row.contains("slices")).count());
        assertTrue(screen.m_6375_(LEFT + 96, TOP + 20, 0));
        screen.m_7979_(LEFT + 96, TOP + 400, 0, 0, 380);
        screen.m_6348_(LEFT + 96, TOP + 400, 0);
        assertTrue(rows(scene.render(screen, 0, 0)).get(4).contains("sticks"));
        assertFalse(screen.m_7979_(LEFT + 96, TOP + 18, 0, 0, -380));
    }

    @Test
    void clickingARowFillsTheDisplaySlotsAndTagMarkers() {
        Scene scene = new Scene(recipe("a", Ingredient.m_43929_(CARROT), Ingredient.m_43929_(KNIFE, AXE), STICKS));
        CuttpromixScreen screen = scene.open();
        assertTrue(scene.render(screen, 0, 0).contains("text * " + (LEFT + 46) + "," + (TOP + 35)));
        clickRow(screen, 0);
        assertEquals("[1 carrot, 1 knife, 2 sticks]", IntStream.range(0, 3)
                .mapToObj(i -> screen.m_6262_().getDisplayContainer().m_8020_(i).toString()).toList().toString());
        List<String> drawn = scene.render(screen, 0, 0);
        assertTrue(drawn.contains("text * " + (LEFT + 230) + "," + (TOP + 26)));
        assertFalse(drawn.contains("text * " + (LEFT + 207) + "," + (TOP + 26)));
    }

    @Test
    void aNewHeldItemRebuildsTheListAndDropsTheChoice() {
        Scene scene = new Scene(recipe("a", CARROT, KNIFE, SLICES), recipe("b", CARROT, AXE, STICKS));
        CuttpromixScreen screen = scene.open();
        clickRow(screen, 0);
        scene.hold(AXE);
        assertEquals(List.of("item 2 sticks 148,61"), rows(scene.render(screen, 0, 0)));
        assertTrue(screen.m_6262_().getDisplayContainer().m_8020_(2).m_41619_());
        clickToggle(screen);
        assertNull(scene.forced());
    }

    @Test
    void hoveringARowShowsTooltipsWithTheTagLine() {
        Scene scene = new Scene(recipe("a", Ingredient.m_43929_(CARROT, ONION), Ingredient.m_43929_(KNIFE), SLICES));
        CuttpromixScreen screen = scene.open();
        assertTrue(scene.render(screen, LEFT + 10, TOP + 25).contains("tooltip [carrot, , gui.valnoria.tag_marker]"));
        assertTrue(scene.render(screen, LEFT + 72, TOP + 25).contains("tooltip [2 slices]"));
        assertTrue(scene.render(screen, LEFT + 10, TOP + 170).stream().noneMatch(line -> line.startsWith("tooltip")));
    }
}

/*
 * Exercises the Forge port through Scene: registration and the tab, placing the table, the paired
 * server menu and client screen, slot layout and shift-click routing, recipe filtering, scrolling,
 * tooltips and the forced-recipe toggle. Each test builds a fresh Scene, which empties the
 * forced-recipe map and installs its own level and player, so no forced state carries over between
 * tests. Screen input is given as pixels offset by Scene's LEFT and TOP, and results are read from
 * drawn lines, display slots and ModRecipeInjector's map.
 */
package org.valnoria.valnoria;

import java.util.List;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;
import org.valnoria.valnoria.block.entity.CutTableBlockEntity;
import org.valnoria.valnoria.menu.CutTableMenu;
import org.valnoria.valnoria.mixin.farmersdelight.CuttingBoardBlockEntityAccessor;
import org.valnoria.valnoria.registry.*;
import org.valnoria.valnoria.screen.CuttpromixScreen;
import org.valnoria.valnoria.util.ModRecipeInjector;
import static org.junit.jupiter.api.Assertions.*;
import static org.valnoria.valnoria.Scene.*;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

/** The Forge port's jobs, each through the @Mod class in the stand-in host with the mixins applied. */
class CutTableTest {
    private static final ResourceLocation STICKS_ID = new ResourceLocation("test", "sticks");

    /**
     * Every recipe in these tests yields two items, so the lines starting "item 2 " are the result
     * icons of the recipe rows.
     */
    private static List<String> rows(List<String> drawn) {
        return drawn.stream().filter(line -> line.startsWith("item 2 ")).toList();
    }

    /**
     * A carrot cut with a knife matches slices first, so slices is the result when nothing is
     * forced; axed only fits an axe.
     */
    private static Scene forcingScene() {
        return new Scene(recipe("slices", CARROT, KNIFE, SLICES), recipe("sticks", CARROT, KNIFE, STICKS), recipe("axed", CARROT, AXE, STICKS));
    }

    /**
     * Refills the board on every call, so each cut starts from one carrot.
     */
    private static String cut(Scene scene, Item tool, ServerPlayer player) {
        scene.board.setStoredItem(new ItemStack(CARROT));
        return scene.board.cut(new ItemStack(tool), player).toString();
    }

    @Test
    void theModRegistersItsFiveEntriesTheTabListsTheItemAndTheMixinsApply() {
        new Scene();
        List<String> ids = Stream.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS, ModCreativeTabs.CREATIVE_TABS)
                .flatMap(register -> register.getEntries().stream()).map(entry -> entry.getId().toString()).toList();
        assertEquals(List.of("valnoria:enable_cutting_board", "valnoria:enable_cutting_board", "valnoria:cut_table_entity",
                "valnoria:cut_table_menu", "valnoria:enable_cutting_tab"), ids);
        assertEquals("[1 enable_cutting_board]", ModCreativeTabs.CUTTING_TAB.get().m_260957_().toString());
        assertTrue(CuttingBoardBlockEntityAccessor.class.isAssignableFrom(CuttingBoardBlockEntity.class));
    }

    @Test
    void theTabItemPlacesTheTableOnTheClickedFace() {
        Scene scene = new Scene();
        scene.player.m_150109_().m_6836_(0, ModCreativeTabs.CUTTING_TAB.get().m_260957_().get(0));
        BlockPos ground = new BlockPos(5, 60, 5);
        // Clicking the top of (5, 60, 5) must leave the table and its block entity one block up
        // and use up the one-item stack.
        scene.player.m_21205_().m_41720_().m_6225_(new UseOnContext(scene.player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, ground, false)));
        assertSame(ModBlocks.ENABLE_CUTTING_BOARD.get(), scene.level.m_8055_(ground.m_7494_()).m_60734_());
        assertInstanceOf(CutTableBlockEntity.class, scene.level.m_7702_(ground.m_7494_()));
        assertTrue(scene.player.m_21205_().m_41619_());
    }

    @Test
    void rightClickOpensTheServerMenuAndTheClientScreenOnTheTablesGrid() {
        Scene scene = new Scene();
        CuttpromixScreen screen = scene.open();
        assertEquals(scene.table, scene.serverMenu().getBlockPos());
        // The server menu and the client menu are separate objects, but both hold the table
        // position and use the table's own container.
        assertNotSame(scene.serverMenu(), screen.m_6262_());
        assertEquals(scene.table, screen.m_6262_().getBlockPos());
        assertSame(((CutTableBlockEntity) scene.level.m_7702_(scene.table)).getContainer(), screen.m_6262_().f_38839_.get(0).f_40218_);
        assertEquals(9, new CutTableMenu(1, scene.player.m_150109_(), new BlockPos(9, 9, 9)).f_38839_.get(0).f_40218_.m_6643_());
    }

    @Test
    void slotsFollowTheDocumentedOrderShiftClickRoutesThemAndStillValidNeedsTheBlockAndReach() {
        Scene scene = new Scene();
        scene.open();
        CutTableMenu menu = scene.serverMenu();
        Inventory inventory = scene.player.m_150109_();
        // 48 slots: 0 to 8 are the grid, 9 to 11 the display slots, 12 to 38 inventory slots 9 to
        // 35, and 39 to 47 hotbar slots 0 to 8, so the held knife shows at 39.
        assertEquals(48, menu.f_38839_.size());
        assertEquals(144, menu.f_38839_.get(5).f_40220_);
        assertEquals(46, menu.f_38839_.get(5).f_40221_);
        assertSame(KNIFE, menu.f_38839_.get(39).m_7993_().m_41720_());
        assertSame(menu.getDisplayContainer(), menu.f_38839_.get(11).f_40218_);
        assertFalse(menu.f_38839_.get(10).m_5857_(new ItemStack(CARROT)));
        // Grid stacks go to the player and land in inventory slot 8, the last hotbar slot, while
        // slot 0 holds the knife.
        menu.f_38839_.get(4).m_5852_(new ItemStack(CARROT, 5));
        assertEquals("5 carrot", menu.m_7648_(scene.player, 4).toString());
        assertEquals("5 carrot", inventory.m_8020_(8).toString());
        menu.getDisplayContainer().m_6836_(2, new ItemStack(SLICES));
        // A display stack also moves out, into slot 7 now that slot 8 holds the carrots.
        menu.m_7648_(scene.player, 11);
        assertEquals("1 slices", inventory.m_8020_(7).toString());
        inventory.m_6211_();
        inventory.m_6836_(9, new ItemStack(CARROT, 3));
        menu.m_7648_(scene.player, 12);
        assertEquals("3 carrot", menu.f_38839_.get(0).m_7993_().toString());
        // With the grid full, a main-inventory stack falls back to the hotbar and a hotbar stack
        // to the main inventory, each into the first free slot.
        for (int i = 0; i < 9; i++) menu.f_38839_.get(i).m_5852_(new ItemStack(ONION, 64));
        inventory.m_6836_(10, new ItemStack(CARROT, 2));
        menu.m_7648_(scene.player, 13);
        assertEquals("2 carrot", inventory.m_8020_(0).toString());
        menu.m_7648_(scene.player, 39);
        assertEquals("2 carrot", inventory.m_8020_(9).toString());
        // With the grid and the hotbar both full, nothing moves and an empty stack comes back.
        for (int i = 0; i < 9; i++) inventory.m_6836_(i, new ItemStack(ONION, 64));
        assertTrue(menu.m_7648_(scene.player, 12).m_41619_());
        assertEquals("2 carrot", inventory.m_8020_(9).toString());
        assertTrue(scene.serverMenu().m_6875_(scene.player));
        // Still-valid fails once the player moves to z 8.6, and again once the table block is
        // replaced by a plain block.
        scene.player.m_6034_(0.5, 64.5, 8.6);
        assertFalse(scene.serverMenu().m_6875_(scene.player));
        scene.player.m_6034_(0.5, 65, 1.5);
        scene.level.m_46597_(scene.table, new Block(BlockBehaviour.Properties.m_284310_()).m_49966_());
        assertFalse(scene.serverMenu().m_6875_(scene.player));
    }

    @Test
    void theScreenListsOnlyRecipesForTheBoardItemAndHeldToolAndRebuildsWhenEitherChanges() {
        // Only a and d fit a carrot and a knife; b needs an axe and c an onion.
        Scene scene = new Scene(recipe("a", CARROT, KNIFE, SLICES), recipe("b", CARROT, AXE, SLICES), recipe("c", ONION, KNIFE, SLICES), recipe("d", CARROT, KNIFE, STICKS));
        CuttpromixScreen screen = scene.open();
        assertEquals(List.of("item 2 slices 148,61", "item 2 sticks 148,89"), rows(scene.render(screen, 0, 0)));
        clickRow(screen, 0);
        // Changing the tool rebuilds the list down to recipe b and clears the chosen result slot,
        // so the toggle then has no choice to force.
        scene.hold(AXE);
        assertEquals(List.of("item 2 slices 148,61"), rows(scene.render(screen, 0, 0)));
        assertTrue(screen.m_6262_().getDisplayContainer().m_8020_(2).m_41619_());
        clickToggle(screen);
        assertNull(scene.forced());
        scene.board.setStoredItem(ItemStack.f_41583_);
        assertEquals(List.of(), rows(scene.render(screen, 0, 0)));
    }

    @Test
    void wheelAndScrollbarDragScrollWithinBounds() {
        // Rows sit at y 61 + 28n, so y 173 is the fifth and last visible row; seven recipes leave
        // at most two rows of scrolling.
        Scene scene = new Scene(IntStream.range(0, 7).mapToObj(i -> recipe("r" + i, CARROT, KNIFE, i == 6 ? STICKS : SLICES)).toArray(CuttingBoardRecipe[]::new));
        CuttpromixScreen screen = scene.open();
        // The call with -5 overshoots and stops with sticks, the seventh recipe, in row five; the
        // call with +9 returns to the top.
        assertTrue(screen.m_6050_(LEFT + 10, TOP + 30, -5));
        assertEquals("item 2 sticks 148,173", rows(scene.render(screen, 0, 0)).get(4));
        screen.m_6050_(LEFT + 10, TOP + 30, 9);
        assertEquals("item 2 slices 148,173", rows(scene.render(screen, 0, 0)).get(4));
        // x LEFT + 96 is on the scrollbar; a drag to TOP + 400 clamps to the bottom, and once
        // released a further drag is not handled.
        assertTrue(screen.m_6375_(LEFT + 96, TOP + 20, 0));
        screen.m_7979_(LEFT + 96, TOP + 400, 0, 0, 380);
        screen.m_6348_(LEFT + 96, TOP + 400, 0);
        assertEquals("item 2 sticks 148,173", rows(scene.render(screen, 0, 0)).get(4));
        assertFalse(screen.m_7979_(LEFT + 96, TOP + 18, 0, 0, -380));
    }

    @Test
    void hoveringShowsTooltipsAndClickingARowFillsTheDisplaySlotsAndTagMarkers() {
        // A tool ingredient that takes two items is marked with "*" and gets a tag-marker line in
        // its tooltip.
        Scene scene = new Scene(recipe("a", Ingredient.m_43929_(CARROT), Ingredient.m_43929_(KNIFE, AXE), STICKS));
        CuttpromixScreen screen = scene.open();
        assertTrue(scene.render(screen, 0, 0).contains("text * " + (LEFT + 46) + "," + (TOP + 35)));
        assertTrue(scene.render(screen, LEFT + 40, TOP + 25).contains("tooltip [knife, , gui.valnoria.tag_marker]"));
        assertTrue(scene.render(screen, LEFT + 10, TOP + 25).contains("tooltip [carrot]"));
        assertTrue(scene.render(screen, LEFT + 74, TOP + 25).contains("tooltip [2 sticks]"));
        // TOP + 170 is y 207, below the five 28-pixel rows, which end at TOP + 158, so no tooltip
        // is drawn.
        assertTrue(scene.render(screen, LEFT + 10, TOP + 170).stream().noneMatch(line -> line.startsWith("tooltip")));
        clickRow(screen, 0);
        // Choosing the row fills display slots 0 to 2 with the input, the first tool item and the
        // result, and the star is then drawn at (LEFT + 230, TOP + 26).
        assertEquals("[1 carrot, 1 knife, 2 sticks]", IntStream.range(0, 3).mapToObj(i -> screen.m_6262_().getDisplayContainer().m_8020_(i).toString()).toList().toString());
        List<String> drawn = scene.render(screen, 0, 0);
        assertTrue(drawn.contains("text * " + (LEFT + 230) + "," + (TOP + 26)));
        assertFalse(drawn.contains("text * " + (LEFT + 207) + "," + (TOP + 26)));
    }

    @Test
    void theToggleForcesTheChosenRecipeAndTheBoardCutsWithIt() {
        Scene scene = forcingScene();
        CuttpromixScreen screen = scene.open();
        // Pressing the toggle with no row chosen forces nothing; with row 1 chosen it forces
        // test:sticks and the knife cut follows it; pressing it again clears it.
        clickToggle(screen);
        assertNull(scene.forced());
        assertEquals("[2 slices]", cut(scene, KNIFE, scene.player));
        clickRow(screen, 1);
        clickToggle(screen);
        assertEquals(STICKS_ID, scene.forced());
        assertEquals("[2 sticks]", cut(scene, KNIFE, scene.player));
        clickToggle(screen);
        assertNull(scene.forced());
        assertEquals("[2 slices]", cut(scene, KNIFE, scene.player));
    }

    @Test
    void choosingAnewOrARebuildWhileOnRemovesTheForcedRecipe() {
        Scene scene = forcingScene();
        CuttpromixScreen screen = scene.open();
        clickRow(screen, 1);
        clickToggle(screen);
        // Picking another row while forcing is on clears the forced id rather than switching it,
        // and so does the rebuild that a tool change triggers at the next render.
        clickRow(screen, 0);
        assertNull(scene.forced());
        clickToggle(screen);
        assertNotNull(scene.forced());
        scene.hold(AXE);
        scene.render(screen, 0, 0);
        assertNull(scene.forced());
    }

    @Test
    void theForcedRecipeAppliesOnlyWithinThreeBlocksWithAPlayerAndWhenItFits() {
        Scene scene = forcingScene();
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), STICKS_ID);
        // Taking the board centre as (0.5, 65.5, 0.5), the first spot is 3.1 off in y and is
        // refused, while the second is exactly 3 off on every axis, about 5.2 in a straight line,
        // and is accepted.
        scene.player.m_6034_(0.5, 68.6, 0.5);
        assertEquals("[2 slices]", cut(scene, KNIFE, scene.player));
        scene.player.m_6034_(3.5, 68.5, -2.5);
        assertEquals("[2 sticks]", cut(scene, KNIFE, scene.player));
        scene.player.m_6034_(0.5, 65, 1.5);
        // An id that does not fit the held tool or names no recipe falls back to the first match,
        // and so does cutting with no player.
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), new ResourceLocation("test", "axed"));
        assertEquals("[2 slices]", cut(scene, KNIFE, scene.player));
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), new ResourceLocation("test", "missing"));
        assertEquals("[2 slices]", cut(scene, KNIFE, scene.player));
        ModRecipeInjector.FORCED_RECIPES.put(scene.player.m_20148_(), STICKS_ID);
        assertEquals("[2 slices]", cut(scene, KNIFE, null));
    }
}

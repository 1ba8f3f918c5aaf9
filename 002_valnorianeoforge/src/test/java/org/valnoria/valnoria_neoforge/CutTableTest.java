/*
 * Drives the whole mod through Scene. Each test builds a fresh Scene, then works the block, item,
 * menu, screen, network packet or Farmer's Delight board and checks what happened. Drawing is
 * checked through the text lines GuiGraphics records, and recipe forcing through the id the board
 * exposes as IForcedRecipeHolder. Every Scene writes its level and player into the client
 * singleton, so each test relies on having built its own Scene first.
 */
package org.valnoria.valnoria_neoforge;

import static org.junit.jupiter.api.Assertions.*;
import static org.valnoria.valnoria_neoforge.Scene.*;

import java.util.List;
import java.util.stream.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.valnoria.valnoria_neoforge.block.entity.CutTableBlockEntity;
import org.valnoria.valnoria_neoforge.menu.CutTableMenu;
import org.valnoria.valnoria_neoforge.network.*;
import org.valnoria.valnoria_neoforge.registry.*;
import org.valnoria.valnoria_neoforge.screen.CuttpromixScreen;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

/** The NeoForge port's jobs, each through the @Mod class in the stand-in host with the mixins applied. */
class CutTableTest {
    /**
     * The id Scene.recipe gives a recipe named sticks, as "test:" + name.
     */
    private static final ResourceLocation STICKS_ID = ResourceLocation.parse("test:sticks");

    /**
     * Keeps only drawn item lines with count 2, which Scene.result gives every recipe output, so
     * single carrots or tools drawn elsewhere drop out.
     */
    private static List<String> outputs(List<String> drawn) {
        return drawn.stream().filter(line -> line.startsWith("item 2 ")).toList();
    }

    /**
     * All three recipes take a carrot; slices and sticks need a knife and axed an axe. Sticks also
     * has a peel result at chance 0, so cutting with it drops only sticks.
     */
    private static Scene forcingScene() {
        return new Scene(recipe("slices", KNIFE, result(SLICES, 1)), recipe("sticks", KNIFE, result(STICKS, 1), result(PEEL, 0)), recipe("axed", AXE, result(PEEL, 1)));
    }

    /**
     * Puts a fresh carrot on the board, since a cut uses it up, and returns the drops as text such
     * as "[2 sticks]".
     */
    private static String cut(Scene scene, Item tool) {
        scene.board.setStoredItem(new ItemStack(CARROT));
        return scene.board.cut(new ItemStack(tool), scene.player).toString();
    }

    /**
     * The cast only works because the mixin makes the board implement IForcedRecipeHolder; without
     * it this throws ClassCastException.
     */
    private static IForcedRecipeHolder holder(CuttingBoardBlockEntity board) {
        return (IForcedRecipeHolder) board;
    }

    @Test
    void theModRegistersItsSixEntriesItsPayloadAndItsScreenAndTheMixinsApply() {
        new Scene();
        // Entries are gathered register by register in this order; the block and its item share
        // one id, hence the repeated first entry.
        List<String> ids = Stream.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS, ModCreativeTabs.CREATIVE_TABS, ModArmorMaterials.ARMOR_MATERIALS)
                .flatMap(register -> register.getEntries().stream()).map(entry -> entry.getId().toString()).toList();
        assertEquals(List.of("valnoria_neoforge:enable_cutting_board", "valnoria_neoforge:enable_cutting_board", "valnoria_neoforge:cut_table_entity",
                "valnoria_neoforge:cut_table_menu", "valnoria_neoforge:enable_cutting_tab", "valnoria_neoforge:cutting_board"), ids);
        // The tab lists exactly one stack: a single cut table item.
        assertEquals("[1 enable_cutting_board]", ModCreativeTabs.CUTTING_TAB.get().getDisplayItems().toString());
        assertNotNull(PayloadRegistrar.serverBound(PacketSetForcedRecipe.TYPE));
        assertNotNull(MenuScreens.getConstructor(ModMenus.CUT_TABLE_MENU.get()));
        // Checks the Farmer's Delight class itself implements the interface, which only the
        // applied mixin can make true.
        assertTrue(IForcedRecipeHolder.class.isAssignableFrom(CuttingBoardBlockEntity.class));
    }

    @Test
    void theItemWornOnTheHeadGivesTwoArmorAndNothingElsewhere() {
        Scene scene = new Scene();
        ItemStack item = new ItemStack(ModItems.ENABLE_CUTTING_BOARD_ITEM.get());
        EquipmentSlot slot = ((Equipable) item.getItem()).getEquipmentSlot();
        scene.player.setItemSlot(slot, item);
        assertEquals(2, scene.player.getArmorValue());
        scene.player.setItemSlot(slot, ItemStack.EMPTY);
        scene.player.setItemSlot(EquipmentSlot.CHEST, item);
        assertEquals(0, scene.player.getArmorValue());
    }

    @Test
    void theTabItemPlacesTheTableOnTheClickedFace() {
        Scene scene = new Scene();
        scene.player.getInventory().setItem(0, ModCreativeTabs.CUTTING_TAB.get().getDisplayItems().get(0));
        BlockPos ground = new BlockPos(5, 60, 5);
        scene.player.getMainHandItem().getItem().useOn(new UseOnContext(scene.player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, ground, false)));
        assertTrue(scene.level.getBlockState(ground.above()).is(ModBlocks.ENABLE_CUTTING_BOARD.get()));
        assertInstanceOf(CutTableBlockEntity.class, scene.level.getBlockEntity(ground.above()));
        assertTrue(scene.player.getMainHandItem().isEmpty());
    }

    @Test
    void rightClickOpensTheServerMenuAndTheClientScreenOnTheTablesGrid() {
        Scene scene = new Scene();
        CuttpromixScreen screen = scene.open();
        assertEquals(scene.table, scene.serverMenu().getBlockPos());
        assertNotSame(scene.serverMenu(), screen.getMenu());
        assertEquals(scene.table, screen.getMenu().getBlockPos());
        assertSame(((CutTableBlockEntity) scene.level.getBlockEntity(scene.table)).getContainer(), screen.getMenu().slots.get(0).container);
    }

    @Test
    void theMenuKeepsTheForgeSlotsShiftClickRoutingAndStillValidRule() {
        Scene scene = new Scene();
        scene.open();
        CutTableMenu menu = scene.serverMenu();
        Inventory inventory = scene.player.getInventory();
        // 9 grid, 3 display and 36 player slots make 48; slot 5 is at x 108 + 2 * 18 = 144, and
        // slot 10 is a display slot that refuses items.
        assertEquals(48, menu.slots.size());
        assertEquals(144, menu.slots.get(5).x);
        assertFalse(menu.slots.get(10).mayPlace(new ItemStack(CARROT)));
        menu.slots.get(4).set(new ItemStack(CARROT, 5));
        // Grid moves fill the inventory from the end, so the carrots land in hotbar slot 8.
        assertEquals("5 carrot", menu.quickMoveStack(scene.player, 4).toString());
        assertEquals("5 carrot", inventory.getItem(8).toString());
        inventory.clearContent();
        inventory.setItem(9, new ItemStack(CARROT, 3));
        // Menu slot 12 is inventory slot 9; the grid takes the 3 carrots in its first free slot,
        // 0.
        menu.quickMoveStack(scene.player, 12);
        assertEquals("3 carrot", menu.slots.get(0).getItem().toString());
        for (int i = 0; i < 9; i++) menu.slots.get(i).set(new ItemStack(AXE, 64));
        inventory.setItem(10, new ItemStack(PEEL, 2));
        // With all nine grid slots full of axes that cannot merge, peel from menu 13 (inventory
        // 10) goes to the first hotbar slot, inventory 0.
        menu.quickMoveStack(scene.player, 13);
        assertEquals("2 peel", inventory.getItem(0).toString());
        // Menu 39 is hotbar slot 0; with the grid still full, it goes to the first free backpack
        // slot, inventory 9.
        menu.quickMoveStack(scene.player, 39);
        assertEquals("2 peel", inventory.getItem(9).toString());
        for (int i = 0; i < 9; i++) inventory.setItem(i, new ItemStack(AXE, 64));
        // Grid and hotbar are both full, so the peel in inventory 9 cannot move and the call
        // returns EMPTY.
        assertTrue(menu.quickMoveStack(scene.player, 12).isEmpty());
        assertTrue(scene.serverMenu().stillValid(scene.player));
        // At z 9.6 the player is about nine blocks from the table and out of reach.
        scene.player.setPos(0.5, 65, 9.6);
        assertFalse(scene.serverMenu().stillValid(scene.player));
        scene.player.setPos(0.5, 65, 1.5);
        // Back in reach, but a plain Block at the table's position fails the block check.
        scene.level.setBlockAndUpdate(scene.table, new Block(BlockBehaviour.Properties.of()).defaultBlockState());
        assertFalse(scene.serverMenu().stillValid(scene.player));
    }

    @Test
    void theScreenListsRecipesForTheBoardItemAndToolOrAllWithAnEmptyHand() {
        Scene scene = new Scene(recipe("a", KNIFE, result(SLICES, 1)), recipe("b", AXE, result(STICKS, 1)));
        CuttpromixScreen screen = scene.open();
        assertEquals(List.of("item 2 slices 148,61"), outputs(scene.render(screen, 0, 0)));
        scene.hold(null);
        assertEquals(List.of("item 2 slices 148,61", "item 2 sticks 148,89"), outputs(scene.render(screen, 0, 0)));
    }

    @Test
    void severalResultsShowTheSmallGridWithATooltipPerCellAndOneResultShowsFullSize() {
        Scene scene = new Scene(recipe("sure", KNIFE, result(SLICES, 1), result(STICKS, 1)), recipe("maybe", KNIFE, result(PEEL, 0.25F)));
        CuttpromixScreen screen = scene.open();
        assertEquals(List.of("item 2 slices 148,60 x0.5", "item 2 sticks 157,60 x0.5", "item 2 peel 148,89"), outputs(scene.render(screen, 0, 0)));
        assertTrue(scene.render(screen, LEFT + 75, TOP + 25).contains("tooltip [slices]"));
        assertTrue(scene.render(screen, LEFT + 84, TOP + 25).contains("tooltip [sticks]"));
        assertTrue(scene.render(screen, LEFT + 75, TOP + 53).contains("tooltip [peel, , gui.valnoria_neoforge.chance[25%]]"));
    }

    @Test
    void wheelAndScrollbarDragScrollWithinBounds() {
        // Seven recipes, six slices then sticks, so the list is taller than the view.
        Scene scene = new Scene(IntStream.range(0, 7).mapToObj(i -> recipe("r" + i, KNIFE, result(i == 6 ? STICKS : SLICES, 1))).toArray(RecipeHolder[]::new));
        CuttpromixScreen screen = scene.open();
        assertTrue(screen.mouseScrolled(LEFT + 10, TOP + 30, 0, -5));
        // Wheel delta -5 stops at the bottom: the seventh recipe's output is the fifth drawn, at y
        // 61 + 4 * 28 = 173.
        assertEquals("item 2 sticks 148,173", outputs(scene.render(screen, 0, 0)).get(4));
        screen.mouseScrolled(LEFT + 10, TOP + 30, 0, 9);
        // Delta +9 went back to the top; the press at LEFT + 96 must hit the scrollbar, and the
        // drag to TOP + 400 must clamp to the same bottom position.
        assertTrue(screen.mouseClicked(LEFT + 96, TOP + 20, 0));
        screen.mouseDragged(LEFT + 96, TOP + 400, 0, 0, 380);
        screen.mouseReleased(LEFT + 96, TOP + 400, 0);
        assertEquals("item 2 sticks 148,173", outputs(scene.render(screen, 0, 0)).get(4));
    }

    @Test
    void clickingARowFillsTheDisplaySlotsAndMarksItUntilTheHeldItemChanges() {
        Scene scene = new Scene(recipe("a", KNIFE, result(SLICES, 1)), recipe("b", AXE, result(STICKS, 1)));
        CuttpromixScreen screen = scene.open();
        clickRow(screen, 0);
        // Row 0 is recipe a: the display shows the board's carrot, the held knife and the recipe's
        // output.
        assertEquals("[1 carrot, 1 knife, 2 slices]", IntStream.range(0, 3).mapToObj(i -> screen.getMenu().getDisplayContainer().getItem(i).toString()).toList().toString());
        // A fill rectangle at the row's top-left (LEFT + 5, TOP + 18) marks the chosen row.
        assertTrue(scene.render(screen, 0, 0).contains("fill " + (LEFT + 5) + "," + (TOP + 18)));
        // Switching to the axe must remove every fill and empty the output display slot.
        scene.hold(AXE);
        assertFalse(scene.render(screen, 0, 0).stream().anyMatch(line -> line.startsWith("fill")));
        assertTrue(screen.getMenu().getDisplayContainer().getItem(2).isEmpty());
    }

    @Test
    void theToggleSaysItsStateForcesTheChosenRecipeOnTheBoardAndTheBoardCutsWithIt() {
        Scene scene = forcingScene();
        CuttpromixScreen screen = scene.open();
        // Hovering the toggle while off gives the inactive state and a hint to choose a recipe
        // first.
        assertTrue(scene.render(screen, LEFT + 175, TOP + 60).contains("tooltip [gui.valnoria_neoforge.toggle.inactive, gui.valnoria_neoforge.toggle.select_first]"));
        clickToggle(screen);
        // Clicking the toggle with no row chosen must leave the board unforced.
        assertNull(scene.forced());
        clickRow(screen, 1);
        clickToggle(screen);
        assertEquals(STICKS_ID, scene.forced());
        // When on, the tooltip's second line names the forced id in grey.
        assertTrue(scene.render(screen, LEFT + 175, TOP + 60).contains("tooltip [gui.valnoria_neoforge.toggle.active, §7test:sticks]"));
        // The forced sticks recipe wins over slices, and its chance-0 peel drops nothing.
        assertEquals("[2 sticks]", cut(scene, KNIFE));
        clickToggle(screen);
        assertNull(scene.forced());
        // Unforced, the knife cut falls back to the slices recipe.
        assertEquals("[2 slices]", cut(scene, KNIFE));
        holder(scene.board).valnoria$setForcedRecipeId(STICKS_ID);
        // A forced recipe the axe does not fit is skipped for the axe recipe, and the board must
        // drop the forced id.
        assertEquals("[2 peel]", cut(scene, AXE));
        assertNull(scene.forced());
    }

    @Test
    void choosingAnewUpdatesAListRebuildClearsAndClosingResends() {
        Scene scene = forcingScene();
        CuttpromixScreen screen = scene.open();
        clickRow(screen, 1);
        clickToggle(screen);
        // With forcing on, choosing another row re-forces the board at once.
        clickRow(screen, 0);
        assertEquals(ResourceLocation.parse("test:slices"), scene.forced());
        holder(scene.board).valnoria$clearForcedRecipe();
        // After the board's id is cleared directly, closing the screen must send the current
        // choice again.
        screen.onClose();
        assertEquals(ResourceLocation.parse("test:slices"), scene.forced());
        scene.hold(AXE);
        // A different tool changes the listed recipes on the next render, and rebuilding the list
        // must clear the forcing.
        scene.render(screen, 0, 0);
        assertNull(scene.forced());
    }

    @Test
    void theHandlerNeedsReachAndALoadedPosition() {
        Scene scene = forcingScene();
        // At z 12 the player is out of reach, so the packet must change nothing.
        scene.player.setPos(0.5, 65, 12);
        ModMessages.sendToServer(new PacketSetForcedRecipe(scene.table, STICKS_ID));
        assertNull(scene.forced());
        BlockPos far = new BlockPos(300, 64, 0);
        // As in Scene, the board stands one block above the position the packet names.
        CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(far.above(), null);
        scene.level.setBlockEntity(board);
        scene.player.setPos(300.5, 65, 1.5);
        // The player now stands right beside the far board, yet the packet for x 300 must still
        // leave it unforced.
        ModMessages.sendToServer(new PacketSetForcedRecipe(far, STICKS_ID));
        assertNull(holder(board).valnoria$getForcedRecipeId());
    }

    @Test
    void theForcedIdIsSavedAndLoadedWithTheBoard() {
        Scene scene = forcingScene();
        holder(scene.board).valnoria$setForcedRecipeId(STICKS_ID);
        // Saving must keep both the stored carrot and the forced id.
        CompoundTag saved = scene.board.saveWithoutMetadata(null);
        CuttingBoardBlockEntity loaded = new CuttingBoardBlockEntity(scene.board.getBlockPos(), null);
        loaded.loadWithComponents(saved, null);
        assertEquals(STICKS_ID, holder(loaded).valnoria$getForcedRecipeId());
        assertEquals("1 carrot", loaded.getStoredItem().toString());
        // A tag without the key must clear an id loaded earlier, not keep it.
        loaded.loadWithComponents(new CompoundTag(), null);
        assertNull(holder(loaded).valnoria$getForcedRecipeId());
        // A string that does not parse as an id must load as null rather than throw.
        saved.putString("valnoria_ForcedRecipe", "Not An Id!");
        loaded.loadWithComponents(saved, null);
        assertNull(holder(loaded).valnoria$getForcedRecipeId());
    }
}

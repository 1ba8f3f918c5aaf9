/*
 * Builds the fixture the tests share: static test items and recipes, plus a level holding the
 * table with a board above it and a player, all wired into the Minecraft instance. The constructor
 * loads the given recipes, clears every forced recipe, and leaves a carrot on the board and a
 * knife in hotbar slot 0. open() then right-clicks the table and returns the client screen it
 * produced, and the click helpers and render turn pixel input into captured drawing lines, offset
 * by LEFT and TOP.
 */
package org.valnoria.valnoria;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.ForgeHost;
import net.minecraftforge.registries.*;
import org.valnoria.valnoria.menu.CutTableMenu;
import org.valnoria.valnoria.registry.ModBlocks;
import org.valnoria.valnoria.screen.CuttpromixScreen;
import org.valnoria.valnoria.util.ModRecipeInjector;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

/** The mod loaded once through its @Mod class; a scene is a level with the table, a board above it holding a carrot and a player holding a knife. */
final class Scene {
    static { ForgeHost.load(Valnoria.class); }
    static final Item CARROT = item("carrot"), ONION = item("onion"), KNIFE = item("knife"), AXE = item("axe"), SLICES = item("slices"), STICKS = item("sticks");
    /**
     * The 276 by 166 GUI is centred on a 427 by 240 screen: LEFT = 151 / 2 = 75 and TOP = 74 / 2 =
     * 37 under integer division.
     */
    static final int LEFT = (427 - 276) / 2, TOP = (240 - 166) / 2;

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos table = new BlockPos(0, 64, 0);
    final CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.m_7494_(), null);
    final GuiGraphics graphics = new GuiGraphics();

    Scene(CuttingBoardRecipe... recipes) {
        // Each Scene installs its own level and player and empties the forced map, so nothing from
        // an earlier Scene leaks in.
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = player;
        ModRecipeInjector.FORCED_RECIPES.clear();
        player.m_6034_(0.5, 65, 1.5);
        level.m_7465_().m_44024_(List.of(recipes));
        level.m_46597_(table, ModBlocks.ENABLE_CUTTING_BOARD.get().m_49966_());
        level.m_151523_(board);
        board.setStoredItem(new ItemStack(CARROT));
        hold(KNIFE);
    }

    /**
     * Each item gets its own register and bus, and get() is called only after the item
     * RegisterEvent is posted.
     */
    private static Item item(String name) {
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "test");
        RegistryObject<Item> item = items.register(name, () -> new Item(new Item.Properties()));
        IEventBus bus = new IEventBus();
        items.register(bus);
        bus.post(new RegisterEvent(new ResourceLocation("item")));
        return item.get();
    }

    static CuttingBoardRecipe recipe(String name, Ingredient input, Ingredient tool, Item result) {
        return new CuttingBoardRecipe(new ResourceLocation("test", name), input, tool, List.of(new ItemStack(result, 2)));
    }

    static CuttingBoardRecipe recipe(String name, Item input, Item tool, Item result) {
        return recipe(name, Ingredient.m_43929_(input), Ingredient.m_43929_(tool), result);
    }

    void hold(Item item) { player.m_150109_().m_6836_(0, new ItemStack(item)); }
    CutTableMenu serverMenu() { return (CutTableMenu) player.f_36096_; }
    ResourceLocation forced() { return ModRecipeInjector.FORCED_RECIPES.get(player.m_20148_()); }
    /**
     * Rows are 28 pixels tall from TOP + 18, and the +5 clicks just inside row n, so row 1 is
     * clicked at TOP + 51.
     */
    static void clickRow(CuttpromixScreen screen, int row) { screen.m_6375_(LEFT + 15, TOP + 18 + 28 * row + 5, 0); }
    static void clickToggle(CuttpromixScreen screen) { screen.m_6375_(LEFT + 175, TOP + 60, 0); }

    CuttpromixScreen open() {
        ModBlocks.ENABLE_CUTTING_BOARD.get().m_6227_(level.m_8055_(table), level, table, player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, table, false));
        return (CuttpromixScreen) Minecraft.m_91087_().f_91080_;
    }

    List<String> render(CuttpromixScreen screen, int mouseX, int mouseY) {
        // Clears the shared capture list first, so the returned list holds only this frame; every
        // call returns the same list object.
        graphics.drawn.clear();
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }
}

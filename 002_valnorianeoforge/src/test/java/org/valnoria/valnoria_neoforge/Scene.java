/*
 * Sets up the world every test runs in. The static block loads the mod before any test touches a
 * register, and the items are created once per class load, each through its own register. A
 * constructor call re-points the client singleton at this scene's level and player, which the code
 * run by tests reads, so only the newest Scene is live. The helpers press the screen at fixed
 * offsets from LEFT and TOP and return the text lines a render draws, which tests compare as
 * strings.
 */
package org.valnoria.valnoria_neoforge;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.NeoForgeHost;
import net.neoforged.neoforge.registries.*;
import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.valnoria.valnoria_neoforge.menu.CutTableMenu;
import org.valnoria.valnoria_neoforge.registry.ModBlocks;
import org.valnoria.valnoria_neoforge.screen.CuttpromixScreen;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;

/** The mod loaded once through its @Mod class, and a fresh level with the table, a board above it holding a carrot and a player holding a knife. */
final class Scene {
    static { NeoForgeHost.load(ValnoriaNeoForge.class); }
    static final Item CARROT = item("carrot"), KNIFE = item("knife"), AXE = item("axe"), SLICES = item("slices"), STICKS = item("sticks"), PEEL = item("peel");
    /**
     * A 276 by 166 screen centred in a 427 by 240 window: (427 - 276) / 2 = 75 and (240 - 166) / 2
     * = 37, with integer division dropping the half.
     */
    static final int LEFT = (427 - 276) / 2, TOP = (240 - 166) / 2;

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos table = new BlockPos(0, 64, 0);
    final CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.above(), null);
    final GuiGraphics graphics = new GuiGraphics();

    Scene(RecipeHolder<?>... recipes) {
        // The client singleton is shared across tests, so each Scene overwrites what the previous
        // one set.
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = player;
        player.setPos(0.5, 65, 1.5);
        // The level's recipes become exactly the ones this test passes in.
        level.getRecipeManager().replaceRecipes(List.of(recipes));
        level.setBlockAndUpdate(table, ModBlocks.ENABLE_CUTTING_BOARD.get().defaultBlockState());
        level.setBlockEntity(board);
        board.setStoredItem(new ItemStack(CARROT));
        // Slot 0 is the main hand while the selected hotbar slot stays 0, which hold relies on.
        hold(KNIFE);
    }

    private static Item item(String name) {
        // A register and bus of its own per item; posting the item registry event runs the
        // supplier, so item.get() has a value to return.
        DeferredRegister.Items items = DeferredRegister.createItems("test");
        DeferredHolder<Item, Item> item = items.register(name, () -> new Item(new Item.Properties()));
        IEventBus bus = BusBuilder.builder().build();
        items.register(bus);
        bus.post(new RegisterEvent(ResourceLocation.parse("item")));
        return item.get();
    }

    static RecipeHolder<CuttingBoardRecipe> recipe(String name, Item tool, ChanceResult... results) {
        // Every recipe takes a carrot and the given tool, with id "test:" + name.
        return new RecipeHolder<>(ResourceLocation.parse("test:" + name), new CuttingBoardRecipe(Ingredient.of(CARROT), Ingredient.of(tool), List.of(results)));
    }

    static ChanceResult result(Item item, float chance) {
        // Count 2 is what outputs() uses to pick result stacks out of the drawn lines.
        return new ChanceResult(new ItemStack(item, 2), chance);
    }

    void hold(Item item) { player.getInventory().setItem(0, item == null ? ItemStack.EMPTY : new ItemStack(item)); }
    CutTableMenu serverMenu() { return (CutTableMenu) player.containerMenu; }
    ResourceLocation forced() { return ((IForcedRecipeHolder) board).valnoria$getForcedRecipeId(); }
    /**
     * Row n is pressed at y TOP + 18 + 28n + 5, five pixels into its 28-pixel row; row 1 is at y
     * 88.
     */
    static void clickRow(CuttpromixScreen screen, int row) { screen.mouseClicked(LEFT + 15, TOP + 18 + 28 * row + 5, 0); }
    static void clickToggle(CuttpromixScreen screen) { screen.mouseClicked(LEFT + 175, TOP + 60, 0); }

    CuttpromixScreen open() {
        // Calls the table's use handler directly with a null hit result, then casts the screen the
        // client ended up showing.
        ModBlocks.ENABLE_CUTTING_BOARD.get().useWithoutItem(level.getBlockState(table), level, table, player, null);
        return (CuttpromixScreen) Minecraft.getInstance().screen;
    }

    List<String> render(CuttpromixScreen screen, int mouseX, int mouseY) {
        // The same drawn list is reused, so it is cleared first and holds just this frame, and a
        // caller's earlier result is emptied by the next render.
        graphics.drawn.clear();
        screen.render(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }
}

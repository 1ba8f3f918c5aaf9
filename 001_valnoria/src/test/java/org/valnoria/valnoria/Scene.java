package org.valnoria.valnoria;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.ForgeHost;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.valnoria.valnoria.menu.CutTableMenu;
import org.valnoria.valnoria.registry.ModBlocks;
import org.valnoria.valnoria.screen.CuttpromixScreen;
import org.valnoria.valnoria.util.ModRecipeInjector;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

/** The mod loaded once through its @Mod class, and a fresh level with the table, a board above it and a player. */
final class Scene {
    static final Item CARROT, ONION, KNIFE, AXE, SLICES, STICKS;
    static final int LEFT = (427 - 276) / 2, TOP = (240 - 166) / 2;

    static {
        try {
            ForgeHost.load(Valnoria.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "test");
        List<RegistryObject<Item>> made = List.of("carrot", "onion", "knife", "axe", "slices", "sticks").stream()
                .map(name -> items.register(name, () -> new Item(new Item.Properties()))).toList();
        IEventBus bus = new IEventBus();
        items.register(bus);
        bus.post(new RegisterEvent(new ResourceLocation("item")));
        CARROT = made.get(0).get(); ONION = made.get(1).get(); KNIFE = made.get(2).get();
        AXE = made.get(3).get(); SLICES = made.get(4).get(); STICKS = made.get(5).get();
    }

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos table = new BlockPos(0, 64, 0);
    final CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.m_7494_(), null);
    final GuiGraphics graphics = new GuiGraphics();

    Scene(CuttingBoardRecipe... recipes) {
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

    static CuttingBoardRecipe recipe(String name, Ingredient input, Ingredient tool, Item result) {
        return new CuttingBoardRecipe(new ResourceLocation("test", name), input, tool, List.of(new ItemStack(result, 2)));
    }

    static CuttingBoardRecipe recipe(String name, Item input, Item tool, Item result) {
        return recipe(name, Ingredient.m_43929_(input), Ingredient.m_43929_(tool), result);
    }

    void hold(Item item) {
        player.m_150109_().m_6836_(0, new ItemStack(item));
    }

    CuttpromixScreen open() {
        ModBlocks.ENABLE_CUTTING_BOARD.get().m_6227_(level.m_8055_(table), level, table, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(null, Direction.UP, table, false));
        return (CuttpromixScreen) Minecraft.m_91087_().f_91080_;
    }

    CutTableMenu serverMenu() {
        return (CutTableMenu) player.f_36096_;
    }

    List<String> render(CuttpromixScreen screen, int mouseX, int mouseY) {
        graphics.drawn.clear();
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    /** Clicks row i of the recipe list. */
    static void clickRow(CuttpromixScreen screen, int row) {
        screen.m_6375_(LEFT + 15, TOP + 18 + 28 * row + 5, 0);
    }

    static void clickToggle(CuttpromixScreen screen) {
        screen.m_6375_(LEFT + 175, TOP + 60, 0);
    }

    ResourceLocation forced() {
        return ModRecipeInjector.FORCED_RECIPES.get(player.m_20148_());
    }
}

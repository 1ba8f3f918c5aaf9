// Runs the Forge port in the stand-in Forge host: loads the mod, prints what it registered, then plays one cut table scene.
package org.valnoria.example;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.ForgeHost;
import net.minecraftforge.registries.*;
import org.valnoria.valnoria.Valnoria;
import org.valnoria.valnoria.registry.*;
import org.valnoria.valnoria.util.ModRecipeInjector;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

/**
 * Plays the mod end to end in a fixed order, and each step relies on state the one before left:
 * registration, placing the table, opening its screen over a board, forcing a recipe, cutting and
 * shift-clicking.
 */
public class ForgeExample {
    public static void main(String[] args) {
        // Runs the Valnoria constructor, which attaches the registers read below, so this call
        // must come first.
        ForgeHost.load(Valnoria.class);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS, ModCreativeTabs.CREATIVE_TABS)) {
            register.getEntries().forEach(entry -> System.out.println("registered " + entry.getId()));
        }
        // The tab's single entry, "[1 enable_cutting_board]" in the tests, is the item that places
        // the cut table further down.
        List<ItemStack> tabItems = ModCreativeTabs.CUTTING_TAB.get().m_260957_();
        System.out.println("creative tab items: " + tabItems);

        // Index 0 is the carrot, 1 the knife, 2 the axe, and 3 and 4 are the two cut results.
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "example");
        List<RegistryObject<Item>> made = List.of("carrot", "knife", "axe", "carrot_slices", "carrot_sticks").stream()
                .map(name -> items.register(name, () -> new Item(new Item.Properties()))).toList();
        IEventBus exampleBus = new IEventBus();
        items.register(exampleBus);
        exampleBus.post(new RegisterEvent(new ResourceLocation("item")));
        Item carrot = made.get(0).get(), knife = made.get(1).get();
        Level level = new Level(false);
        // Two carrot-with-knife recipes give the screen two rows while the knife is held; the
        // chunks recipe only matches when an axe is held.
        level.m_7465_().m_44024_(List.of(
                new CuttingBoardRecipe(new ResourceLocation("example:carrot_slices"), Ingredient.m_43929_(carrot), Ingredient.m_43929_(knife), List.of(new ItemStack(made.get(3).get(), 2))),
                new CuttingBoardRecipe(new ResourceLocation("example:carrot_sticks"), Ingredient.m_43929_(carrot), Ingredient.m_43929_(knife), List.of(new ItemStack(made.get(4).get(), 3))),
                new CuttingBoardRecipe(new ResourceLocation("example:carrot_chunks"), Ingredient.m_43929_(carrot), Ingredient.m_43929_(made.get(2).get()), List.of(new ItemStack(carrot)))));
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 1.5);
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = player;

        Inventory inventory = player.m_150109_();
        inventory.m_6836_(0, tabItems.get(0));
        BlockPos table = new BlockPos(0, 63, 0);
        BlockHitResult ground = new BlockHitResult(null, Direction.UP, new BlockPos(0, 62, 0), false);
        // The tests check that the table lands on the block above the clicked face, which here is
        // (0, 63, 0).
        inventory.m_36056_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, ground));
        System.out.println("placed " + level.m_7702_(table).getClass().getSimpleName() + " at " + table);

        // The board sits above the table and holds a carrot, and the knife goes into slot 0,
        // because the screen lists only recipes for that item and that tool.
        CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.m_7494_(), null);
        board.setStoredItem(new ItemStack(carrot));
        level.m_151523_(board);
        inventory.m_6836_(0, new ItemStack(knife));
        // CutTableBlock's handler opens the menu for this ServerPlayer, and the client screen it
        // produced is then read back from the Minecraft instance.
        level.m_8055_(table).m_60734_().m_6227_(level.m_8055_(table), level, table, player, InteractionHand.MAIN_HAND, ground);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("opened " + screen.getClass().getSimpleName() + ", listing " + graphics.drawn.stream().filter(line -> line.startsWith("item")).toList());

        // Centres the 276 by 166 GUI; on Scene's 427 by 240 screen this gives left 75 and top 37.
        int left = (screen.f_96543_ - 276) / 2, top = (screen.f_96544_ - 166) / 2;
        // With 28-pixel rows starting at top + 18, as Scene.clickRow assumes, y = top + 56 falls
        // in the second row, carrot_sticks; the next click presses the toggle that forces it.
        screen.m_6375_(left + 20, top + 56, 0);
        screen.m_6375_(left + 175, top + 60, 0);
        System.out.println("forced recipe: " + ModRecipeInjector.FORCED_RECIPES.get(player.m_20148_()));
        // The player stands within three blocks and the forced recipe fits the knife, so the cut
        // yields carrot_sticks instead of carrot_slices, the first match.
        System.out.println("cut results: " + board.cut(inventory.m_36056_(), player));

        inventory.m_6836_(9, new ItemStack(carrot, 3));
        // Menu slot 12 is inventory slot 9, so shift-clicking it moves the three carrots into grid
        // slot 0.
        player.f_36096_.m_7648_(player, 12);
        System.out.println("shift-clicked into the grid: " + player.f_36096_.f_38839_.get(0).m_7993_());
    }
}

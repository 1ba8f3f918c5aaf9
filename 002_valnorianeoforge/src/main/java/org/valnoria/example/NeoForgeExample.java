// Runs the NeoForge port in the stand-in NeoForge host: loads the mod, prints what it registered, then plays one cut table scene.
package org.valnoria.example;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.NeoForgeHost;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;
import org.valnoria.valnoria_neoforge.ValnoriaNeoForge;
import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.valnoria.valnoria_neoforge.network.PacketSetForcedRecipe;
import org.valnoria.valnoria_neoforge.registry.*;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;

/**
 * Plays the NeoForge mod end to end in a fixed order, each step relying on what the one before
 * left: registration, placing the table, opening it over a carrot board, forcing a recipe, then
 * saving, cutting and reloading the board.
 */
public class NeoForgeExample {
    public static void main(String[] args) {
        // Loading ValnoriaNeoForge attaches its registers, and every read below depends on that.
        NeoForgeHost.load(ValnoriaNeoForge.class);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS, ModCreativeTabs.CREATIVE_TABS, ModArmorMaterials.ARMOR_MATERIALS)) {
            register.getEntries().forEach(entry -> System.out.println("registered " + entry.getId()));
        }
        List<ItemStack> tabItems = ModCreativeTabs.CUTTING_TAB.get().getDisplayItems();
        System.out.println("creative tab items: " + tabItems);
        // These two lines only report whether loading registered a handler for the forced-recipe
        // payload and a screen constructor for the cut table menu.
        System.out.println("payload handler registered: " + (PayloadRegistrar.serverBound(PacketSetForcedRecipe.TYPE) != null));
        System.out.println("screen registered: " + (MenuScreens.getConstructor(ModMenus.CUT_TABLE_MENU.get()) != null));

        // Five plain items: 0 carrot, 1 knife, 2 slices, 3 sticks and 4 peel; their holders are
        // read only after the item RegisterEvent is posted on this bus.
        DeferredRegister.Items items = DeferredRegister.createItems("example");
        List<DeferredHolder<Item, Item>> made = List.of("carrot", "knife", "carrot_slices", "carrot_sticks", "carrot_peel").stream()
                .map(name -> items.register(name, () -> new Item(new Item.Properties()))).toList();
        IEventBus exampleBus = BusBuilder.builder().build();
        items.register(exampleBus);
        exampleBus.post(new RegisterEvent(ResourceLocation.parse("item")));
        Item carrot = made.get(0).get(), knife = made.get(1).get();
        Level level = new Level(false);
        // Each recipe is wrapped in a RecipeHolder that carries its id, and both take a carrot
        // with a knife, so the screen shows two rows; slices always gives 2, and sticks gives 3
        // plus a peel with chance 0.5.
        level.getRecipeManager().replaceRecipes(List.of(
                new RecipeHolder<>(ResourceLocation.parse("example:carrot_slices"), new CuttingBoardRecipe(Ingredient.of(carrot), Ingredient.of(knife),
                        List.of(new ChanceResult(new ItemStack(made.get(2).get(), 2), 1.0F)))),
                new RecipeHolder<>(ResourceLocation.parse("example:carrot_sticks"), new CuttingBoardRecipe(Ingredient.of(carrot), Ingredient.of(knife),
                        List.of(new ChanceResult(new ItemStack(made.get(3).get(), 3), 1.0F), new ChanceResult(new ItemStack(made.get(4).get()), 0.5F))))));
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 1.5);
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = player;

        Inventory inventory = player.getInventory();
        inventory.setItem(0, tabItems.get(0));
        BlockPos table = new BlockPos(0, 63, 0);
        BlockHitResult ground = new BlockHitResult(null, Direction.UP, new BlockPos(0, 62, 0), false);
        // Using the tab item on top of (0, 62, 0) places the table at (0, 63, 0).
        inventory.getSelected().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, ground));
        System.out.println("placed " + level.getBlockEntity(table).getClass().getSimpleName() + " at " + table);

        // The board above the table holds a carrot and the knife goes into slot 0; the rows the
        // screen lists depend on both.
        CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.above(), null);
        board.setStoredItem(new ItemStack(carrot));
        level.setBlockEntity(board);
        inventory.setItem(0, new ItemStack(knife));
        // The table is opened through useWithoutItem, which takes no hand; the screen then comes
        // back from the Minecraft instance.
        level.getBlockState(table).getBlock().useWithoutItem(level.getBlockState(table), level, table, player, ground);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.getInstance().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        System.out.println("opened " + screen.getClass().getSimpleName() + ", listing " + graphics.drawn.stream().filter(line -> line.startsWith("item")).toList());

        // Centres the 276 by 166 GUI; at 427 by 240 this gives left 75 and top 37.
        int left = (screen.width - 276) / 2, top = (screen.height - 166) / 2;
        // Picks the second row, carrot_sticks, then presses the toggle to force it.
        screen.mouseClicked(left + 20, top + 56, 0);
        screen.mouseClicked(left + 175, top + 60, 0);
        // The forced id is read from the board itself through IForcedRecipeHolder.
        System.out.println("forced recipe on the board: " + ((IForcedRecipeHolder) board).valnoria$getForcedRecipeId());
        // Saved before the cut, so the snapshot still holds the carrot and the forced id; loading
        // it into a new board shows that both come back.
        CompoundTag saved = board.saveWithoutMetadata(null);
        // With sticks forced, the cut gives 3 carrot_sticks and, with chance 0.5, a carrot_peel.
        System.out.println("cut results: " + board.cut(inventory.getSelected(), player));
        CuttingBoardBlockEntity loaded = new CuttingBoardBlockEntity(table.above(), null);
        loaded.loadWithComponents(saved, null);
        System.out.println("board saved and loaded: " + loaded.getStoredItem() + ", forced recipe " + ((IForcedRecipeHolder) loaded).valnoria$getForcedRecipeId());
    }
}

// Runs the NeoForge port in the stand-in NeoForge host: loads the mod, prints what it registered, then plays one cut table scene.
package org.valnoria.example;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.NeoForgeHost;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.valnoria.valnoria_neoforge.ValnoriaNeoForge;
import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.valnoria.valnoria_neoforge.network.PacketSetForcedRecipe;
import org.valnoria.valnoria_neoforge.registry.*;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;

public class NeoForgeExample {
    public static void main(String[] args) throws Exception {
        NeoForgeHost.load(ValnoriaNeoForge.class);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS, ModCreativeTabs.CREATIVE_TABS, ModArmorMaterials.ARMOR_MATERIALS)) {
            register.getEntries().forEach(entry -> System.out.println("registered " + entry.getId()));
        }
        System.out.println("creative tab items: " + ModCreativeTabs.CUTTING_TAB.get().getDisplayItems());
        System.out.println("payload handler registered: " + (PayloadRegistrar.serverBound(PacketSetForcedRecipe.TYPE) != null));
        System.out.println("screen registered: " + (MenuScreens.getConstructor(ModMenus.CUT_TABLE_MENU.get()) != null));

        DeferredRegister.Items items = DeferredRegister.createItems("example");
        List<DeferredHolder<Item, Item>> made = List.of("carrot", "knife", "carrot_slices", "carrot_sticks", "carrot_peel").stream()
                .map(name -> items.register(name, () -> new Item(new Item.Properties()))).toList();
        IEventBus exampleBus = BusBuilder.builder().build();
        items.register(exampleBus);
        exampleBus.post(new RegisterEvent(ResourceLocation.parse("item")));
        Item carrot = made.get(0).get(), knife = made.get(1).get();

        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 1.5);
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = player;
        level.getRecipeManager().replaceRecipes(List.of(
                new RecipeHolder<>(ResourceLocation.parse("example:carrot_slices"), new CuttingBoardRecipe(Ingredient.of(carrot), Ingredient.of(knife),
                        List.of(new ChanceResult(new ItemStack(made.get(2).get(), 2), 1.0F)))),
                new RecipeHolder<>(ResourceLocation.parse("example:carrot_sticks"), new CuttingBoardRecipe(Ingredient.of(carrot), Ingredient.of(knife),
                        List.of(new ChanceResult(new ItemStack(made.get(3).get(), 3), 1.0F), new ChanceResult(new ItemStack(made.get(4).get()), 0.5F))))));

        Inventory inventory = player.getInventory();
        inventory.setItem(0, ModCreativeTabs.CUTTING_TAB.get().getDisplayItems().get(0));
        BlockHitResult ground = new BlockHitResult(null, Direction.UP, new BlockPos(0, 62, 0), false);
        inventory.getSelected().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, ground));
        BlockPos table = new BlockPos(0, 63, 0);
        System.out.println("placed " + level.getBlockEntity(table).getClass().getSimpleName() + " at " + table);

        CuttingBoardBlockEntity board = new CuttingBoardBlockEntity(table.above(), null);
        board.setStoredItem(new ItemStack(carrot));
        level.setBlockEntity(board);
        inventory.setItem(0, new ItemStack(knife));
        level.getBlockState(table).getBlock().useWithoutItem(level.getBlockState(table), level, table, player, ground);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.getInstance().screen;
        System.out.println("opened " + screen.getClass().getSimpleName());

        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        graphics.drawn.stream().filter(line -> line.startsWith("item")).forEach(line -> System.out.println("listed " + line));

        int left = (screen.width - 276) / 2;
        int top = (screen.height - 166) / 2;
        screen.mouseClicked(left + 20, top + 18 + 28 + 10, 0);
        screen.mouseClicked(left + 175, top + 60, 0);
        System.out.println("forced recipe on the board: " + ((IForcedRecipeHolder) board).valnoria$getForcedRecipeId());

        CompoundTag saved = board.saveWithoutMetadata(null);
        System.out.println("cut results: " + board.cut(inventory.getSelected(), player));
        CuttingBoardBlockEntity loaded = new CuttingBoardBlockEntity(table.above(), null);
        loaded.loadWithComponents(saved, null);
        System.out.println("loaded board: " + loaded.getStoredItem() + ", forced recipe " + ((IForcedRecipeHolder) loaded).valnoria$getForcedRecipeId());
    }
}

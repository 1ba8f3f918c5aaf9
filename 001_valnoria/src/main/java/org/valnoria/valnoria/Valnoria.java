/*
 * The mod's start: attaches every deferred register to the mod event bus, registers the packet
 * channel and, on the client, binds CuttpromixScreen to the cut table menu type.
 */
package org.valnoria.valnoria;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.valnoria.valnoria.network.ModMessages;
import org.valnoria.valnoria.registry.ModBlockEntities;
import org.valnoria.valnoria.registry.ModBlocks;
import org.valnoria.valnoria.registry.ModCreativeTabs;
import org.valnoria.valnoria.registry.ModItems;
import org.valnoria.valnoria.registry.ModMenus;
import org.valnoria.valnoria.screen.CuttpromixScreen;

@Mod("valnoria")
public class Valnoria {
    public Valnoria() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModMessages.register();
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.CUT_TABLE_MENU.get(), CuttpromixScreen::new));
    }
}

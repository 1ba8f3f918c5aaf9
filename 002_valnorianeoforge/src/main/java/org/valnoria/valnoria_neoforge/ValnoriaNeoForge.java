/*
 * Hooks the mod into NeoForge's loading. The constructor attaches each register to the mod event
 * bus, so their entries are created when the bus fires its registry events. It also subscribes two
 * listeners: one registers the network payload handlers, and one binds the cut table menu type to
 * CuttpromixScreen. These calls belong in the constructor because a register attached after the
 * bus has dispatched its registry events would never create its entries.
 */
package org.valnoria.valnoria_neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.valnoria.valnoria_neoforge.network.ModMessages;
import org.valnoria.valnoria_neoforge.registry.ModArmorMaterials;
import org.valnoria.valnoria_neoforge.registry.ModBlockEntities;
import org.valnoria.valnoria_neoforge.registry.ModBlocks;
import org.valnoria.valnoria_neoforge.registry.ModCreativeTabs;
import org.valnoria.valnoria_neoforge.registry.ModItems;
import org.valnoria.valnoria_neoforge.registry.ModMenus;
import org.valnoria.valnoria_neoforge.screen.CuttpromixScreen;

/**
 * The mod's start: attaches its registers and payload handlers to the mod bus, and binds the screen.
 */
@Mod("valnoria_neoforge")
public class ValnoriaNeoForge {
    public ValnoriaNeoForge(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        modEventBus.addListener(ModMessages::onRegisterPayloadHandlers);
        modEventBus.addListener(this::registerScreens);
    }

    private void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.CUT_TABLE_MENU.get(), CuttpromixScreen::new);
    }
}

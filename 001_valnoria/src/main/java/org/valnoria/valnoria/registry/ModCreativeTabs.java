/*
 * Defines one creative tab whose icon and only listed entry are the cut table item from ModItems,
 * with a translation-key title; register attaches the deferred register to the mod event bus.
 */
package org.valnoria.valnoria.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "valnoria");

    public static final RegistryObject<CreativeModeTab> CUTTING_TAB = CREATIVE_TABS.register("enable_cutting_tab", () ->
        CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("creativetab.valnoria.cutting_tab"))
                .m_257737_(() -> new ItemStack(ModItems.ENABLE_CUTTING_BOARD_ITEM.get()))
                .m_257501_((params, output) -> {
                    // This callback lists just this one item, so any other item must be added here
                    // to appear in the tab.
                    output.m_246326_(ModItems.ENABLE_CUTTING_BOARD_ITEM.get());
                })
                .m_257652_()
    );

    public static void register(IEventBus modEventBus) {
        CREATIVE_TABS.register(modEventBus);
    }
}

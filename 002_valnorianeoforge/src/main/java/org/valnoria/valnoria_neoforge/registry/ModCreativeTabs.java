/*
 * Registers one creative tab. Its title is a translation key, its icon is the enable_cutting_board
 * item, and that item is its only content. Icon and contents are lambdas, so the item holder is
 * read only when the tab is built or shown, not while this class loads.
 */
package org.valnoria.valnoria_neoforge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    // 这个类是用来注册我们的创造模式物品栏的
    // 创建一个延迟注册表，专门管理 CreativeModeTab
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "valnoria_neoforge");

    // 注册我们的新物品栏，名字是 "enable_cutting_tab"
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CUTTING_TAB = CREATIVE_TABS.register("enable_cutting_tab",
            () -> CreativeModeTab.builder()
                    // 设置物品栏的标题
                    .title(Component.translatable("creativetab.valnoria.cutting_tab"))
                    // 设置物品栏的图标
                    .icon(() -> new ItemStack(ModItems.ENABLE_CUTTING_BOARD_ITEM.get()))
                    // 将我们的物品添加到这个物品栏里
                    .displayItems((parameters, output) -> {
                        // Only this one item is listed. Any new item must be accepted here to
                        // appear in the tab.
                        output.accept(ModItems.ENABLE_CUTTING_BOARD_ITEM.get());
                    })
                    .build());

    // 这个方法需要在主模组类中被调用来注册所有物品栏
    public static void register(IEventBus eventBus) {
        CREATIVE_TABS.register(eventBus);
    }
}

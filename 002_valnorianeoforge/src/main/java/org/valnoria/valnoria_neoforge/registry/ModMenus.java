/*
 * Registers the cut table menu type. On the client side, its factory reads a block position from
 * the extra data sent when the menu opens and builds a CutTableMenu from it.
 */
package org.valnoria.valnoria_neoforge.registry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.valnoria.valnoria_neoforge.menu.CutTableMenu;

/**
 * Like the other registers here, MENUS has to be attached to the mod event bus before
 * CUT_TABLE_MENU holds a value.
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "valnoria_neoforge");

    public static final DeferredHolder<MenuType<?>, MenuType<CutTableMenu>> CUT_TABLE_MENU = // 1. 名字来自这里！
            MENUS.register("cut_table_menu", () -> // 2. 提供一个工厂，告诉游戏如何创建这个 Menu。
                    IMenuTypeExtension.create((windowId, inv, data) -> {
                        // The opening side must write exactly one block position first in the
                        // extra data. Otherwise this read takes the wrong bytes.
                        BlockPos pos = data.readBlockPos();
                        // 调用我们的构造函数
                        return new CutTableMenu(windowId, inv, pos);
                    })
            );
}

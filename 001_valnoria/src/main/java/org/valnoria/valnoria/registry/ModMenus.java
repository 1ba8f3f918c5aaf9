/*
 * Registers the cut table menu type, whose factory rebuilds a CutTableMenu from a window id, the
 * player's inventory and a block position.
 */
package org.valnoria.valnoria.registry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.valnoria.valnoria.menu.CutTableMenu;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "valnoria");

    public static final RegistryObject<MenuType<CutTableMenu>> CUT_TABLE_MENU =
            MENUS.register("cut_table_menu", () -> IForgeMenuType.create(new IContainerFactory<CutTableMenu>() {
                @Override
                public CutTableMenu create(int windowId, final Inventory inv, final FriendlyByteBuf data) {
                    // Only a BlockPos is read from the extra data, so whoever opens the menu must
                    // write exactly that position, and CutTableMenu then finds its block entity
                    // from it.
                    final BlockPos pos = data.m_130135_();
                    return new CutTableMenu(windowId, inv, pos);
                }
            }));
}

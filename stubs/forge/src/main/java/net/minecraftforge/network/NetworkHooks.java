// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    /**
     * Forge sends the client a packet to open the menu; here the client menu and screen are built
     * directly in this process, sized 427 by 240.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = nextContainerId++;
        AbstractContainerMenu serverMenu = provider.m_7208_(id, player.m_150109_(), player);
        player.f_36096_ = serverMenu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        Minecraft minecraft = Minecraft.m_91087_();
        Inventory clientInventory = minecraft.f_91074_.m_150109_();
        AbstractContainerMenu clientMenu = serverMenu.m_6772_().create(id, clientInventory, extraData);
        Screen screen = MenuScreens.create(clientMenu, clientInventory, provider.m_5446_());
        screen.m_6575_(minecraft, 427, 240);
        minecraft.f_91080_ = screen;
    }
}

// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(Level level) { super(level); }

    @Override
    public void openMenu(MenuProvider provider, BlockPos pos) {
        // Ids grow without bound here, while Minecraft wraps them to run from 1 to 100.
        int id = ++containerCounter;
        containerMenu = provider.createMenu(id, getInventory(), this);
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.writeBlockPos(pos);
        Minecraft minecraft = Minecraft.getInstance();
        Inventory clientInventory = minecraft.player.getInventory();
        // Opens the client screen directly here, with no packet.
        AbstractContainerMenu clientMenu = containerMenu.getType().create(id, clientInventory, extraData);
        Screen screen = MenuScreens.create(clientMenu, clientInventory, provider.getDisplayName());
        screen.init(minecraft, 427, 240);
        minecraft.screen = screen;
    }
}

// Stand-in for Minecraft 1.21.1's client: its level, player and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Level level;
    public Player player;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
}

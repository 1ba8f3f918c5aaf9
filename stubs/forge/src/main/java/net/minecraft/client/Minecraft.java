// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * A bare Font with no methods, where the game's client builds its font from loaded resources.
     */
    public final Font f_91062_ = new Font();
    public Level f_91073_;
    public Player f_91074_;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
}

// Stand-in for Minecraft 1.20.1's GameRenderer (SRG names): no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; }
}

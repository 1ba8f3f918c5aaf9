// Stand-in for Minecraft 1.21.1's GameRenderer: no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object getPositionTexShader() { return null; }
}

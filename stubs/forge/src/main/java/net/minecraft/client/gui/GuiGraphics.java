// Stand-in for Minecraft's GuiGraphics: writes each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}

    public void m_280588_(int minX, int minY, int maxX, int maxY) {}
    public void m_280618_() {}
    /**
     * Only five methods add a line to drawn; the rest do nothing, where the game's class renders
     * to the screen.
     */
    public void m_280480_(ItemStack stack, int x, int y) { drawn.add("item " + stack + " " + x + "," + y); }
    public void m_280370_(Font font, ItemStack stack, int x, int y) {}

    public int m_280488_(Font font, String text, int x, int y, int color) {
        drawn.add("text " + text + " " + x + "," + y);
        return x;
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280488_(font, text.text(), x, y, color); }
    public void m_280153_(Font font, ItemStack stack, int x, int y) { drawn.add("tooltip [" + stack + "]"); }

    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) { drawn.add("tooltip " + lines); }
}

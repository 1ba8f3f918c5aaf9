// Stand-in for Minecraft's GuiGraphics: writes each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }
    /**
     * Blits, scissors and item decorations record nothing here.
     */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void fill(int minX, int minY, int maxX, int maxY, int color) { drawn.add("fill " + minX + "," + minY); }
    public void enableScissor(int minX, int minY, int maxX, int maxY) {}
    public void disableScissor() {}
    public void renderItem(ItemStack stack, int x, int y) { drawn.add("item " + stack + " " + pose.describe(x, y)); }
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {}
    /**
     * Returns x unchanged, whereas Minecraft returns the x where the text ends.
     */
    public int drawString(Font font, String text, int x, int y, int color) {
        drawn.add("text " + text + " " + x + "," + y);
        return x;
    }
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.text(), x, y, color); }
    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) { drawn.add("tooltip " + lines); }
}

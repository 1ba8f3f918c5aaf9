// Stand-in for Minecraft 1.21.1's Style: a colour.
package net.minecraft.network.chat;

public record Style(int color) {
    public Style withColor(int color) { return new Style(color); }
}

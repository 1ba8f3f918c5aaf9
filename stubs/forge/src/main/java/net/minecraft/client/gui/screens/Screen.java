// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics graphics) {}
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    public static List<Component> m_280152_(Minecraft minecraft, ItemStack stack) {
        // Gives one line holding the item's text, unlike Minecraft, which builds the stack's full
        // tooltip lines.
        return new ArrayList<>(List.of(Component.m_237113_(String.valueOf(stack.m_41720_()))));
    }
}

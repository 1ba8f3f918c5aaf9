// Stand-in for Minecraft's TooltipComponent.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {}

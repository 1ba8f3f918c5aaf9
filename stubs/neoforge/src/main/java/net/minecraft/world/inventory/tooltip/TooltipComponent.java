// Stand-in for Minecraft 1.21.1's TooltipComponent.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {}

// Stand-in for Farmer's Delight 1.21.1's ChanceResult: a result and its chance.
package vectorwing.farmersdelight.common.crafting.ingredient;

import net.minecraft.world.item.ItemStack;

public record ChanceResult(ItemStack stack, float chance) {}

/*
 * Each player's forced cutting recipe id, written by PacketSetForcedRecipe's handler (which may run
 * off the main thread) and read by CuttingBoardBlockEntityMixin.
 */
package org.valnoria.valnoria.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class ModRecipeInjector {
    public static final Map<UUID, ResourceLocation> FORCED_RECIPES = new ConcurrentHashMap<>();
}

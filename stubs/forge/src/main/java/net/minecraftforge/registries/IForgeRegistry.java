// Stand-in for Forge's IForgeRegistry: entries by id.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public final class IForgeRegistry<V> {
    final ResourceLocation name;
    final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    IForgeRegistry(String name) { this.name = new ResourceLocation(name); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}

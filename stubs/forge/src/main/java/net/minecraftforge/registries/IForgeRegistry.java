// Stand-in for Forge 47's IForgeRegistry: entries by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class IForgeRegistry<V> {
    final ResourceLocation name;
    final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    IForgeRegistry(String name) {
        this.name = new ResourceLocation(name);
    }

    public V getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}

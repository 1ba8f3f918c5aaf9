// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceLocation id;
    /**
     * Filled in by DeferredRegister, unlike NeoForge's registry lookup.
     */
    T value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
    @Override public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
    @Override public R value() { return get(); }
}

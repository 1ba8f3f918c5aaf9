// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<?>>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener));
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        // Runs listeners in add order; no priorities or cancellation.
        for (Map.Entry<Class<?>, Consumer<?>> listener : listeners) {
            if (listener.getKey().isInstance(event)) ((Consumer<Object>) listener.getValue()).accept(event);
        }
    }
}

// Stand-in for the NeoForge loader: builds an @Mod class and posts its mod-bus events.
package net.neoforged.fml;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeHost {
    private static final String[] REGISTRY_ORDER = {"block", "item", "block_entity_type", "menu", "creative_mode_tab", "armor_material"};

    public static IEventBus load(Class<?> modClass) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modEventBus = BusBuilder.builder().build();
        try {
            modClass.getDeclaredConstructor(IEventBus.class).newInstance(modEventBus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Only these six registries get a RegisterEvent here, while NeoForge posts one for every
        // registry.
        for (String registry : REGISTRY_ORDER) { modEventBus.post(new RegisterEvent(ResourceLocation.parse(registry))); }
        modEventBus.post(new RegisterPayloadHandlersEvent());
        modEventBus.post(new RegisterMenuScreensEvent());
        return modEventBus;
    }
}

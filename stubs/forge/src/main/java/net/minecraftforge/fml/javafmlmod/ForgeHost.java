// Stand-in for the Forge loader: builds an @Mod class and posts its mod-bus events.
package net.minecraftforge.fml.javafmlmod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public final class ForgeHost {
    /**
     * Only these five registries get a RegisterEvent, unlike Forge, which fires one for every
     * registry.
     */
    private static final String[] REGISTRY_ORDER = {"block", "item", "block_entity_type", "menu", "creative_mode_tab"};

    public static IEventBus load(Class<?> modClass) {
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        IEventBus modEventBus = FMLJavaModLoadingContext.current.getModEventBus();
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String registry : REGISTRY_ORDER) { modEventBus.post(new RegisterEvent(new ResourceLocation(registry))); }
        modEventBus.post(new FMLClientSetupEvent());
        return modEventBus;
    }
}

// Stands in for the Forge and NeoForge loaders' mixin launch, with the real Mixin.
package org.valnoria.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/", "org/spongepowered/", "org/valnoria/agent/"};
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

    /**
     * Unlike the Forge and NeoForge loaders, which read mixin configs from mod metadata, this
     * takes them as the agent's comma-separated argument and transforms classes through
     * Instrumentation as they load.
     */
    public static void premain(String configs, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (String config : configs.split(",")) { Mixins.addConfiguration(config); }
        AgentService service = (AgentService) MixinService.getService();
        service.enterPhase(MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent(service.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null) return null;
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) return null;
        }
        String className = name.replace('/', '.');
        try {
            return transformer.transformClassBytes(className, className, bytes);
        } catch (Throwable failure) {
            System.err.println("Mixin could not transform " + className + ":");
            failure.printStackTrace();
            return new byte[0];
        }
    }
}

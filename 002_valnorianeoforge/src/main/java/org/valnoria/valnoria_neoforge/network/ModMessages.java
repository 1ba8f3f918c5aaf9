/*
 * Registers the one client-to-server payload, which sets a forced recipe, and gives client code a
 * single helper to send it.
 */
package org.valnoria.valnoria_neoforge.network;

import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModMessages {
    public static void onRegisterPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        // Both sides compare the version string "1.0.0". Marking the registrar optional lets a
        // connection go ahead when the other side lacks this channel.
        final PayloadRegistrar registrar = event.registrar("valnoria_neoforge").versioned("1.0.0").optional();
        registrar.playToServer(PacketSetForcedRecipe.TYPE, PacketSetForcedRecipe.STREAM_CODEC, (payload, context) -> PacketSetForcedRecipe.handle(payload, context));
    }

    public static void sendToServer(PacketSetForcedRecipe packet) {
        PacketDistributor.sendToServer(packet);
    }
}

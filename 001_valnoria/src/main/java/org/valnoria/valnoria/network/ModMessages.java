/*
 * The mod's packet channel, carrying PacketSetForcedRecipe from the client to the server.
 */
package org.valnoria.valnoria.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * The client and server predicates accept a peer only when its version string equals this one.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Null until register() runs, so sendToServer may only be called after register().
     */
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("valnoria", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Message id 0: toBytes encodes the packet, the constructor decodes it and handle runs
        // when it arrives.
        INSTANCE.registerMessage(0, PacketSetForcedRecipe.class, PacketSetForcedRecipe::toBytes,
                PacketSetForcedRecipe::new, PacketSetForcedRecipe::handle);
    }

    public static void sendToServer(PacketSetForcedRecipe packet) {
        INSTANCE.sendToServer(packet);
    }
}

// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public record ServerBound<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}

    private static final Map<CustomPacketPayload.Type<?>, ServerBound<?>> SERVER_BOUND = new HashMap<>();

    /**
     * Both return this unchanged and ignore the setting, unlike NeoForge, where they set the
     * version and the optional flag.
     */
    public PayloadRegistrar versioned(String version) { return this; }
    public PayloadRegistrar optional() { return this; }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        SERVER_BOUND.put(type, new ServerBound<>(codec, handler));
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> ServerBound<T> serverBound(CustomPacketPayload.Type<T> type) { return (ServerBound<T>) SERVER_BOUND.get(type); }
}

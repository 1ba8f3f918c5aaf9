// Stand-in for NeoForge's PacketDistributor: sends to a handler in this process.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) { send(payload.type(), payload); }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void send(CustomPacketPayload.Type<T> type, CustomPacketPayload payload) {
        PayloadRegistrar.ServerBound<T> registered = PayloadRegistrar.serverBound(type);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.codec().encode(buf, (T) payload);
        Player player = Minecraft.getInstance().player;
        registered.handler().handle(registered.codec().decode(buf), new IPayloadContext() {
            @Override public Player player() { return player; }
            // Runs the task at once on the calling thread, while NeoForge hands it to the main
            // thread.
            @Override public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
        });
    }
}

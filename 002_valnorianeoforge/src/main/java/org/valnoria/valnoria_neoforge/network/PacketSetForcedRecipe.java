/*
 * Carries a cut table position and an optional recipe id from client to server, then applies the
 * id to the cutting board one block above that table. The codec writes the position, then a
 * presence flag, then the id only when it is present, and decode reads the fields in that same
 * order. The server handler runs on the main thread and checks the player's reach and that the
 * chunk is loaded. It then stores the id through IForcedRecipeHolder, marks the block entity
 * changed and sends a block update.
 */
package org.valnoria.valnoria_neoforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.valnoria.valnoria_neoforge.api.IForcedRecipeHolder;
import org.jetbrains.annotations.Nullable;

public record PacketSetForcedRecipe(
        BlockPos cutTablePos,
        @Nullable ResourceLocation recipeId
) implements CustomPacketPayload {

    /**
     * Both sides must use this id to match packets to this payload type.
     */
    public static final Type<PacketSetForcedRecipe> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("valnoria_neoforge", "set_forced_recipe"));

    public static final StreamCodec<FriendlyByteBuf, PacketSetForcedRecipe> STREAM_CODEC = StreamCodec.of(
            (buf, packet) -> encode(buf, packet),
            buf -> decode(buf)
    );
    private static void encode(FriendlyByteBuf buf, PacketSetForcedRecipe packet) {
        buf.writeBlockPos(packet.cutTablePos);
        // 空安全：recipeId 为 null 时不写入
        buf.writeBoolean(packet.recipeId != null);
        if (packet.recipeId != null) {
            buf.writeResourceLocation(packet.recipeId);
        }
    }

    private static PacketSetForcedRecipe decode(FriendlyByteBuf buf) {
        BlockPos pos = buf.readBlockPos();
        // The flag must be read before the id, mirroring encode. A null id travels as a single
        // false flag and tells the board to stop forcing.
        ResourceLocation recipeId = buf.readBoolean() ? buf.readResourceLocation() : null;
        return new PacketSetForcedRecipe(pos, recipeId);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    @Nullable
    public ResourceLocation recipeId() {
        return this.recipeId;
    }

    public static void handle(final PacketSetForcedRecipe packet, final IPayloadContext context) {
        // enqueueWork moves the change onto the server's main thread before the world is touched.
        context.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) context.player();
            if (player == null) return;

            // Reach is tested against the table position, not against the board above it.
            if (!player.canInteractWithBlock(packet.cutTablePos, 4.0)) return;

            // 砧板位于切菜台正上方
            BlockPos cuttingBoardPos = packet.cutTablePos.above();
            // Skips unloaded positions, so the handler acts only on a board that is already
            // loaded.
            if (!player.level().isLoaded(cuttingBoardPos)) return;

            BlockEntity be = player.level().getBlockEntity(cuttingBoardPos);
            // Any block entity without the interface, such as an empty spot, is silently ignored.
            if (be instanceof IForcedRecipeHolder holder) {
                holder.valnoria$setForcedRecipeId(packet.recipeId);
                // setChanged lets the new id be picked up by the save mixin. The update then
                // resends the unchanged block state to clients.
                be.setChanged();

                // 通知客户端更新方块
                player.level().sendBlockUpdated(cuttingBoardPos, be.getBlockState(), be.getBlockState(), 3);
            }
        });
    }
}

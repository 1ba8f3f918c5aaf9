/*
 * Carries a player's forced cutting recipe id, or none, to the server and stores it per player in
 * ModRecipeInjector.FORCED_RECIPES, which CuttingBoardBlockEntityMixin reads.
 */
package org.valnoria.valnoria.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import org.valnoria.valnoria.util.ModRecipeInjector;

public class PacketSetForcedRecipe {
    private final ResourceLocation forcedRecipeId;

    public PacketSetForcedRecipe(@Nullable ResourceLocation id) {
        this.forcedRecipeId = id;
    }

    public PacketSetForcedRecipe(FriendlyByteBuf buf) {
        // A leading boolean tells whether an id follows, so a null id survives the round trip;
        // toBytes must write in this same order.
        this.forcedRecipeId = buf.readBoolean() ? buf.m_130281_() : null;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.forcedRecipeId != null);
        if (this.forcedRecipeId != null) {
            buf.m_130085_(this.forcedRecipeId);
        }
    }

    public static boolean handle(PacketSetForcedRecipe pkt, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        ServerPlayer player = context.getSender();
        // Without a sending player there is no key to store the id under, so the packet is
        // ignored.
        if (player == null) return false;

        // A null id removes the player's entry, and any other id replaces the previous one.
        if (pkt.forcedRecipeId == null) {
            ModRecipeInjector.FORCED_RECIPES.remove(player.m_20148_());
        } else {
            ModRecipeInjector.FORCED_RECIPES.put(player.m_20148_(), pkt.forcedRecipeId);
        }
        return true;
    }
}

/*
 * Defines the cut table block: hardness 2, and no occlusion, so faces touching it are not culled.
 * It creates one CutTableBlockEntity per placed block and has an empty-hand use handler that opens
 * that entity's menu.
 */
package org.valnoria.valnoria_neoforge.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.valnoria.valnoria_neoforge.block.entity.CutTableBlockEntity;

/**
 * The cut table block; a right-click on the server opens its menu with the position as extra data.
 */
public class CutTableBlock extends Block implements EntityBlock {
    public CutTableBlock() {
        super(Properties.of().strength(2.0F).noOcclusion());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CutTableBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu opens only on the server and only when a CutTableBlockEntity sits at pos;
        // passing pos to openMenu sends the position to the client, which builds its own menu from
        // it.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof CutTableBlockEntity blockEntity) {
            player.openMenu(blockEntity, pos);
        }
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server, so the click counts as handled even when no menu opened.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}

package org.valnoria.valnoria;

import static org.junit.jupiter.api.Assertions.*;
import static org.valnoria.valnoria.Scene.*;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.Test;
import org.valnoria.valnoria.menu.CutTableMenu;

class CutTableMenuTest {
    private final Scene scene = new Scene();
    private final CutTableMenu menu;
    private final Inventory inventory = scene.player.m_150109_();

    CutTableMenuTest() {
        scene.open();
        menu = scene.serverMenu();
    }

    private ItemStack slot(int index) {
        return menu.f_38839_.get(index).m_7993_();
    }

    @Test
    void slotsFollowTheDocumentedOrder() {
        assertEquals(48, menu.f_38839_.size());
        inventory.m_6836_(9, new ItemStack(CARROT));
        inventory.m_6836_(35, new ItemStack(ONION));
        assertSame(CARROT, slot(12).m_41720_());
        assertSame(ONION, slot(38).m_41720_());
        assertSame(KNIFE, slot(39).m_41720_());
        assertSame(menu.getDisplayContainer(), menu.f_38839_.get(11).f_40218_);
        assertEquals(144, menu.f_38839_.get(5).f_40220_);
        assertEquals(46, menu.f_38839_.get(5).f_40221_);
        assertFalse(menu.f_38839_.get(10).m_5857_(new ItemStack(CARROT)));
    }

    @Test
    void shiftClickRoutesGridAndDisplayToTheInventoryFromTheEnd() {
        menu.f_38839_.get(4).m_5852_(new ItemStack(CARROT, 5));
        ItemStack moved = menu.m_7648_(scene.player, 4);
        assertEquals("5 carrot", moved.toString());
        assertTrue(slot(4).m_41619_());
        assertEquals("5 carrot", inventory.m_8020_(8).toString());
        menu.getDisplayContainer().m_6836_(2, new ItemStack(SLICES));
        menu.m_7648_(scene.player, 11);
        assertEquals("1 slices", inventory.m_8020_(7).toString());
    }

    @Test
    void shiftClickSendsInventoryToTheGridThenBetweenBackpackAndHotbar() {
        inventory.m_6836_(9, new ItemStack(CARROT, 3));
        menu.m_7648_(scene.player, 12);
        assertEquals("3 carrot", slot(0).toString());
        for (int i = 0; i < 9; i++) menu.f_38839_.get(i).m_5852_(new ItemStack(ONION, 64));
        inventory.m_6836_(10, new ItemStack(CARROT, 2));
        menu.m_7648_(scene.player, 13);
        assertEquals("2 carrot", inventory.m_8020_(1).toString());
        menu.m_7648_(scene.player, 40);
        assertEquals("2 carrot", inventory.m_8020_(9).toString());
    }

    @Test
    void shiftClickThatMovesNothingGivesEmpty() {
        for (int i = 0; i < 9; i++) menu.f_38839_.get(i).m_5852_(new ItemStack(ONION, 64));
        for (int i = 1; i < 9; i++) inventory.m_6836_(i, new ItemStack(ONION, 64));
        inventory.m_6836_(20, new ItemStack(CARROT, 7));
        assertTrue(menu.m_7648_(scene.player, 23).m_41619_());
        assertEquals("7 carrot", inventory.m_8020_(20).toString());
    }

    @Test
    void stillValidNeedsTheTableBlockAndReach() {
        assertTrue(menu.m_6875_(scene.player));
        scene.player.m_6034_(0.5, 64.5, 8.6);
        assertFalse(menu.m_6875_(scene.player));
        scene.player.m_6034_(0.5, 65, 1.5);
        scene.level.m_46597_(scene.table, new Block(BlockBehaviour.Properties.m_284310_()).m_49966_());
        assertFalse(menu.m_6875_(scene.player));
    }
}

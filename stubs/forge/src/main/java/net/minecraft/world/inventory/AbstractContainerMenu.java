// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * The id is dropped here; Minecraft keeps it as containerId.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockPos pos = access.pos();
        return access.level().m_8055_(pos).m_60713_(block) && player.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64.0;
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.m_7993_();
                if (!slot.m_5857_(stack) || (pass == 0 ? !ItemStack.m_41656_(stack, target) || target.m_41619_() : !target.m_41619_())) continue;
                int room = slot.m_5866_(stack) - target.m_41613_();
                if (room <= 0) continue;
                int amount = Math.min(room, stack.m_41613_());
                if (pass == 0) {
                    target.m_41769_(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                } else {
                    // Keeps filling further empty slots while items remain; Minecraft stops after
                    // the first empty slot it fills.
                    slot.m_5852_(stack.m_41620_(amount));
                }
                moved = true;
            }
        }
        return moved;
    }
}

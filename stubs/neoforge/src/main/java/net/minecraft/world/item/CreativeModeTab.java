// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

    public static Builder builder() { return new Builder(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private DisplayItemsGenerator generator;

        /**
         * Title and icon are ignored here, while Minecraft's builder keeps them for the tab.
         */
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
    public interface Output { void accept(ItemLike item); }
    public record ItemDisplayParameters() {}
}

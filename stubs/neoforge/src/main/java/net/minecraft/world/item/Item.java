// Stand-in for Minecraft's Item; its text is its registry path.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Properties are ignored here, so a stack size or durability set on them has no effect.
     */
    public Item(Properties properties) {}

    @Override public Item asItem() { return this; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return new ItemAttributeModifiers(List.of(), true); }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item" : id.path();
    }

    public static class Properties {}
}

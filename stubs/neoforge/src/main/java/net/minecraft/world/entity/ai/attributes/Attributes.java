// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    /**
     * Unregistered direct holder.
     */
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute());
}

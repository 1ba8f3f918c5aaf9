// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Unregistered direct holder, unlike Minecraft's.
 */
public class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(new SoundEvent(ResourceLocation.parse("item.armor.equip_leather")));
}

// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;
import java.util.function.UnaryOperator;

public record Component(String text, boolean translatable, List<Object> args, Style style) {
    public static Component literal(String text) { return new Component(text, false, List.of(), null); }
    public static Component empty() { return literal(""); }
    public static Component translatable(String key, Object... args) { return new Component(key, true, List.of(args), null); }
    /**
     * The styler starts from a new white style rather than the component's own, unlike Minecraft.
     */
    public Component withStyle(UnaryOperator<Style> styler) { return new Component(text, translatable, args, styler.apply(new Style(0xFFFFFF))); }

    @Override
    public String toString() { return args.isEmpty() ? text : text + args; }
}

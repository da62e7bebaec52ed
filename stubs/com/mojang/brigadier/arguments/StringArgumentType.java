// Stand-in for Brigadier, the host's command library: word() reads up to a space, string() a
// "quoted string" or a word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    private final boolean quotable;

    private StringArgumentType(boolean quotable) {
        this.quotable = quotable;
    }

    public static StringArgumentType word() {
        return new StringArgumentType(false);
    }

    public static StringArgumentType string() {
        return new StringArgumentType(true);
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    /** Where the argument that starts at cursor ends, or -1 when there is none. */
    public int end(String input, int cursor) {
        if (quotable && input.startsWith("\"", cursor)) {
            int close = input.indexOf('"', cursor + 1);
            return close < 0 ? -1 : close + 1;
        }
        int space = input.indexOf(' ', cursor);
        int end = space < 0 ? input.length() : space;
        return end > cursor ? end : -1;
    }

    /** The argument's value from its text, without quotes. */
    public String parse(String text) {
        return quotable && text.startsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}

// Stand-in for Brigadier, the host's command library: a node matched by its name.
package com.mojang.brigadier.builder;

import java.util.List;

import com.mojang.brigadier.context.CommandContext;

/**
 * This builder parses and suggests by itself; in Brigadier the built LiteralCommandNode does both.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    public int parse(String input, int cursor, CommandContext<S> context) {
        int end = cursor + literal.length();
        boolean whole = end == input.length() || (end < input.length() && input.charAt(end) == ' ');
        return whole && input.startsWith(literal, cursor) ? end : -1;
    }

    @Override
    public List<String> suggest(CommandContext<S> context, String remaining) {
        return literal.startsWith(remaining.toLowerCase()) ? List.of(literal) : List.of();
    }
}

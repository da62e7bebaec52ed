// Stand-in for Brigadier, the host's command library: a node that reads a named argument.
package com.mojang.brigadier.builder;

import java.util.List;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/**
 * This takes only a StringArgumentType, where Brigadier's takes any ArgumentType. It also parses
 * by itself, instead of through a built ArgumentCommandNode.
 */
public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    private final String name;
    private final StringArgumentType type;
    private SuggestionProvider<S> suggestions;

    public RequiredArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        this.suggestions = provider;
        return this;
    }

    @Override
    public int parse(String input, int cursor, CommandContext<S> context) {
        int end = type.end(input, cursor);
        if (end >= 0) {
            context.putArgument(name, type.parse(input.substring(cursor, end)));
        }
        return end;
    }

    @Override
    public List<String> suggest(CommandContext<S> context, String remaining) {
        if (suggestions == null) {
            return List.of();
        }
        return suggestions.getSuggestions(context, new SuggestionsBuilder(remaining)).getList();
    }
}

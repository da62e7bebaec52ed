// Stand-in for Brigadier, the host's command library: holds the command tree, runs a typed line
// for a source and lists the completions of a partly typed one.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        Command<S> command = parse(input, context).getCommand();
        if (command == null) {
            throw error("Unknown or incomplete command", input, input.length());
        }
        return command.run(context);
    }

    /** The completions for the last word of input, sorted; none where the words before it fail. */
    public List<String> getCompletionSuggestions(String input, S source) {
        // This returns a sorted list straight away, whereas Brigadier's getCompletionSuggestions
        // returns a CompletableFuture of Suggestions.
        int space = input.lastIndexOf(' ');
        CommandContext<S> context = new CommandContext<>(source);
        List<String> found = new ArrayList<>();
        try {
            for (ArgumentBuilder<S, ?> child : parse(input.substring(0, Math.max(space, 0)), context).getChildren()) {
                if (child.canUse(source)) {
                    found.addAll(child.suggest(context, input.substring(space + 1)));
                }
            }
        } catch (CommandSyntaxException e) {
            return List.of();
        }
        found.sort(String.CASE_INSENSITIVE_ORDER);
        return found;
    }

    /** Walks the tree along the whole input and returns the node where it ends. */
    private ArgumentBuilder<S, ?> parse(String input, CommandContext<S> context) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        int cursor = 0;
        while (cursor < input.length()) {
            if (node != root && input.charAt(cursor++) != ' ') {
                throw error("Expected whitespace to end one argument", input, cursor - 1);
            }
            ArgumentBuilder<S, ?> next = null;
            // The first child that parses, in registration order, wins. Brigadier instead tries a
            // matching literal child alone, and otherwise tries every argument child.
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                int end = child.canUse(context.getSource()) ? child.parse(input, cursor, context) : -1;
                if (end >= 0) {
                    next = child;
                    cursor = end;
                    break;
                }
            }
            if (next == null) {
                throw error(node == root || cursor >= input.length()
                        ? "Unknown or incomplete command" : "Incorrect argument for command", input, cursor);
            }
            node = next;
        }
        return node;
    }

    private static CommandSyntaxException error(String message, String input, int cursor) {
        return new CommandSyntaxException(message + ": " + input.substring(0, cursor) + "<--[HERE]");
    }
}

// Stand-in for Brigadier, the host's command library: a node of the command tree, built in place.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return self();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return self();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return self();
    }

    public List<ArgumentBuilder<S, ?>> getChildren() {
        return children;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Command<S> getCommand() {
        return command;
    }

    /** Reads this node from input at cursor into context: where it ends, or -1 if it is not there. */
    public abstract int parse(String input, int cursor, CommandContext<S> context);

    /** What this node offers where its text starts with remaining. */
    public abstract List<String> suggest(CommandContext<S> context, String remaining);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}

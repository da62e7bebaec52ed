// Stand-in for Brigadier, the host's command library: what an argument offers for completion.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.CommandContext;

@FunctionalInterface
public interface SuggestionProvider<S> {
    Suggestions getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}

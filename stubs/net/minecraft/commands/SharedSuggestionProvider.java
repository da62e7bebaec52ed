// Stand-in for Minecraft, the host game: offers the candidates that start with what has been
// typed of the argument, ignoring case.
package net.minecraft.commands;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
    static Suggestions m_82981_(Stream<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        candidates.filter(c -> c.toLowerCase(Locale.ROOT).startsWith(typed)).forEach(builder::suggest);
        return builder.build();
    }

    static Suggestions m_82970_(Iterable<String> candidates, SuggestionsBuilder builder) {
        return m_82981_(StreamSupport.stream(candidates.spliterator(), false), builder);
    }

    static Suggestions m_82967_(String[] candidates, SuggestionsBuilder builder) {
        return m_82981_(Arrays.stream(candidates), builder);
    }
}

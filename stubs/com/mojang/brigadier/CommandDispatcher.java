// Stand-in for Brigadier's CommandDispatcher, written from the mod's calls and the host's.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /**
     * Whether the words name a path of literals from a root, e.g. "damageevent", "hud_clear".
     */
    public boolean knows(String... literals) {
        List<ArgumentBuilder<S, ?>> options = roots;
        for (String word : literals) {
            ArgumentBuilder<S, ?> node = literal(options, word);
            if (node == null) return false;
            options = node.getChildren();
        }
        return true;
    }

    /**
     * Parses the line word by word against the registered tree and runs the command of the node
     * it ends on.
     */
    public int execute(String line, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> options = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : line.trim().split("\\s+")) {
            node = literal(options, word);
            if (node == null) {
                node = options.stream().filter(o -> o.getName() == null).findFirst()
                        .orElseThrow(() -> new CommandSyntaxException("Unknown word '" + word + "'"));
                node.parseInto(word, arguments);
            }
            if (!node.canUse(source)) throw new CommandSyntaxException("Unknown word '" + word + "'");
            options = node.getChildren();
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Incomplete command: '" + line.trim() + "'");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private static <S> ArgumentBuilder<S, ?> literal(List<ArgumentBuilder<S, ?>> options, String word) {
        return options.stream().filter(o -> word.equals(o.getName())).findFirst().orElse(null);
    }
}

// Stand-in for Brigadier's BoolArgumentType, written from the mod's calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    /**
     * Takes one whole word here, while Brigadier's parse reads from a StringReader.
     */
    @Override
    public Boolean parse(String word) throws CommandSyntaxException {
        if (!word.equals("true") && !word.equals("false")) {
            throw new CommandSyntaxException("'" + word + "' is neither true nor false");
        }
        return Boolean.parseBoolean(word);
    }
}

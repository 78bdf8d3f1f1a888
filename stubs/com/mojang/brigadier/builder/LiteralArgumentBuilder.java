// Stand-in for Brigadier's LiteralArgumentBuilder, written from the mod's calls.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    /**
     * Public in this stub; Brigadier's constructor is protected and is reached through static
     * literal().
     */
    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public void parseInto(String word, Map<String, Object> arguments) {
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }
}

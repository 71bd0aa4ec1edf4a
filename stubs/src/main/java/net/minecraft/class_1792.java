package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game's Item: one instance an id, so items compare by identity as in the game.
 */
public class class_1792 {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    private final String id;

    private class_1792(String id) {
        this.id = id;
    }

    public static class_1792 byId(String id) {
        return ITEMS.computeIfAbsent(id, class_1792::new);
    }

    @Override
    public String toString() {
        return id;
    }
}

package net.minecraft;

/**
 * Stand-in of the game's World: only its registries.
 */
public class class_1937 {
    private final class_5455 registries = new class_5455() { };

    public class_5455 method_30349() {
        return registries;
    }
}

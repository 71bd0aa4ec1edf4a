package net.minecraft;

/**
 * Stand-in of the game's MinecraftClient: its player and its saved hotbars.
 */
public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    private final class_302 hotbarStorage = new class_302();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_302 method_1571() {
        return hotbarStorage;
    }
}

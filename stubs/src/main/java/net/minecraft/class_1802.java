package net.minecraft;

/**
 * Stand-in of the game's Items.
 */
public class class_1802 {
    public static final class_1792 field_8536 = class_1792.byId("minecraft:bookshelf");
}

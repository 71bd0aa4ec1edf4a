package net.minecraft;

/**
 * Stand-in of the game's RegistryWrapper and its WrapperLookup (class_7874).
 */
public interface class_7225 {
    interface class_7874 {
    }
}

package net.minecraft;

/**
 * Stand-in of the game's NbtElement.
 */
public interface class_2520 {
}

package net.minecraft;

/**
 * Stand-in of the game's ClientPlayNetworkHandler.
 */
public class class_634 {
}

package net.minecraft;

/**
 * Stand-in of the game's PlayerScreenHandler.
 */
public class class_1723 extends class_1703 {
}

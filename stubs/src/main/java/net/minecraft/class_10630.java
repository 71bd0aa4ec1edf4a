package net.minecraft;

/**
 * Stand-in of the game's EntityEquipment.
 */
public class class_10630 {
}

package net.minecraft;

/**
 * Stand-in of the game's SlotActionType: field_7790 is PICKUP (left or right click), field_7796
 * CLONE (middle click).
 */
public enum class_1713 {
    field_7790, field_7796
}

package com.dordaza.enhancedhotbarsaver.util;

import com.dordaza.enhancedhotbarsaver.model.HotbarSlot;

import net.minecraft.class_1799;

/**
 * Utility methods for hotbar operations.
 */
public class HotbarUtils {

    /**
     * Same mapping as HotbarSlot.fromIndex, and unchecked: index 81 yields row 9, which isValid
     * rejects.
     */
    public static HotbarSlot getHotbarSlotFromIndex(int slotIndex) {
        // Convert a flat slot index into a row and column of nine slots each
        int row = slotIndex / 9;
        int column = slotIndex % 9;
        return new HotbarSlot(row, column);
    }

    public static boolean isEmptyOrAir(class_1799 stack) {
        return stack.method_7960() || stack.method_7947() == 0;
    }

    /**
     * Returns a copy of the items with the given slot replaced by a copy of the new item.
     */
    public static class_1799[] modifyHotbarSlot(class_1799[] items, int slot, class_1799 newItem) {
        // Every entry is copied, so changes to the result never reach items; an out-of-range slot
        // just copies all.
        class_1799[] result = new class_1799[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = (i == slot) ? newItem.method_7972() : items[i].method_7972();
        }
        return result;
    }
}

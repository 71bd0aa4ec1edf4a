/*
 * Converts between a flat slot index and a row and column, nine slots per row.
 */
package com.dordaza.enhancedhotbarsaver.model;

public record HotbarSlot(int row, int column) {

    /**
     * For example, index 20 yields row 2, column 2.
     */
    public static HotbarSlot fromIndex(int index) {
        return new HotbarSlot(index / 9, index % 9);
    }

    public int toIndex() {
        return row * 9 + column;
    }

    public boolean isValid() {
        return row >= 0 && row < 9 && column >= 0 && column < 9;
    }
}

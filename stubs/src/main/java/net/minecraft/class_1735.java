package net.minecraft;

import java.util.List;

/**
 * Stand-in of the game's Slot: a stack of a list, its index there and its x position.
 */
public class class_1735 {
    public final int field_7873;
    private final List<class_1799> stacks;
    private final int index;

    public class_1735(List<class_1799> stacks, int index, int x) {
        this.stacks = stacks;
        this.index = index;
        this.field_7873 = x;
    }

    public class_1799 method_7677() {
        return stacks.get(index);
    }

    public int method_34266() {
        return index;
    }
}

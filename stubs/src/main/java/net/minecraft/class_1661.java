package net.minecraft;

import java.util.List;

/**
 * Stand-in of the game's PlayerInventory: 36 main stacks, the first nine being the hotbar.
 */
public class class_1661 {
    private final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
    private final class_10630 field_56552;

    public class_1661(class_1657 player, class_10630 equipment) {
        this.field_56552 = equipment;
    }

    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    List<class_1799> main() {
        return field_7547;
    }
}

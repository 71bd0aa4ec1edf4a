package net.minecraft;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in of the game's HotbarStorageEntry: one saved row of nine stacks.
 */
public class class_748 {
    final List<class_1799> stacks = new class_2371<>(9, class_1799.field_8037);

    /**
     * Ignores registries, unlike the game's entry, which uses them to decode stored stacks.
     */
    public List<class_1799> method_56839(class_7225.class_7874 registries) {
        return stacks.stream().map(class_1799::method_7972).toList();
    }

    public void method_56836(class_1661 inventory, class_5455 registries) {
        for (int i = 0; i < 9; i++) {
            stacks.set(i, inventory.main().get(i).method_7972());
        }
    }

    @Override
    public String toString() {
        return stacks.stream().map(String::valueOf).collect(Collectors.joining(" "));
    }
}

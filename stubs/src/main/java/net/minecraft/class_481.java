package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in of the game's CreativeInventoryScreen: the saved-hotbars tab and one item tab, the
 * 45-slot grid and the player's hotbar, and a plain default click.
 */
public class class_481 {
    private static final Map<String, class_1761> TABS = Map.of(
        "hotbar", new class_1761(class_1761.class_7916.field_41054, new class_1799(class_1802.field_8536, 1), List.of()),
        "blocks", new class_1761(class_1761.class_7916.CATEGORY, class_1799.parse("minecraft:stone"),
            Stream.of("minecraft:stone", "minecraft:dirt").map(class_1799::parse).toList()));

    private static class_1761 field_2896;
    private float field_2890;
    private final class_483 handler;

    public class_481(class_1661 inventory) {
        handler = new class_483(inventory.main());
    }

    public class_1703 method_17577() {
        return handler;
    }

    void selectTab(String name) {
        method_2466(TABS.get(name));
    }

    void scroll(float position) {
        field_2890 = position;
        handler.method_2473(position);
    }

    void click(int slotId, int button, class_1713 actionType) {
        method_2383(handler.slots.get(slotId), slotId, button, actionType);
    }

    float scrollPosition() {
        return field_2890;
    }

    private void method_2466(class_1761 tab) {
        field_2896 = tab;
        handler.itemList.clear();
        if (tab.method_47312() == class_1761.class_7916.field_41054) {
            class_310 client = class_310.method_1551();
            for (int row = 0; row < 9; row++) {
                handler.itemList.addAll(client.method_1571().method_1410(row).method_56839(client.field_1724.method_73183().method_30349()));
            }
        } else {
            handler.itemList.addAll(tab.items);
        }
        field_2890 = 0;
        handler.method_2473(0);
    }

    /**
     * A left click takes a copy of the stack onto an empty cursor or clears a carried stack; a
     * middle click with an empty cursor takes a copy.
     */
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        class_1703 cursor = class_310.method_1551().field_1724.field_7498;
        boolean empty = cursor.method_34255().method_7960();
        if (actionType == class_1713.field_7790) {
            cursor.method_34254(empty ? slot.method_7677().method_7972() : class_1799.field_8037);
        } else if (empty) {
            cursor.method_34254(slot.method_7677().method_7972());
        }
    }

    /**
     * Stand-in of the game's CreativeScreenHandler: slots 0 to 44 show five rows of the item list,
     * 45 to 53 the player's hotbar.
     */
    public static class class_483 extends class_1703 {
        final List<class_1799> itemList = new ArrayList<>();
        final List<class_1735> slots = new ArrayList<>();
        private final List<class_1799> grid = new class_2371<>(45, class_1799.field_8037);

        class_483(List<class_1799> hotbar) {
            for (int i = 0; i < 54; i++) {
                slots.add(new class_1735(i < 45 ? grid : hotbar, i % 45, 9 + 18 * (i % 9)));
            }
        }

        public void method_2473(float position) {
            int first = Math.max(0, Math.round(position * ((itemList.size() + 8) / 9 - 5)));
            for (int i = 0; i < 45; i++) {
                int index = first * 9 + i;
                grid.set(i, index < itemList.size() ? itemList.get(index) : class_1799.field_8037);
            }
        }
    }
}

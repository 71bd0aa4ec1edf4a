package net.minecraft;

/**
 * Stand-in of the game's ItemStack: an item and a count. Its text form, used by hotbar.txt, is
 * "-" for an empty stack, else the item id with an optional "*count".
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 parse(String text) {
        if (text.isEmpty() || text.equals("-")) {
            return field_8037;
        }
        String[] parts = text.split("\\*");
        return new class_1799(class_1792.byId(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
    }

    public boolean method_7960() {
        return this == field_8037 || count <= 0;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left.method_7960() ? right.method_7960() : left.item == right.item && left.count == right.count;
    }

    public class_2487 save(class_2487 tag) {
        tag.putString("id", item.toString());
        tag.method_10569("count", count);
        return tag;
    }

    public static class_1799 of(class_2487 tag) {
        return tag.getString("id").map(id -> new class_1799(class_1792.byId(id), tag.method_10550("count").orElse(1))).orElse(field_8037);
    }

    @Override
    public String toString() {
        return method_7960() ? "-" : count == 1 ? item.toString() : item + "*" + count;
    }
}

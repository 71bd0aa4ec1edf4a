package net.minecraft;

import java.util.List;

/**
 * Stand-in of the game's ItemGroup (a creative tab): its type, icon and items.
 */
public class class_1761 {
    final List<class_1799> items;
    private final class_7916 type;
    private final class_1799 icon;

    class_1761(class_7916 type, class_1799 icon, List<class_1799> items) {
        this.type = type;
        this.icon = icon;
        this.items = items;
    }

    public class_7916 method_47312() {
        return type;
    }

    public class_1799 method_7747() {
        return icon;
    }

    /**
     * field_41054 is the saved-hotbars tab's type.
     */
    public enum class_7916 {
        CATEGORY, field_41054
    }
}

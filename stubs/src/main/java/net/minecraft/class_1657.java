package net.minecraft;

/**
 * Stand-in of the game's PlayerEntity: its screen handler, inventory and world.
 */
public abstract class class_1657 {
    public final class_1723 field_7498 = new class_1723();
    private final class_1661 inventory = new class_1661(this, new class_10630());
    private final class_1937 world;

    protected class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1937 method_73183() {
        return world;
    }
}

package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in of the game's NbtCompound: a map whose getters are empty for a missing key or another type.
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    public Optional<Long> method_10537(String key) {
        return get(key, Long.class);
    }

    public Optional<class_2487> method_10562(String key) {
        return get(key, class_2487.class);
    }

    public Optional<String> getString(String key) {
        return get(key, String.class);
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }
}

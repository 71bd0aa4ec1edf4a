package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of Fabric API's Event: keeps the registered listeners; the invoker calls each of them.
 */
public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public abstract T invoker();
}

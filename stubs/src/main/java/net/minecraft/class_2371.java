package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in of the game's DefaultedList: a list of a given size, filled with a default value.
 */
public class class_2371<E> extends ArrayList<E> {
    public class_2371(int size, E defaultValue) {
        super(Collections.nCopies(size, defaultValue));
    }
}

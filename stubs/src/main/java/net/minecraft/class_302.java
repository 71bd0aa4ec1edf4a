package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in of the game's HotbarStorage: nine saved rows, kept in hotbar.txt in the game directory,
 * a line a row of nine stacks in their text form separated by spaces.
 */
public class class_302 {
    private static final Path FILE = Path.of("hotbar.txt");

    private final class_748[] entries = new class_748[9];

    public class_302() {
        try {
            List<String> lines = Files.exists(FILE) ? Files.readAllLines(FILE) : List.of();
            for (int row = 0; row < 9; row++) {
                entries[row] = new class_748();
                String[] stacks = row < lines.size() ? lines.get(row).trim().split("\\s+") : new String[0];
                for (int i = 0; i < Math.min(9, stacks.length); i++) {
                    entries[row].stacks.set(i, class_1799.parse(stacks[i]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_748 method_1410(int row) {
        return entries[row];
    }

    public void method_1409() {
        try {
            Files.writeString(FILE, toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return Arrays.stream(entries).map(String::valueOf).collect(Collectors.joining("\n", "", "\n"));
    }
}

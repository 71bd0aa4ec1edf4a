package com.dordaza.enhancedhotbarsaver;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in game with the mod as the README does, each run in its own process and game
 * directory.
 */
class GameTest {
    private static final String VERSION = "1.0.0";
    private static final String EMPTY_ROW = "- - - - - - - - -";

    @TempDir
    Path gameDir;

    private String run(String hotbar, String... actions) throws Exception {
        Files.writeString(gameDir.resolve("hotbar.txt"), hotbar);
        ProcessBuilder game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
            Path.of("target/classes").toAbsolutePath() + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim(),
            "net.fabricmc.loader.impl.StandInLoader");
        game.command().addAll(List.of(actions));
        Process process = game.directory(gameDir.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    private List<String> savedRows(int count) throws Exception {
        return Files.readAllLines(gameDir.resolve("hotbar.txt")).subList(0, count);
    }

    private static long count(String output, String line) {
        return output.lines().filter(line::equals).count();
    }

    @Test
    void startsWithTheVersionFromTheMetadataAndRunsTheThreeInitializers() throws Exception {
        String output = run("");
        assertTrue(output.contains("Enhanced Hotbar Saver " + VERSION + " initializing"), output);
        assertTrue(output.contains("Network handlers registered"), output);
        assertEquals(2, count(output, "[main] INFO enhancedhotbarsaver - Enhanced Hotbar Saver initialized"), output);
        assertTrue(output.contains("Enhanced Hotbar Saver minimal version initialized"), output);
    }

    @Test
    void sendsItsPresenceToTheServerOnJoin() throws Exception {
        String output = run("");
        assertTrue(output.contains("Server received enhancedhotbarsaver:mod_presence: ModPresencePacket[version=" + VERSION + "]"), output);
    }

    @Test
    void middleClickTakesTheItemOutOfTheSavedRow() throws Exception {
        String output = run("minecraft:stone minecraft:diamond*3\n", "middle:1");
        assertTrue(output.contains("middle:1: cursor minecraft:diamond*3"), output);
        assertEquals(List.of("minecraft:stone - - - - - - - -"), savedRows(1));
    }

    @Test
    void carriedStackDropsIntoTheClickedRowAndColumn() throws Exception {
        String output = run("", "carry:minecraft:apple*2", "click:12");
        assertTrue(output.contains("click:12: cursor -"), output);
        assertEquals(List.of(EMPTY_ROW, "- - - minecraft:apple*2 - - - - -"), savedRows(2));
    }

    @Test
    void itemTakenOutWhileScrolledGoesBackToTheSameRowAndColumn() throws Exception {
        String row = "- - - - minecraft:emerald - - - -";
        String output = run("-\n-\n" + row + "\n", "scroll:0.5", "middle:4", "click:4");
        assertTrue(output.contains("middle:4: cursor minecraft:emerald, scroll 0.5"), output);
        assertTrue(output.contains("click:4: cursor -, scroll 0.5"), output);
        assertEquals(List.of(EMPTY_ROW, EMPTY_ROW, row), savedRows(3));
    }

    @Test
    void otherClicksAreLeftToTheGame() throws Exception {
        String row = "minecraft:stone minecraft:diamond*3 - - - - - - -";
        String output = run(row + "\n", "tab:blocks", "middle:0", "tab:hotbar", "click:47", "carry:minecraft:apple", "click:0", "click:1");
        assertEquals(7, count(output, row), output);
        for (String cursor : List.of("middle:0: cursor minecraft:stone", "click:47: cursor -", "click:0: cursor -", "click:1: cursor minecraft:diamond*3")) {
            assertTrue(output.contains(cursor), output);
        }
    }

    @Test
    void logsSelectingTheSavedHotbarsTab() throws Exception {
        String output = run("", "tab:blocks", "tab:hotbar");
        assertEquals(2, count(output, "[main] DEBUG enhancedhotbarsaver - Selected hotbar tab"), output);
    }
}

package net.minecraft;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.impl.networking.PayloadTypes;
import net.fabricmc.loader.impl.StandInLoader;

/**
 * Stand-in of the game's start: creates the client and its player, runs the main entrypoints,
 * joins a stand-in server and opens the creative inventory to perform the actions (README.md).
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        class_746 player = new class_746(new class_1937());
        client.field_1724 = player;
        StandInLoader.runMainEntrypoints();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), payload -> serverReceive(PayloadTypes.PLAY_C2S.encode(payload)), client);

        class_481 screen = new class_481(player.method_31548());
        screen.selectTab("hotbar");
        for (String action : args) {
            String[] parts = action.split(":", 2);
            switch (parts[0]) {
                case "tab" -> screen.selectTab(parts[1]);
                case "scroll" -> screen.scroll(Float.parseFloat(parts[1]));
                case "carry" -> player.field_7498.method_34254(class_1799.parse(parts[1]));
                case "click" -> screen.click(Integer.parseInt(parts[1]), 0, class_1713.field_7790);
                case "middle" -> screen.click(Integer.parseInt(parts[1]), 2, class_1713.field_7796);
                default -> throw new IllegalArgumentException("Unknown action " + action);
            }
            System.out.print(action + ": cursor " + player.field_7498.method_34255() + ", scroll " + screen.scrollPosition() + "\n" + client.method_1571());
        }
    }

    // The stand-in server
    private static void serverReceive(ByteBuf packet) {
        class_8710 payload = PayloadTypes.PLAY_C2S.decode(packet);
        System.out.println("Server received " + payload.method_56479().id() + ": " + payload);
    }
}

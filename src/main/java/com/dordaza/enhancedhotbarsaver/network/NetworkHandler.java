/*
 * Declares a client-to-server payload that carries a version string, registers its type and codec,
 * and sends it. registerHandlers records ModPresencePacket's TYPE and CODEC for the play phase,
 * and sendModPresence builds a packet from the mod's VERSION and hands it to the caller's
 * PacketSender.
 */
package com.dordaza.enhancedhotbarsaver.network;

import com.dordaza.enhancedhotbarsaver.EnhancedHotbarSaver;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Handles communication between client and server.
 */
public class NetworkHandler {

    /**
     * Built from MOD_ID and the path mod_presence, and wrapped by TYPE so the payload is named by
     * it.
     */
    private static final class_2960 MOD_PRESENCE_ID = class_2960.method_60655(EnhancedHotbarSaver.MOD_ID, "mod_presence");

    /**
     * Register packet handlers.
     */
    public static void registerHandlers() {
        // Register packet types
        PayloadTypeRegistry.playC2S().register(ModPresencePacket.TYPE, ModPresencePacket.CODEC);

        EnhancedHotbarSaver.LOGGER.info("Network handlers registered");
    }

    /**
     * Send mod presence packet to server.
     */
    public static void sendModPresence(PacketSender sender) {
        sender.sendPacket(new ModPresencePacket(EnhancedHotbarSaver.VERSION));
    }

    /**
     * Packet sent to inform server that mod is present.
     */
    public record ModPresencePacket(String version) implements class_8710 {
        public static final class_8710.class_9154<ModPresencePacket> TYPE =
            new class_8710.class_9154<>(MOD_PRESENCE_ID);
        /**
         * Writes and reads the single version field with the given string codec, rebuilding the
         * record through its constructor.
         */
        public static final class_9139<ByteBuf, ModPresencePacket> CODEC = class_9139.method_56434(
            class_9135.field_48554, ModPresencePacket::version,
            ModPresencePacket::new
        );

        @Override
        public class_8710.class_9154<?> method_56479() {
            return TYPE;
        }
    }
}

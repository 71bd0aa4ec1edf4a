package com.dordaza.enhancedhotbarsaver;

import com.dordaza.enhancedhotbarsaver.config.ModConfig;
import com.dordaza.enhancedhotbarsaver.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enhanced Hotbar Saver - Main Entry Point
 */
public class EnhancedHotbarSaver implements ModInitializer {
    public static final String MOD_ID = "enhancedhotbarsaver";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Stays "unknown" if no mod container matches MOD_ID, because the metadata lookup below is
     * skipped then.
     */
    public static String VERSION = "unknown";
    
    // Static field to store current scroll position for preservation across screen recreations
    public static float CURRENT_SCROLL_POSITION = 0.0f;
    
    // Configuration instance
    public static ModConfig CONFIG;

    /**
     * CONFIG is read by CreativeInventoryMixin with no null check, so it must be assigned here
     * before any click is handled.
     */
    @Override
    public void onInitialize() {
        // Get version from mod metadata
        FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(container -> {
            VERSION = container.getMetadata().getVersion().getFriendlyString();
            // Logged only when the container is found; otherwise the closing line is the only
            // startup log.
            LOGGER.info("Enhanced Hotbar Saver {} initializing", VERSION);
        });
        
        // Initialize configuration
        CONFIG = new ModConfig();
        
        // Register network handlers for server presence detection
        NetworkHandler.registerHandlers();
        
        // Register client connection events
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Send mod presence to server when joining
            NetworkHandler.sendModPresence(sender);
        });

        LOGGER.info("Enhanced Hotbar Saver initialized");
    }
}

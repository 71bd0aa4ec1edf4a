/*
 * A ModInitializer that does nothing at start-up beyond logging one info message through a logger
 * keyed by the shared MOD_ID string.
 */
package com.dordaza.enhancedhotbarsaver;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Minimal mod initializer
 */
public class MinimalMod implements ModInitializer {
    public static final String MOD_ID = "enhancedhotbarsaver";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Enhanced Hotbar Saver initialized");
    }
}

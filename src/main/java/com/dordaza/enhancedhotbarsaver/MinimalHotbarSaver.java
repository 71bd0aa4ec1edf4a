/*
 * A ModInitializer whose onInitialize only writes one info line through its own logger, which uses
 * the same MOD_ID string as the main entry point.
 */
package com.dordaza.enhancedhotbarsaver;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Minimal version of the mod initializer
 */
public class MinimalHotbarSaver implements ModInitializer {
    public static final String MOD_ID = "enhancedhotbarsaver";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Enhanced Hotbar Saver minimal version initialized");
    }
}

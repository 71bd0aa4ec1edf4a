/*
 * Holds two feature flags, both true by default; with no setters, every instance reports
 * middle-click removal and drag-and-drop as enabled.
 */
package com.dordaza.enhancedhotbarsaver.config;

/**
 * Mod configuration
 */
public class ModConfig {
    
    // Middle-click removal functionality
    private boolean enableMiddleClickRemoval = true;
    
    // Drag-and-drop functionality
    private boolean enableDragAndDrop = true;
    
    public boolean isEnableMiddleClickRemoval() {
        return enableMiddleClickRemoval;
    }
    
    public boolean isEnableDragAndDrop() {
        return enableDragAndDrop;
    }
}

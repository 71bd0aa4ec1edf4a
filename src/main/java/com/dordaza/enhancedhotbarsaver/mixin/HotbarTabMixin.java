package com.dordaza.enhancedhotbarsaver.mixin;

import com.dordaza.enhancedhotbarsaver.EnhancedHotbarSaver;

import net.minecraft.class_1761;
import net.minecraft.class_1802;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Enhanced Hotbar Tab Mixin for hotbar functionality
 */
@Mixin(class_481.class)
public class HotbarTabMixin {
    
    // Hook into the actual hotbar tab selection  
    @Inject(method = "method_2466", at = @At("HEAD"))
    private void onSelectTab(class_1761 tab, CallbackInfo ci) {
        // Check if we're selecting a hotbar tab
        if (tab != null && tab.method_47312() == class_1761.class_7916.field_41054) {
            // Check if it's one of our hotbar tabs (barrier icon)
            if (tab.method_7747().method_7909() == class_1802.field_8536) {
                // Also fires when CreativeInventoryMixin calls method_2466 to refresh, so each
                // removal or drop logs here. The injection never cancels, so the tab switch itself
                // is unchanged.
                EnhancedHotbarSaver.LOGGER.debug("Selected hotbar tab");
            }
        }
    }
}

package com.dordaza.enhancedhotbarsaver.mixin;

import com.dordaza.enhancedhotbarsaver.EnhancedHotbarSaver;
import com.dordaza.enhancedhotbarsaver.model.HotbarSlot;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_302;
import net.minecraft.class_310;
import net.minecraft.class_481;
import net.minecraft.class_5455;
import net.minecraft.class_746;
import net.minecraft.class_748;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds middle-click removal and drag-and-drop to the creative inventory's saved-hotbars tab
 */
@Mixin(class_481.class)
public abstract class CreativeInventoryMixin {
    
    @Shadow private static class_1761 field_2896; // selectedTab field
    @Shadow private float field_2890; // scrollPosition field
    @Shadow protected abstract void method_2466(class_1761 tab); // selectTab method
    
    // Inject into mouse click handling to add middle-click removal and drag-and-drop
    @Inject(
        method = "method_2383",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onSlotClicked(class_1735 slot, int slotId, int mouseButton, class_1713 clickType, CallbackInfo ci) {
        // Runs before the normal click handling. Every return that skips ci.cancel() lets the
        // default click go ahead.
        if (field_2896 == null || field_2896.method_47312() != class_1761.class_7916.field_41054) {
            return;
        }
        
        // Check if this is a hotbar tab
        if (field_2896.method_7747().method_7909() != class_1802.field_8536) {
            return;
        }
        
        // Slot ids of 45 and above are left to default handling.
        if (slot == null || slotId >= 45) {
            return;
        }
        
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) {
            return;
        }
        
        // Copied, so this value does not change when the cursor stack is replaced later.
        class_1799 carriedItem = player.field_7498.method_34255().method_7972();
        class_5455 registries = player.method_73183().method_30349();
        class_302 hotbarManager = class_310.method_1551().method_1571();
        
        // Calculate slot position
        HotbarSlot hotbarSlot = getHotbarSlot(slot);
        if (!hotbarSlot.isValid()) {
            return;
        }
        
        // Middle-click removal logic
        if (EnhancedHotbarSaver.CONFIG.isEnableMiddleClickRemoval() && clickType == class_1713.field_7796) { // Middle click
            // Remove only when carrying nothing and clicking on an item
            if (carriedItem.method_7960() && !slot.method_7677().method_7960()) {
                // Copied before the row is rewritten, so the stack handed to the cursor outlives
                // the cleared slot.
                class_1799 slotItem = slot.method_7677().method_7972();
                
                class_748 hotbar = hotbarManager.method_1410(hotbarSlot.row());
                class_1799[] items = hotbar.method_56839(registries)
                        .toArray(class_1799[]::new);
                // The loop below reads items[0] to items[8], so the stored row must hold at least
                // nine stacks.
                items[hotbarSlot.column()] = class_1799.field_8037;
                // The row is written back through a throwaway inventory holding the nine stacks.
                // The manager saves right after, before the screen is rebuilt.
                class_1661 tempInventory = new class_1661(
                player,
                ((InventoryAccessor)player.method_31548()).getEquipment());
                for (int i = 0; i < 9; i++) {
                    tempInventory.method_5447(i, items[i]);
                }
                hotbar.method_56836(tempInventory, registries);
                hotbarManager.method_1409();
                

                // Update carried item
                player.field_7498.method_34254(slotItem);
                
                // Store current scroll position before refresh
                EnhancedHotbarSaver.CURRENT_SCROLL_POSITION = this.field_2890;
                
                // Force UI refresh
                this.method_2466(field_2896);
                
                // Prevent default behavior
                ci.cancel();
                return;
            }
        }
        
        // Drag-and-drop logic
        if (EnhancedHotbarSaver.CONFIG.isEnableDragAndDrop()) {
            if (!slot.method_7677().method_7960() && !carriedItem.method_7960()) {
                // Clicking on an occupied slot while carrying an item - do nothing
                return;
            }
            
            // An empty cursor with a middle-click gets past this check. The block below then does
            // nothing because it needs a carried item, so default handling runs.
            if (carriedItem.method_7960() && clickType != class_1713.field_7796) {
                // Clicking with empty carried item - do nothing (except middle-click)
                return;
            }
            
            // Set item in hotbar
            if (!carriedItem.method_7960()) {
                class_748 hotbar = hotbarManager.method_1410(hotbarSlot.row());
                class_1799[] items = hotbar.method_56839(registries)
                        .toArray(class_1799[]::new);
                // Stored as-is because carriedItem is already a copy of the cursor stack.
                items[hotbarSlot.column()] = carriedItem;
                class_1661 tempInventory = new class_1661(
                player,
                ((InventoryAccessor)player.method_31548()).getEquipment());
                for (int i = 0; i < 9; i++) {
                    tempInventory.method_5447(i, items[i]);
                }
                hotbar.method_56836(tempInventory, registries);
                hotbarManager.method_1409();
                
                // Update carried item to empty
                player.field_7498.method_34254(class_1799.field_8037);
                
                // Store current scroll position before refresh
                EnhancedHotbarSaver.CURRENT_SCROLL_POSITION = this.field_2890;
                
                // Force UI refresh
                this.method_2466(field_2896);
                
                // Prevent default behavior
                ci.cancel();
                return;
            }
        }
    }
    
    // Restore the scroll position stored before a refresh, then clear it so a tab change starts at the top
    @Inject(method = "method_2466", at = @At("TAIL"))
    private void onTabRefreshed(class_1761 tab, CallbackInfo ci) {
        this.field_2890 = EnhancedHotbarSaver.CURRENT_SCROLL_POSITION;
        ((class_481.class_483)((class_481)(Object)this).method_17577()).method_2473(this.field_2890);
        EnhancedHotbarSaver.CURRENT_SCROLL_POSITION = 0.0f;
    }
    
    /**
     * Integer division truncates. Example: scroll 0.5 gives page round(2.0) = 2. A slot index of
     * 12 adds 12/9 = 1, giving row 3. A field_7873 of 45 gives ((45-9)/9)/2 = 2.
     */
    private HotbarSlot getHotbarSlot(class_1735 slot) {
        int scrollPage = Math.round(4.0f * this.field_2890);
        int slotRow = scrollPage + (slot.method_34266() / 9);
        int slotColumn = ((slot.field_7873 - 9) / 9) / 2;
        return new HotbarSlot(slotRow, slotColumn);
    }
}

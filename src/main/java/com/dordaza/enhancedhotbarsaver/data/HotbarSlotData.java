/*
 * Holds one saved hotbar slot as a slot index, a row index, a class_1799 and a millisecond
 * timestamp of its last change. Stacks coming in through the second constructor, the setter and
 * copy, and going out through the getter, all pass through method_7972 instead of storing or
 * returning the caller's object. toNbt and fromNbt round-trip these fields as a class_2487,
 * reaching the stack's own save and load routines by reflection and falling back to the field_8037
 * value when none of them works.
 */
package com.dordaza.enhancedhotbarsaver.data;

import java.lang.reflect.Method;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * Represents a single hotbar slot with its position and contents
 */
public class HotbarSlotData {
    private final int slotIndex;  // Hotbar slot index
    private final int rowIndex;   // Creative inventory row index
    private class_1799 itemStack;
    /**
     * Set to the current time by both constructors and setItemStack; only fromNbt and copy replace
     * it with a stored value.
     */
    private long lastModified;
    
    public HotbarSlotData(int slotIndex, int rowIndex) {
        this.slotIndex = slotIndex;
        this.rowIndex = rowIndex;
        this.itemStack = class_1799.field_8037;
        this.lastModified = System.currentTimeMillis();
    }
    
    public HotbarSlotData(int slotIndex, int rowIndex, class_1799 itemStack) {
        this.slotIndex = slotIndex;
        this.rowIndex = rowIndex;
        this.itemStack = itemStack.method_7972();
        this.lastModified = System.currentTimeMillis();
    }
    
    // Getters
    public int getSlotIndex() {
        return slotIndex;
    }
    
    public int getRowIndex() {
        return rowIndex;
    }
    
    public class_1799 getItemStack() {
        return itemStack.method_7972(); // Always return a copy to prevent mutation
    }
    
    public void setItemStack(class_1799 itemStack) {
        this.itemStack = itemStack.method_7972();
        this.lastModified = System.currentTimeMillis();
    }
    
    public long getLastModified() {
        return lastModified;
    }
    
    public boolean isEmpty() {
        return itemStack.method_7960();
    }
    
    /**
     * Get the hotbar position key for this slot
     */
    public String getPositionKey() {
        // Slot 3 in row 2 gives "slot_3_row_2"; equal indices always give equal keys, whatever the
        // stack holds.
        return String.format("slot_%d_row_%d", slotIndex, rowIndex);
    }
    
    /**
     * Save this slot's data to NBT compound
     */
    public class_2487 toNbt() {
        class_2487 tag = new class_2487();
        tag.method_10569("slotIndex", slotIndex);
        tag.method_10569("rowIndex", rowIndex);
        tag.method_10544("lastModified", lastModified);
        
        // An empty stack writes no itemStack key, so fromNbt keeps its empty starting value for
        // that slot.
        if (!itemStack.method_7960()) {
            class_2487 itemTag = new class_2487();
            try {
                // Looked up by name at run time; if no public save method taking class_2487 exists
                // or the call throws, the error is printed and the tag is returned without the
                // stack.
                Method method = class_1799.class.getMethod("save", class_2487.class);
                method.invoke(itemStack, itemTag);
                tag.method_10566("itemStack", itemTag);
            } catch (Exception e) {
                System.err.println("Failed to save ItemStack to NBT: " + e.getMessage());
            }
        }
        
        return tag;
    }
    
    /**
     * Load slot data from NBT compound
     */
    public static HotbarSlotData fromNbt(class_2487 tag) {
        // Missing keys fall back to 0, so a tag lacking them loads as slot 0 of row 0.
        int slotIndex = tag.method_10550("slotIndex").orElse(0);
        int rowIndex = tag.method_10550("rowIndex").orElse(0);
        
        HotbarSlotData slotData = new HotbarSlotData(slotIndex, rowIndex);
        slotData.lastModified = tag.method_10537("lastModified").orElse(System.currentTimeMillis());
        
        // Three loaders are tried in order: static of, instance load on a fresh stack, then a
        // class_2487 constructor; each later one runs only when the earlier lookup or call threw.
        tag.method_10562("itemStack").ifPresent(itemTag -> {
            slotData.itemStack = class_1799.field_8037.method_7972();  // Start with empty
            
            try {
                // Try static method: of(NbtCompound)
                Method method = class_1799.class.getMethod("of", class_2487.class);
                slotData.itemStack = (class_1799) method.invoke(null, itemTag);
            } catch (Exception e) {
                try {
                    // Try alternative method: load(NbtCompound) instance method
                    Method method = class_1799.class.getMethod("load", class_2487.class);
                    slotData.itemStack = class_1799.field_8037.method_7972();
                    method.invoke(slotData.itemStack, itemTag);
                } catch (Exception e2) {
                    try {
                        // Try constructor with NbtCompound
                        java.lang.reflect.Constructor<class_1799> constructor = class_1799.class.getConstructor(class_2487.class);
                        slotData.itemStack = constructor.newInstance(itemTag);
                    } catch (Exception e3) {
                        // Reached only when all three attempts fail, leaving the field_8037
                        // starting value in place.
                        System.err.println("Failed to load ItemStack from NBT: " + e3.getMessage());
                    }
                }
            }
        });
        
        return slotData;
    }
    
    /**
     * Create a copy of this slot data
     */
    public HotbarSlotData copy() {
        HotbarSlotData copy = new HotbarSlotData(slotIndex, rowIndex, itemStack);
        // Keeps the source timestamp; without this line the constructor would stamp the copy with
        // the current time.
        copy.lastModified = this.lastModified;
        return copy;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        HotbarSlotData other = (HotbarSlotData) obj;
        // lastModified is not compared, so two slots changed at different times can still be
        // equal.
        return slotIndex == other.slotIndex && 
               rowIndex == other.rowIndex && 
               class_1799.method_7973(itemStack, other.itemStack);
    }
    
    @Override
    public int hashCode() {
        // For slot 2, row 1 and an empty stack: 31*2+1 = 63, then 31*63+0 = 1953; a non-empty
        // stack adds the hash of method_7909 instead of 0.
        int result = slotIndex;
        result = 31 * result + rowIndex;
        result = 31 * result + (itemStack.method_7960() ? 0 : itemStack.method_7909().hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("HotbarSlotData{slot=%d, row=%d, item=%s}", 
                slotIndex, rowIndex, itemStack.toString());
    }
}

/*
 * Mixin accessor on class_1661 exposing its field_56552 and field_7547 fields as getters; callers
 * cast an instance to this interface, as CreativeInventoryMixin does for getEquipment.
 */
package com.dordaza.enhancedhotbarsaver.mixin;

import net.minecraft.class_10630;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor interface for PlayerInventory fields
 */
@Mixin(class_1661.class)
public interface InventoryAccessor {
    
    @Accessor("field_56552")
    class_10630 getEquipment();
    
    @Accessor("field_7547")
    class_2371<class_1799> getItems();
}

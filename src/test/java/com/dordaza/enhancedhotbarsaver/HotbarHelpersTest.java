package com.dordaza.enhancedhotbarsaver;

import static org.junit.jupiter.api.Assertions.*;

import com.dordaza.enhancedhotbarsaver.data.HotbarSlotData;
import com.dordaza.enhancedhotbarsaver.model.HotbarSlot;
import com.dordaza.enhancedhotbarsaver.util.HotbarUtils;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class HotbarHelpersTest {
    private static final class_1799 STONE = class_1799.parse("minecraft:stone");
    private static final class_1799 DIAMOND = class_1799.parse("minecraft:diamond*3");

    @Test
    void indexMapsToRowAndColumnAndBack() {
        assertEquals(new HotbarSlot(2, 3), HotbarSlot.fromIndex(21));
        assertEquals(new HotbarSlot(2, 3), HotbarUtils.getHotbarSlotFromIndex(21));
        assertEquals(21, new HotbarSlot(2, 3).toIndex());
    }

    @Test
    void validSlotsAreNineRowsOfNine() {
        assertTrue(new HotbarSlot(0, 0).isValid());
        assertTrue(HotbarSlot.fromIndex(80).isValid());
        assertFalse(HotbarUtils.getHotbarSlotFromIndex(81).isValid());
        assertFalse(new HotbarSlot(-1, 0).isValid());
        assertFalse(new HotbarSlot(0, -1).isValid());
        assertFalse(new HotbarSlot(0, 9).isValid());
    }

    @Test
    void isEmptyOrAir() {
        assertTrue(HotbarUtils.isEmptyOrAir(class_1799.field_8037));
        assertFalse(HotbarUtils.isEmptyOrAir(STONE));
    }

    @Test
    void modifyHotbarSlotReplacesOneSlotOfACopy() {
        class_1799[] items = {STONE, class_1799.field_8037};
        class_1799[] result = HotbarUtils.modifyHotbarSlot(items, 1, DIAMOND);
        assertTrue(class_1799.method_7973(STONE, result[0]) && class_1799.method_7973(DIAMOND, result[1]));
        assertNotSame(DIAMOND, result[1]);
        assertTrue(items[1].method_7960());
        result = HotbarUtils.modifyHotbarSlot(items, 9, DIAMOND);
        assertTrue(class_1799.method_7973(STONE, result[0]) && result[1].method_7960());
    }

    @Test
    void slotDataRoundTripsThroughNbt() {
        HotbarSlotData data = new HotbarSlotData(3, 7, DIAMOND);
        HotbarSlotData read = HotbarSlotData.fromNbt(data.toNbt());
        assertEquals(data, read);
        assertEquals(data.getLastModified(), read.getLastModified());

        class_2487 emptyTag = new HotbarSlotData(1, 2).toNbt();
        assertTrue(emptyTag.method_10562("itemStack").isEmpty());
        assertTrue(HotbarSlotData.fromNbt(emptyTag).isEmpty());
    }

    @Test
    void missingNbtKeysFallBack() {
        long before = System.currentTimeMillis();
        HotbarSlotData read = HotbarSlotData.fromNbt(new class_2487());
        assertEquals(new HotbarSlotData(0, 0), read);
        assertTrue(read.getLastModified() >= before);
    }

    @Test
    void equalsIgnoresLastModifiedButNotTheItem() {
        HotbarSlotData data = new HotbarSlotData(3, 7, DIAMOND);
        class_2487 tag = data.toNbt();
        tag.method_10544("lastModified", 1L);
        assertEquals(data, HotbarSlotData.fromNbt(tag));
        assertNotEquals(data, new HotbarSlotData(3, 7, STONE));
    }
}

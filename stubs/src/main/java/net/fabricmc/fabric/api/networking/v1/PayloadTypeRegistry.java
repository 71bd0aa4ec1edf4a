package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.impl.networking.PayloadTypes;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Stand-in of Fabric API's PayloadTypeRegistry.
 */
public interface PayloadTypeRegistry<B extends ByteBuf> {
    static PayloadTypeRegistry<ByteBuf> playC2S() {
        return PayloadTypes.PLAY_C2S;
    }

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);
}

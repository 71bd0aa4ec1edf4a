package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Stand-in of Fabric API's client-to-server payload types: keeps the registered codecs by id and
 * writes or reads a payload as its id followed by what its codec writes.
 */
public final class PayloadTypes implements PayloadTypeRegistry<ByteBuf> {
    public static final PayloadTypes PLAY_C2S = new PayloadTypes();

    private final Map<String, class_9139<? super ByteBuf, ? extends class_8710>> codecs = new HashMap<>();

    @Override
    public <T extends class_8710> class_8710.class_9155<? super ByteBuf, T> register(class_8710.class_9154<T> id, class_9139<? super ByteBuf, T> codec) {
        codecs.put(id.id().toString(), codec);
        return new class_8710.class_9155<>(id, codec);
    }

    @SuppressWarnings("unchecked")
    public ByteBuf encode(class_8710 payload) {
        String id = payload.method_56479().id().toString();
        ByteBuf buf = Unpooled.buffer();
        class_9135.field_48554.encode(buf, id);
        ((class_9139<ByteBuf, class_8710>) codec(id)).encode(buf, payload);
        return buf;
    }

    public class_8710 decode(ByteBuf buf) {
        return codec(class_9135.field_48554.decode(buf)).decode(buf);
    }

    private class_9139<? super ByteBuf, ? extends class_8710> codec(String id) {
        return Objects.requireNonNull(codecs.get(id), () -> "Payload type " + id + " was never registered");
    }
}

package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/**
 * Stand-in of the game's PacketCodecs: STRING (field_48554) writes a length and the UTF-8 bytes.
 */
public interface class_9135 {
    class_9139<ByteBuf, String> field_48554 = new class_9139<>() {
        @Override
        public void encode(ByteBuf buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
        }

        @Override
        public String decode(ByteBuf buf) {
            return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
        }
    };
}

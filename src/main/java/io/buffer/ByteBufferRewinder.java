/*
 * Glide rewinder for ByteBuffer data. The nested factory wraps each incoming buffer, and
 * rewindAndGet resets the position to 0 and returns the same buffer so a decoder can read it again
 * from the start.
 */
package io.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
        @Override
        public final DataRewinder build(Object obj) {
            final ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    public ByteBufferRewinder(final ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
    /**
     * Only the position is reset, and the limit is unchanged. Calling position through Buffer
     * binds to the method that exists on every runtime, not to the ByteBuffer override added in
     * Java 9.
     */
    public final Object rewindAndGet() {
        final ByteBuffer byteBuffer = this.buffer;
        ((Buffer)byteBuffer).position(0);
        return byteBuffer;
    }
    public final void cleanup() {
    }
}

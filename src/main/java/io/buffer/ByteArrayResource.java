/*
 * Wraps a non-null byte array as a Glide Resource. It reports the array length as its size and
 * returns that same array from get. recycle does nothing, so the array is not cleared or pooled.
 */
package io.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(final byte[] data) {
        Preconditions.checkNotNull(data);
        this.data = data;
    }
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }
    public final int getSize() {
        return this.data.length;
    }
    public final void recycle() {
    }
    public final byte[] get() {
        return this.data;
    }
}

package g4;

import java.io.Closeable;

import okio.Buffer;

/**
 * Closeable source; read takes a destination Buffer and a byte count.
 */
public interface Source extends Closeable {

    long read(Buffer sink, long byteCount);
}

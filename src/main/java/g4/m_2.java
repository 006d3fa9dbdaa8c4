package g4;

import java.io.Closeable;

/**
 * Closeable source; f takes a destination a_2 and a byte count.
 */
public interface m_2 extends Closeable {

    long f(a_2 sink, long byteCount);
}

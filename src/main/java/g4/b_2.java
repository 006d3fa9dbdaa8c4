package g4;

import java.nio.channels.ReadableByteChannel;

/**
 * Adds the standard ReadableByteChannel contract on top of m_2's reads.
 */
public interface b_2 extends m_2, ReadableByteChannel {

    boolean c(long count);

    a_2 i();
}

package g4;

import java.nio.channels.ReadableByteChannel;

import okio.Buffer;

/**
 * Adds the standard ReadableByteChannel contract on top of Source's reads.
 */
public interface BufferedSource extends Source, ReadableByteChannel {

    boolean request(long count);

    Buffer buffer();
}

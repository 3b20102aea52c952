/*
 * Reads values at absolute file offsets through the stream's FileChannel, without moving the
 * channel's own position. The caller's buffer, which must hold at least 8 bytes, is reused and
 * overwritten on every call.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned 4-byte words and 8-byte longs at given offsets of a file, in the byte order of
 * the buffer passed in.
 */
public class ChunkReader implements Closeable {

    private final FileInputStream input;
    private final FileChannel channel;

    public ChunkReader(File file) throws IOException {
        input = new FileInputStream(file);
        channel = input.getChannel();
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // The mask keeps the 32 bits unsigned: bytes FF FF FF FF give 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            // A positional read may return fewer bytes than asked for, so it repeats from offset
            // plus the bytes already read. A negative count means the file ends before the value
            // does.
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
    }

    @Override
    public void close() throws IOException {
        // Closing the stream also closes its channel.
        input.close();
    }
}

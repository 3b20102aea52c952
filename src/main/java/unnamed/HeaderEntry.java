/*
 * Decodes one record of a fixed-size table from a ChunkReader into the inherited type, offset,
 * address and size fields, using the layout's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderEntry extends ChunkFormat.HeaderBase {
    // Reads one fixed-size entry of the table at the given index
    public HeaderEntry(ChunkReader raf, ChunkFormat.ChunkLayout chunkLayout, long entryIndex) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(chunkLayout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: with tableOffset 64 and entrySize 64, entry 2 starts at 192, so size is read at
        // 232.
        long pos = chunkLayout.tableOffset + entryIndex * chunkLayout.entrySize;
        type = raf.readWord(buf, pos);
        offset = raf.readLong(buf, pos + 8);
        address = raf.readLong(buf, pos + 16);
        size = raf.readLong(buf, pos + 40);
    }
}

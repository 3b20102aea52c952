/*
 * Reads one fixed-size entry of a chunk's entry table: the entry for index time starts at
 * entryTableOffset + time × entrySize, and four 32-bit words at byte offsets 0, 4, 8 and 20 fill
 * the inherited fields in the layout's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends ChunkFormat.HeaderBase {
    public IndexEntry(ChunkReader chunkReader, ChunkFormat.ChunkLayout layout, long time) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long offset = layout.entryTableOffset + time * layout.entrySize;
        firstWord = chunkReader.readWord(buf, offset);
        secondWord = chunkReader.readWord(buf, offset + 4);
        thirdWord = chunkReader.readWord(buf, offset + 8);
        sixthWord = chunkReader.readWord(buf, offset + 20);
    }
}

package unnamed;

/**
 * The layout of a binary file made of fixed-size entry tables (as ELF headers are), and the fields
 * its entries hold.
 */
public class ChunkFormat {

    /**
     * Where a file's tables start, how long one entry is, and the file's byte order.
     */
    public static class ChunkLayout {
        /**
         * Selects the byte order of the buffers the fields are read with.
         */
        public boolean bigEndian;
        public long tableOffset;
        public long entryTableOffset;
        public long entrySize;
    }

    /**
     * The fields read from one entry: a header entry's type, offset, address and size, or an
     * index entry's words.
     */
    public abstract static class HeaderBase {
        /**
         * All fields are long, so unsigned 4-byte words fit without turning negative.
         */
        public long type;
        public long offset;
        public long address;
        public long size;
        public long firstWord;
        public long secondWord;
        public long thirdWord;
        public long sixthWord;
    }
}

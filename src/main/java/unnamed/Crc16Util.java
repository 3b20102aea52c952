package unnamed;

/**
 * CRC-16/XMODEM (polynomial 0x1021, start 0), the checksum the upload host checks for each chunk.
 */
public class Crc16Util {

    public static int crc16XModem(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            // Each byte enters the high byte and is processed most significant bit first.
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // The shifts carry bits above 16, so they are masked off. An empty array gives 0.
        return crc & 0xffff;
    }
}

/*
 * Provides static byte-level file helpers: getBlock reads one byte range at an offset, which is
 * how upload chunks get their bytes; getBytesByFile reads a whole file into memory; getFileByBytes
 * writes an array to a directory plus file name. Every helper catches its own exceptions and
 * prints them. The two readers return null on failure instead of throwing.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.evmerex.base.utils.LogUtils;

public class FileUtil {
    /**
     * Does one read of up to blockSize bytes from offset. It returns null past the end of the file
     * or on error, and a trimmed copy when fewer bytes arrive; for example, a 1,300,000-byte file
     * read at offset 1,048,576 with blockSize 524,288 yields a 251,424-byte array.
     */
    public static byte[] getBlock(long offset, File file, int blockSize) {
        byte[] result = new byte[blockSize];
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            accessFile.seek(offset);
            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return null;
            } else if (readSize == blockSize) {
                return result;
            } else {
                byte[] tmpByte = new byte[readSize];
                System.arraycopy(result, 0, tmpByte, 0, readSize);
                return tmpByte;
            }
        } catch (Exception e) {
            LogUtils.e("-----getBlock--- " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    // The finally block closes the file on every path, including the early
                    // returns; a failure while closing is ignored.
                    accessFile.close();
                } catch (IOException e1) {
                }
            }
        }
        return null;
    }

    /**
     * 根据文件路径返回字节数组
     * @param path 文件全路径
     * @return 字节数组
     */
    public static byte[] getBytesByFile(String path) {
        // The file is read in 1000-byte pieces into a growing buffer; if it is missing or
        // unreadable, the exception is printed and null is returned.
        File file = new File(path);
        try {
            FileInputStream is = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = is.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            is.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将字节数组的内容写入本地文件
     * @param b    字节数组
     * @param newFileDir 输出文件目录
     * @param outputFile 输出文件名
     */
    public static void getFileByBytes(byte[] b, String  newFileDir,String outputFile) {
        BufferedOutputStream stream = null;
        FileOutputStream fstream = null;
        try {
            File dir = new File (newFileDir);
            if(!dir.exists()){
                // mkdirs also creates missing parent directories; if it fails, the stream creation
                // below throws, and that exception is caught.
                dir.mkdirs();
            }
            // The path is plain concatenation, so newFileDir must end with a separator: "out/" +
            // "a.bin" gives "out/a.bin".
            File p = new File(newFileDir+outputFile);

            fstream = new FileOutputStream(p);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes the bytes to disk and closes fstream; the second
            // close below then has no effect.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fstream != null) {
                try {
                    fstream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}

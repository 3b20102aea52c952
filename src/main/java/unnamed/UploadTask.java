/*
 * Uploads a file in fixed 512 KiB chunks and supports resuming. A task is built through
 * UploadBuilder. getAllChunckTask then copies the input stream to fileName when that file is
 * missing, computes the chunk count and creates one ChunkTask per chunk from startChunk onward.
 * Each ChunkTask's run reads its byte range, posts it with a CRC16 in the URL and adds its index
 * to finishedChunks, which drives the progress and completion checks. uploadStatus is shared by
 * all chunks: at 4 (failed) or 6 (paused), chunks that start later skip their work. Status codes
 * reach the listener through a main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.evmerex.base.utils.LogUtils;

public class UploadTask {
    public final static MediaType formMediaType = MediaType.parse("multipart/form-data;");
    /** The upload service: chunks go to uploadHost, verify and commit to mediaHost (settings). */
    public static String uploadHost = "https://upload.example/";
    public static String mediaHost = "https://upload.media.example/";
    private UploadBuilder builder;
    private String url;
    private String id;
    private String vid;
    private OkHttpClient client;
    private UploadListener listener;
    private File file;//一旦创建 切片 产生一个file

    private String fileMd5;//整个文件的md5
    /**
     * 1024 × 512 = 524,288 bytes; every chunk but the last has exactly this size.
     */
    private int chunkSize = 1024 * 512;//分块大小 0.5M 固定大小 通过总的长度 除以块大小 算出分块总数
    private int chunkCount;//文件分块总数
    private int startChunk;//上传开始位置/断点续传 起始块
    private int uploadStatus;//上传状态
    private String fileName;//本地文件名
    private InputStream inputStream;

    /**
     * Indices of uploaded chunks, plus the indices skipped below startChunk; its size compared
     * with chunkCount gives progress and completion.
     */
    private List<Integer> finishedChunks = new ArrayList<>();//已经完成的任务块

    /**
     * Rebuilt by getAllChunckTask and trimmed in place by getCurrentChunckTask.
     */
    List<ChunkTask> chunkTasks = new ArrayList<>();

    /**
     * retryCount is kept per ChunkTask and compared with this value, so a chunk gets at most four
     * attempts in all: one plus three retries.
     */
    private int maxRetries = 3; // 失败后最大重试次数
    private UploadTask(UploadBuilder builder) {
        this.builder = builder;
        client = new OkHttpClient();
        fileMd5 = builder.fileMd5;
        vid = builder.vid;
        id = builder.id;
        url = builder.url;
        fileName = builder.fileName;
        inputStream = builder.inputStream;
        uploadStatus = builder.uploadStatus;

        startChunk = builder.startChunk;
        setmListener(builder.listener);
    }

    /**
     * The status code becomes the message's what; the handler maps it to a listener call.
     */
    private void onCallBack(int downType) {
        handler.sendEmptyMessage(downType);
    }

    /**
     * Bound to the main looper, so listener calls run on the main thread whichever thread sent the
     * code. The listener must be set before any message arrives, since it is called directly.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 2 上传中 5 成功 4 出错 6 暂停
            switch (msg.what) {
                case 2:
                    // The percent is computed when the message is handled, not when it was sent.
                    listener.onUploading(UploadTask.this, getDownLoadPercent(), 0);
                    break;
                case 5:
                    listener.onUploadSuccess(UploadTask.this, null);
                    break;
                case 4:
                    // The second argument is always 4 here, the message code, and the third is
                    // always 0.
                    listener.onError(UploadTask.this, msg.what, 0);
                    break;
                case 6:
                    listener.onPause(UploadTask.this);
                    break;
            }
        }
    };

    /**
     * 根据已完成的块 返回缺少块的 chunk 列表
     */
    public List<ChunkTask> getCurrentChunckTask() {
        // Removes from chunkTasks, in place, each task whose index is in finishedChunks and
        // returns that same list. chunkIndex is an int, so the Integer is unboxed and compared by
        // value; for example, tasks 0–4 with finished [1, 3] leave tasks 0, 2 and 4.
        if (chunkTasks != null) {
            for (int i = 0; i < finishedChunks.size(); i++) {
                Iterator<ChunkTask> it = chunkTasks.iterator();
                while (it.hasNext()) {
                    if (it.next().chunkIndex == finishedChunks.get(i)) {
                        it.remove();
                    }
                }
            }
        }
        return chunkTasks;
    }

    /**
     * 全部块 如果存在文件直接使用，不存在则从流写入文件
     */
    public List<ChunkTask> getAllChunckTask() {
        try{
            LogUtils.e("---getAllChunckTask---00 "+inputStream.available());
        }catch (Exception e){
            LogUtils.e("---getAllChunckTask---Exception "+e.getMessage());
            e.printStackTrace();
        }

        // Clearing first keeps repeated calls from adding each chunk twice.
        chunkTasks.clear();
        file = new File(fileName);

        // The stream is copied only when the file is absent and a stream was given; an existing
        // file is used as is.
        if (file==null||(!file.exists()&&inputStream!=null)) {
            try {
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                byte data[] = new byte[1024];
                while (true) {
                    int len = bis.read(data);
                    if (len == -1) {
                        break;
                    }
                    bos.write(data, 0, len);
                }
                bis.close();
                bos.close();
                LogUtils.e("---getAllChunckTask---normal  "+file.exists());
            } catch (Exception e) {
                LogUtils.e("---getAllChunckTask---BufferedInputStream " + e.getMessage());
            }
        }
        LogUtils.e("------getAllChunckTask--文件总长度=" + file.length());
        // This is ceiling division: 1,300,000 bytes gives 2 full chunks plus a remainder of
        // 251,424, so 3 chunks; an empty file gives 0. The length is cast to int before the
        // division, so the count is right only for files under 2^31 bytes.
        if (file.length() % chunkSize == 0) {
            chunkCount = (int) file.length() / chunkSize;
        } else {
            chunkCount = (int) file.length() / chunkSize + 1;
        }
        LogUtils.e("-----getAllChunckTask--文件块总数=" + chunkCount);
        // Chunks start at startChunk for resuming. Chunks before it are never added and are
        // counted as finished.
        for (int i = 0; i < startChunk; i++) {
            if (!finishedChunks.contains(i)) {
                finishedChunks.add(i);
            }
        }
        // For example, startChunk 2 with 5 chunks gives finishedChunks [0, 1] and tasks 2, 3 and
        // 4.
        for (int i = startChunk; i < chunkCount; i++) {
            chunkTasks.add(new ChunkTask(i));
        }
        return chunkTasks;
    }

    /**
     * Copies a stream to the named file in 1 KiB pieces and closes both streams once the end of
     * the stream is reached; IOException goes to the caller.
     */
    public static void getFile(InputStream inputStream2, String filename) throws IOException{
        BufferedInputStream bis = new BufferedInputStream(inputStream2);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filename));
        byte data[] = new byte[1024];
        while (true) {
            int len = bis.read(data);
            if (len == -1) {
                break;
            }
            bos.write(data, 0, len);
        }
        bis.close();
        bos.close();
    }

    //获取上传进度 百分比
    private String getDownLoadPercent() {
        // This check also returns "100" when chunkCount is 0.
        if (finishedChunks.size()>=chunkCount){
            return "100";
        }
        double process = finishedChunks.size();
        process = process * 1.0 / (chunkCount * 1.0);
        if(0 < process){
            // DecimalFormat rounds half-even to a whole number: 3 of 8 chunks gives 37.5, shown as
            // "38".
            DecimalFormat df = new DecimalFormat("0");
            return df.format(process * 100d);
        } else {
            return "0";
        }
    }


    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public UploadBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(UploadBuilder builder2) {
        this.builder = builder2;
    }

    public String getId() {
        // An empty id falls back to the url, which is then kept as the id.
        if (TextUtils.isEmpty(id)) {
            id = url;
        }
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setmListener(UploadListener mListener) {
        this.listener = mListener;
    }

    private String getFileNameFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Returns the text after the last slash, so ".../a/b.mp4" gives "b.mp4"; with no
            // slash, lastIndexOf returns -1 and the whole string comes back.
            return url.substring(url.lastIndexOf("/") + 1);
        }
        return System.currentTimeMillis() + "";
    }


    private void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getFileMd5Str() {
        return fileMd5;
    }

    public void setFileMd5Str(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    /**
     * 对map 的数据整理到builder中
     */
    private void addParams(MultipartBody.Builder formBuilder, Map<String, String> hashMap) {
        // Each map entry becomes one form field; a null or empty map adds nothing.
        if (hashMap != null && !hashMap.isEmpty()) {
            for (String s1 : hashMap.keySet()) {
                formBuilder.addFormDataPart(s1, hashMap.get(s1));
            }
        }
    }


    public static void remove(ArrayList<String> tasks) {

    }

    /**
     * Collects settings for UploadTask; uploadStatus starts at 1 and startChunk at 0 unless they
     * are set.
     */
    public static class UploadBuilder {
        private String url;
        private String id;
        private String fileName;
        private String fileMd5;
        private InputStream inputStream;

        private String vid;
        private UploadListener listener;
        private int startChunk;
        private int uploadStatus = 1;

        public UploadBuilder setFileMd5Str(String fileMd5Str) {
            this.fileMd5 = fileMd5Str;
            return this;
        }

        public UploadBuilder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public UploadBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public UploadBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UploadBuilder setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
            return this;
        }

        /**
         * Sets the index of the first chunk to upload when resuming.
         */
        public UploadBuilder setChunck(int chunck) {
            this.startChunk = chunck;
            return this;
        }

        public UploadBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public UploadBuilder setInputStream(InputStream stream) {
            try {
               // The stream must be non-null, because available() is called for the log before the
               // stream is stored.
               LogUtils.e("----setInputStream-- "+ stream.available() );
            } catch (IOException e) {
                e.printStackTrace();
            }

            this.inputStream = stream;
            return this;
        }

        public UploadBuilder setListener(UploadListener listener) {
            this.listener = listener;
            return this;
        }

        public UploadTask build() {
            return new UploadTask(this);
        }

    }

    /**
     * An inner class, so it reads and writes the outer task's file, chunkCount, uploadStatus,
     * finishedChunks and client.
     */
    class ChunkTask implements Runnable {

        private int chunkIndex;//当前待上传的分块索引，第一次开始时候，就是从0 开始，其他情况，就是从 startChunk 开始
        /**
         * The status goes to 2 while sending, 5 when the whole file is done and 4 on final
         * failure; each value is also the message code sent.
         */
        private int status = 1;
        private int retryCount = 0;

        public ChunkTask(int chunkIndex) {
            this.chunkIndex = chunkIndex;
        }

        @Override
        public void run() {
            try {
                LogUtils.d("--------stone--线程=" + Thread.currentThread().getName());
                // A paused (6) or failed (4) upload makes this chunk do nothing, and no message is
                // sent.
                if (uploadStatus != 6&&uploadStatus!=4) {
                    byte[] chunkOfFileMd5 = null;
                    LogUtils.d("--------stone--开始传文件块" + chunkIndex);
                    status = 2;
                    //使用该分块索引号对文件进行分块，里面是一个文件分割过程
                    // 文件偏移量=当前分块*分块大小；长度为：当前是不是最后一个分块？最后一个是剩余的长度，非最后一个就是定长
                    if (chunkIndex != chunkCount - 1) {
                        // The offset is chunkIndex × chunkSize. For 1,300,000 bytes in 3 chunks,
                        // the last chunk reads from 1,048,576 for 1,300,000 − 524,288 × 2 =
                        // 251,424 bytes.
                        chunkOfFileMd5 = FileUtil.getBlock(chunkIndex * chunkSize, file, chunkSize);
                    } else {
                        chunkOfFileMd5 = FileUtil.getBlock(chunkIndex * chunkSize, file, (int) (file.length() - chunkSize * (chunkCount - 1)));
                    }


                    // The URL carries vid, the chunk index and the value of Crc16Util.crc16XModem
                    // for this chunk's bytes.
                    String url = uploadHost + "v1/clip/upload?source=OLIST&vid=" + vid + "&chunk_num=" +
                            chunkIndex + "&crc16=" + Crc16Util.crc16XModem(chunkOfFileMd5);

                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    // The chunk goes in a single form part named "file" with no file name.
                    multipartBuilder.addFormDataPart("file", null, RequestBody.create(MultipartBody.FORM, chunkOfFileMd5));
                    RequestBody requestBody = multipartBuilder.build();//构建请求体
                    Request request = new Request.Builder()
                            .url(url)//地址
                            .post(requestBody)//添加请求体
                            .build();
                    //执行请求，并得到响应数据
                    Response response = client.newCall(request).execute();
                    //判断请求是否成功
                    if (response.isSuccessful()) {
                        LogUtils.d("------UploadTaskChuck--stone--isSuccessful " + chunkIndex + " 块成功");
                        // Sends progress (code 2) before the index is recorded, but the handler
                        // reads the count later, so the shown percent may already include this
                        // chunk.
                        onCallBack(status);

                        finishedChunks.add(chunkIndex);
                        // Completion is reached once as many finished chunks are counted as there
                        // are chunks; chunks before startChunk are counted when tasks are created.
                        if (finishedChunks.size() == chunkCount) {//表示所有块上传完，需要进行合并
                            LogUtils.d("--------stone--合并");

                            //全部文件块执行完成，上传操作结束
                            finishedChunks.clear();
                            status = 5;
                            onCallBack(status);
                        }

                    } else {
                        // Retries by running the whole task again; the chunk is marked failed
                        // only once the retries are used up.
                        if (retryCount++ < maxRetries) {
                            // The unused response is closed before the retry so its connection is
                            // released.
                            response.close();
                            // The retry rebuilds the chunk and the request from the start, and the
                            // check of uploadStatus at the top runs again.
                            run();
                            return;
                        }
                        LogUtils.e("--------UploadTaskChuck----err-- " + response.toString() + " " + chunkIndex);
                        status = 4;
                        // Setting the shared status makes every ChunkTask of this upload that
                        // starts later skip its work.
                        uploadStatus = 4;
                        onCallBack(status);
                    }
                }


            } catch (Exception e) {
                LogUtils.e("--------UploadTaskChuck----IOException-- " + e.getMessage() + " " + chunkIndex);
                // Exceptions and unsuccessful responses share one retryCount, so a chunk gets four
                // attempts in all across both kinds of failure.
                if (retryCount++ < maxRetries) {
                    // Retries by running the whole task again before the error status is set.
                    run(); //递归调用上传
                    return;
                }
                status = 4;
                uploadStatus = 4;
                onCallBack(status);
                e.printStackTrace();
            }
        }
    }
}

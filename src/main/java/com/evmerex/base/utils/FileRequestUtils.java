package com.evmerex.base.utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parts of a picture upload (api/attachment): the file and its type (what it is for).
 */
public class FileRequestUtils {

    public static Map<String, RequestBody> getRequestMapForFile(String path, int type) {
        File file = new File(path);
        Map<String, RequestBody> map = new HashMap<>();
        // The type goes as a plain-text part, so the server reads it as a form field and not as a
        // file.
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)));
        // Retrofit writes a part's map key into its Content-Disposition, so the key carries the
        // file name.
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        return map;
    }
}

// Stand-in for PictureSelector's picker screen (see PictureSelector.java). A gallery is a device: the
// files "on the device" are the paths a test or the start puts in galleryFiles. The picker selects
// those of the requested media type, up to the maximum count, and returns them as
// PictureSelector.obtainMultipleResult reads them; with none it returns RESULT_CANCELED, as when
// the user backs out.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CHOOSE_MODE = "chooseMode";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    /** Absolute paths of the files the gallery holds. */
    public static final List<String> galleryFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int chooseMode = getIntent().getIntExtra(EXTRA_CHOOSE_MODE, PictureMimeType.ofImage());
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        ArrayList<LocalMedia> selected = new ArrayList<>();
        for (String path : galleryFiles) {
            String mimeType = PictureMimeType.getMimeType(path);
            if (selected.size() >= max || PictureMimeType.getChooseModel(mimeType) != chooseMode) continue;
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setMimeType(mimeType);
            media.setChooseModel(chooseMode);
            media.setSize(new File(path).length());
            if (chooseMode == PictureMimeType.ofImage()) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                media.setWidth(bounds.outWidth);
                media.setHeight(bounds.outHeight);
            }
            selected.add(media);
        }
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, selected));
        }
        finish();
    }
}

package com.android.papershiftstempeluhr.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.android.papershiftstempeluhr.util.Constants;

import java.io.File;

/**
 * Reads a signature image stored on this device. The files live in the app's external pictures
 * folder under "signatures/", the same place the working session upload takes them from.
 */
public class ImageSaver {

    private final Context context;
    private String fileName;

    public ImageSaver(Context context) {
        this.context = context;
    }

    public ImageSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Returns null when no file name is set, no such file exists or it cannot be decoded.
     */
    public Bitmap load() {
        if (fileName == null) {
            return null;
        }
        File imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(imageDir, Constants.SIGNATURE_FOLDER_NAME + fileName.trim());
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }
}

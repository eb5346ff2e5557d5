package com.zaltabex.module_user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Saves texts to the phone's storage.
 */
public class FileUtils {
    /**
     * Writes a text file into a public folder (such as Download) through the media store, for
     * Android 10 and later.
     */
    public static boolean saveTxt2Public(Context context, String fileName, String content, String dirName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirName);
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            LogUtils.e("保存失败：" + e);
            return false;
        }
    }

    public static boolean writeTxtToFile(String content, String path) {
        return FileIOUtils.writeFileFromString(path, content);
    }

    /**
     * The file of the info copy in the app's own folder.
     */
    public static String getFilepath() {
        return Utils.getApp().getExternalFilesDir(null) + "/个人信息副本.txt";
    }
}

package com.zaltabex.idiomppp.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DBUtils {

    /**
     * Copies asset dbFileName to context.getDatabasePath(dbFileName) unless that file already
     * exists. Runs on the calling thread. A missing asset or a failed copy is only logged, and no
     * partial file is left behind: the data goes to a temp file that is renamed at the end.
     */
    public static void copyDbFile(Context context, String dbFileName) {
        File target = context.getDatabasePath(dbFileName);
        if (target.exists()) {
            return;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            LogUtils.e("DBUtils", "cannot create " + dir);
            return;
        }
        File temp = new File(dir, dbFileName + ".tmp");
        try {
            try (InputStream in = context.getAssets().open(dbFileName);
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }
            if (!temp.renameTo(target)) {
                LogUtils.e("DBUtils", "cannot rename " + temp + " to " + target);
            }
        } catch (Exception e) {
            LogUtils.e("DBUtils", "copy of asset " + dbFileName + " failed", e);
        } finally {
            // Left over only when the copy or the rename failed.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}

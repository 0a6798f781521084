/*
 * Static file helpers: recreating a file, making a directory, deleting a path, and reading a text
 * asset through App's asset manager. Failures come back as logs, return values or message strings.
 */
package com.fenvetec.yaiqt.celia.util;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.fenvetec.yaiqt.celia.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    public static File createFile(String name) {
        File saveFile = new File(name);
        // An existing file is deleted first, so the result is new and empty. The File is returned
        // even if creation failed, and missing parent folders are not created.
        if (saveFile.exists()) logDebug("createFile(): ", "exists-delete=" + saveFile.delete());
        try {
            boolean rst = saveFile.createNewFile();
            logDebug("createFile(): ", "create=" + rst);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveFile;
    }

    public static String createDirectory(String cachePath) {
        File fileDir = new File(cachePath);
        // Returns a status message, not a flag: failure, success, or already exists. App only logs
        // it.
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                return "创建文件夹失败";
            } else {
                return "创建文件夹成功";
            }
        } else {
            if (fileDir.isFile()) {
                if (!fileDir.mkdirs()) {
                    return "创建文件夹失败";
                } else {
                    return "创建文件夹成功";
                }
            } else {
                return "文件夹已存在，无需创建";
            }
        }
    }

    public static boolean deleteFile(String path) {
        // A null or empty path, or one that does not exist, counts as deleted and returns true.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }

    public static String readAsset(String assetName) {
        StringBuffer result = new StringBuffer();
        // Needs App.onCreate to have set the instance.
        AssetManager assetManager = App.getInstance().getAssets();
        try (InputStreamReader streamReader = new InputStreamReader(assetManager.open(assetName));
             BufferedReader bufReader = new BufferedReader(streamReader)) {
            String line = "";
            // readLine drops line endings, so lines are joined with no separator. On error,
            // whatever was read so far is returned.
            while ((line = bufReader.readLine()) != null)
                result.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    private static void logDebug(String... s) {
        StringBuilder builder = new StringBuilder();
        if (s != null && s.length > 0) {
            for (String e : s) {
                builder.append(e);
            }
        }
        Log.d(TAG, builder.toString());
    }
}

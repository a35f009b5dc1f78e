// Stand-in for PRDownloader (com.downloader), not served by any registry here: file downloads
// through OkHttp. Unfinished downloads are listed in the app's preferences so cleanUp can drop old
// partial files.
package com.downloader;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class PRDownloader {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final String PREFS = "prdownloader";
    private static OkHttpClient client;
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static SharedPreferences prefs;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Deletes partial files of downloads not touched for the given number of days. */
    public static void cleanUp(int days) {
        if (prefs == null) return;
        long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        SharedPreferences.Editor editor = prefs.edit();
        // Deletes on the calling thread, whereas the library runs this cleanup on a background
        // executor.
        for (String path : prefs.getAll().keySet()) {
            if (prefs.getLong(path, 0) < cutoff) {
                new File(path).delete();
                editor.remove(path);
            }
        }
        editor.apply();
    }

    static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    static boolean resumeEnabled() {
        return config.databaseEnabled;
    }

    static int nextId(String url, String dirPath, String fileName) {
        // The id is the plain hashCode of the joined string, whereas the library hashes its MD5
        // hex digest, so ids here differ from the library's.
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    static void remember(File temp) {
        if (prefs != null) prefs.edit().putLong(temp.getPath(), System.currentTimeMillis()).apply();
    }

    static void forget(File temp) {
        if (prefs != null) prefs.edit().remove(temp.getPath()).apply();
    }
}

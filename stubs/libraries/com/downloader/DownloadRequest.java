// Stand-in for PRDownloader (com.downloader), not served by any registry here: fetches the URL with
// OkHttp into "<dir>/<file>.temp", renamed to "<dir>/<file>" when complete. Progress and the result
// are reported on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * A progress listener is the only listener this stub's request accepts, whereas PRDownloader's
     * request also takes start-or-resume, pause and cancel listeners.
     */
    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        int id = PRDownloader.nextId(url, dirPath, fileName);
        PRDownloader.EXECUTOR.execute(() -> {
            Error error = download();
            main.post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        });
        return id;
    }

    private Error download() {
        File temp = new File(dirPath, fileName + ".temp");
        temp.getParentFile().mkdirs();
        PRDownloader.remember(temp);
        long existing = PRDownloader.resumeEnabled() && temp.exists() ? temp.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (existing > 0) request.header("Range", "bytes=" + existing + "-");
        try (Response response = PRDownloader.client().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                return new Error(false, true, response.code(), null);
            }
            boolean append = existing > 0 && response.code() == 206;
            long done = append ? existing : 0;
            ResponseBody body = response.body();
            long length = body.contentLength();
            long total = length < 0 ? -1 : done + length;
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = SystemClock.uptimeMillis();
                    if (onProgressListener != null && (now - lastReport >= 100 || done == total)) {
                        lastReport = now;
                        Progress progress = new Progress(done, total);
                        main.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            File target = new File(dirPath, fileName);
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) {
                return new Error(false, false, 0, new IOException("Cannot rename " + temp));
            }
            PRDownloader.forget(temp);
            return null;
        } catch (IOException e) {
            return new Error(true, false, 0, e);
        }
    }
}

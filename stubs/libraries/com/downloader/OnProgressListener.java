// Stand-in for PRDownloader (com.downloader).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}

// Stand-in for PRDownloader (com.downloader): why a download failed, either the connection or the
// server's answer.
package com.downloader;

/**
 * Unlike the library's Error, this carries no server error message or response header fields.
 */
public class Error {
    private final boolean connectionError;
    private final boolean serverError;
    private final int responseCode;
    private final Throwable connectionException;

    Error(boolean connectionError, boolean serverError, int responseCode, Throwable connectionException) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.connectionException = connectionException;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}

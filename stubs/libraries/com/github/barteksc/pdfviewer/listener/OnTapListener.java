// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): a callback of PDFView.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}

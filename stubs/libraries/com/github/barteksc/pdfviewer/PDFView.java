// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), whose renderer is a
// native library built for Android: a plain view that opens the file with PDFBox for its real page
// count, keeps the current page, turns pages on horizontal flings and reports load, page change
// and tap to the callbacks set. Pages are not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private final GestureDetector gestures;
    private Configurator configurator;
    private int[] pages = new int[0];
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return configurator != null && configurator.onTapListener != null
                        && configurator.onTapListener.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null) return false;
                float velocity = configurator.swipeHorizontal ? velocityX : velocityY;
                // Each fling moves exactly one page, whatever its speed, and nothing scrolls
                // between pages. The library's PDFView instead scrolls the document along with the
                // fling.
                jumpTo(currentPage + (velocity < 0 ? 1 : -1));
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.length;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the given page (an index into the pages shown), kept within the document. */
    public void jumpTo(int page) {
        if (pages.length == 0) return;
        int target = Math.max(0, Math.min(page, pages.length - 1));
        if (target == currentPage) return;
        currentPage = target;
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, pages.length);
        }
        invalidate();
    }

    public class Configurator {
        private final File file;
        private String password;
        private int[] pageNumbers;
        private int defaultPage;
        private boolean swipeHorizontal;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private OnTapListener onTapListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** The original pages to show, in this order. */
        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTapListener = listener;
            return this;
        }

        /**
         * The flag is ignored, since this stub draws no pages. The library renders annotations
         * when it is true.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The spacing is ignored here, while the library puts this gap between the pages it draws.
         */
        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * Ignored here, while the library snaps to the nearest page after scrolling when this is
         * on.
         */
        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        /**
         * The policy is ignored here, while the library scales each page to fit the view's width,
         * height or both.
         */
        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        /**
         * Runs on the calling thread and has finished by the time it returns, unlike the library,
         * which decodes the document in the background and calls onLoad later. A file that PDFBox
         * cannot open is only logged, and no listener hears of it.
         */
        public void load() {
            int documentPages;
            try (PDDocument document = PDDocument.load(file, password == null ? "" : password)) {
                documentPages = document.getNumberOfPages();
            } catch (IOException e) {
                Log.e("PDFView", "load failed", e);
                return;
            }
            int[] shown = pageNumbers != null ? pageNumbers : new int[documentPages];
            if (pageNumbers == null) {
                for (int i = 0; i < documentPages; i++) shown[i] = i;
            }
            for (int i = 0; i < shown.length; i++) {
                if ((shown[i] < 0 || shown[i] >= documentPages) && onPageErrorListener != null) {
                    onPageErrorListener.onPageError(i, new IllegalArgumentException("No page " + shown[i]));
                }
            }
            configurator = this;
            pages = shown;
            currentPage = -1;
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(shown.length);
            // A new load started from the callback replaces this one.
            if (configurator != this) return;
            jumpTo(defaultPage);
        }
    }
}

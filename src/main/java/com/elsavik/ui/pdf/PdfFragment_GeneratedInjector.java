/*
 * Declares the one method that injects dependencies into a PdfFragment.
 */
package com.elsavik.ui.pdf;

public interface PdfFragment_GeneratedInjector {
  void injectPdfFragment(PdfFragment pdfFragment);
}

/*
 * Declares the one entry point a component uses to inject a PdfRendererUrlDownloaderFragment's
 * dependencies.
 */
package inc.zerofinancial.level.core.general;

public interface PdfRendererUrlDownloaderFragment_GeneratedInjector {
  void injectPdfRendererUrlDownloaderFragment(
      PdfRendererUrlDownloaderFragment pdfRendererUrlDownloaderFragment);
}

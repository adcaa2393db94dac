/*
 * Injects three dependencies into a PdfRendererUrlDownloaderFragment. The injector holds one
 * provider each for the download manager, the analytics manager and the shared state manager.
 * injectMembers reads each provider and hands the value to a matching static setter. Each setter
 * assigns a package-visible field directly, so any of them can be called alone to set a single
 * field.
 */
package inc.zerofinancial.level.core.general;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.FileDownloadManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class PdfRendererUrlDownloaderFragment_MembersInjector implements MembersInjector<PdfRendererUrlDownloaderFragment> {
  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  public PdfRendererUrlDownloaderFragment_MembersInjector(
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  public static MembersInjector<PdfRendererUrlDownloaderFragment> create(
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    return new PdfRendererUrlDownloaderFragment_MembersInjector(fileDownloadManagerProvider, analyticsManagerProvider, sharedStateManagerProvider);
  }

  /**
   * The fragment object must already exist when this runs, so none of these three values can be
   * used from the fragment's constructor.
   */
  @Override
  public void injectMembers(PdfRendererUrlDownloaderFragment instance) {
    // Providers are read in declaration order: download manager, analytics, then shared state. If
    // one get throws, the fields after it keep whatever they held before.
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
  }

  /**
   * No null check is made here or in the other two setters, so a null argument is written to the
   * field unchanged.
   */
  public static void injectFileDownloadManager(PdfRendererUrlDownloaderFragment instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  public static void injectAnalyticsManager(PdfRendererUrlDownloaderFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSharedStateManager(PdfRendererUrlDownloaderFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }
}

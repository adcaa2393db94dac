/*
 * Carries three optional strings for a navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "pdf_url", "toolbar_title" and "toolbar_subtitle".
 * The two to- methods write every field, nulls included, and the two from- factories read the same
 * keys back. Because it is a data class, a round trip through either container yields an instance
 * equal to the one written.
 */
package inc.zerofinancial.level.core.general

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PdfRendererUrlDownloaderFragmentArgs(
    val pdfUrl: String? = null,
    val toolbarTitle: String? = null,
    val toolbarSubtitle: String? = null
    ) : NavArgs {
    /**
     * Each field is stored even when null, so the key is present in the bundle with a null value
     * rather than left out.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pdf_url", this.pdfUrl)
        result.putString("toolbar_title", this.toolbarTitle)
        result.putString("toolbar_subtitle", this.toolbarSubtitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pdf_url", this.pdfUrl)
        result.set("toolbar_title", this.toolbarTitle)
        result.set("toolbar_subtitle", this.toolbarSubtitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfRendererUrlDownloaderFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PdfRendererUrlDownloaderFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give null, so an empty bundle
            // and a bundle from toBundle() with all fields null give equal instances.
            return PdfRendererUrlDownloaderFragmentArgs(
                pdfUrl = if (bundle.containsKey("pdf_url")) bundle.getString("pdf_url") else null,
                toolbarTitle = if (bundle.containsKey("toolbar_title")) bundle.getString("toolbar_title") else null,
                toolbarSubtitle = if (bundle.containsKey("toolbar_subtitle")) bundle.getString("toolbar_subtitle") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfRendererUrlDownloaderFragmentArgs {
            // The key names must match those written by toSavedStateHandle; if one side is
            // renamed, that field silently reads back as null.
            return PdfRendererUrlDownloaderFragmentArgs(
                pdfUrl = if (savedStateHandle.contains("pdf_url")) savedStateHandle["pdf_url"] else null,
                toolbarTitle = if (savedStateHandle.contains("toolbar_title")) savedStateHandle["toolbar_title"] else null,
                toolbarSubtitle = if (savedStateHandle.contains("toolbar_subtitle")) savedStateHandle["toolbar_subtitle"] else null
            )
        }
    }
}

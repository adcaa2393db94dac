/*
 * Turns an img element into one object-replacement character carrying an ImageSpan sized to the
 * bitmap; the bitmap is decoded from a base64 data URI or read over HTTP on the calling thread.
 */
package inc.zerofinancial.htmlparser.handlers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Base64
import org.jsoup.nodes.Element
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Shows an img as an image span, from a data: URI or by downloading its src. */
class ImageHandler : TagNodeHandler() {

    override fun rendersContent() = true

    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) {
        // An empty src or a failed load leaves the text unchanged.
        val bitmap = node.attr("src").takeIf { it.isNotEmpty() }?.let { loadBitmap(it) } ?: return
        val drawable = BitmapDrawable(null, bitmap).apply { setBounds(0, 0, bitmap.width, bitmap.height) }
        builder.append("\uFFFC")
        setSpan(builder, ImageSpan(drawable), builder.length - 1, builder.length)
    }

    /** Null when the source cannot be read or is not an image. */
    fun loadBitmap(url: String): Bitmap? {
        if (url.startsWith("data:")) {
            // The payload is everything after the first comma; the media type before it is not
            // checked.
            val bytes = Base64.decode(url.substringAfter(','), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        val connection = try {
            // A URL that is not HTTP, such as file:, fails the cast, and a malformed one throws
            // MalformedURLException, an IOException; both give null.
            URL(url).openConnection() as? HttpURLConnection
        } catch (e: IOException) {
            null
        } ?: return null
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        return try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}

/*
 * Checks that HtmlSpanner turns HTML into Android spans and that TextView.xSetHtmlText shows the
 * result. The first test covers bold, colour, a font face resolved from the resolver's local
 * fonts, a link and a data-URI image. The second covers a head style block applied by tag, with an
 * inline style winning over it. The third covers an image that cannot be loaded, which is left out
 * while the text stays. Each test converts the HTML, then reads the spans back by class and
 * compares the text each one covers.
 */
package inc.zerofinancial.htmlparser

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Base64
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.htmlparser.handlers.ImageHandler
import inc.zerofinancial.level.core.extensions.xSetHtmlText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

/**
 * Robolectric supplies the Android classes used here (Typeface, TextView, Bitmap, Base64) on the
 * JVM.
 */
@RunWith(RobolectricTestRunner::class)
class HtmlSpannerTest {

    /** As TextView.xSetHtmlText sets a workflow script's text. */
    @Test
    fun scriptHtmlShowsAsSpans() {
        // A typeface object of its own, so the identity check on the font span proves the
        // resolver's map was used rather than a system font.
        val local = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
        val fontResolver = SystemFontResolver()
        fontResolver.localFonts = mapOf("cera_pro_bold" to local)
        val spanner = HtmlSpanner(fontResolver)
        // Registered so the data-URI img becomes an ImageSpan in the converted text.
        spanner.registerHandler("img", ImageHandler())
        // The two spaces after "Pay" collapse to one in the expected text, as HTML whitespace
        // does.
        val html = "<p>Pay  <b>now</b> or <font color='#ff0000' face='cera_pro_bold'>later</font></p>" +
            "<a href='https://example.com/terms'>Terms</a><img src='data:image/png;base64,${pngBase64()}'>"

        val textView = TextView(ApplicationProvider.getApplicationContext())
        // trim() drops only leading and trailing whitespace, so the paragraph break before "Terms"
        // stays and the trailing image character is kept.
        textView.text = spanner.fromHtml(html).trim()
        val text = textView.text as Spanned

        assertEquals("Pay now or later\nTerms\uFFFC", text.toString())
        // Gives the substring between a span's start and end.
        fun covered(span: Any) = text.substring(text.getSpanStart(span), text.getSpanEnd(span))
        // single with a predicate fails unless exactly one bold StyleSpan exists, so a duplicated
        // bold span would also fail.
        assertEquals("now", covered(text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }))
        val red = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, red.foregroundColor)
        assertEquals("later", covered(red))
        val font = text.getSpans(0, text.length, HtmlSpanner.FontFamilySpan::class.java).single()
        // assertSame needs the very object put in localFonts, not an equal typeface.
        assertSame(local, font.fontFamily.defaultTypeface)
        assertEquals("https://example.com/terms", text.getSpans(0, text.length, URLSpan::class.java).single().url)
        assertEquals(1, text.getSpans(0, text.length, ImageSpan::class.java).size)
    }

    /** The form WorkflowScriptView.generateHtml gives: a style block in the head, then the script. */
    @Test
    fun styleBlockRulesApplyByTagAndInlineStyleWins() {
        // Mapped under the name that both the @font-face rule and the body rule use.
        val medium = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        val fontResolver = SystemFontResolver().apply { localFonts = mapOf("cera_pro_medium" to medium) }
        val html = "<html><head><style>@font-face {\nfont-family: 'cera_pro_medium';\nsrc: local('cera_pro_medium');\n}\n" +
            "body {\nfont-family: cera_pro_medium;\nfont-size: 42px;\ncolor: #2A2A3F;\n}\nb {\nfont-weight: 800;\n}\n$</style></head>" +
            "<h4>Go Paperless!</h4><p>Save <b>paper</b> <span style='color: rgb(0, 128, 0)'>now</span></p></html>"

        val text = HtmlSpanner(fontResolver).fromHtml(html).trim() as Spanned

        // The h4 heading ends in one newline, and trim removes the trailing break after the
        // paragraph.
        assertEquals("Go Paperless!\nSave paper now", text.toString())
        // The body's font span is told apart from any others by starting at offset 0.
        val body = text.getSpans(0, text.length, HtmlSpanner.FontFamilySpan::class.java).single { text.getSpanStart(it) == 0 }
        assertSame(medium, body.fontFamily.defaultTypeface)
        assertEquals(42, text.getSpans(0, text.length, android.text.style.AbsoluteSizeSpan::class.java).single().size)
        // Keyed by covered text, so the body colour is found under the whole string and the inline
        // colour under "now".
        val colors = text.getSpans(0, text.length, ForegroundColorSpan::class.java).associate {
            text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to it.foregroundColor
        }
        assertEquals(Color.rgb(0, 128, 0), colors["now"])
        assertEquals(Color.parseColor("#2A2A3F"), colors[text.toString()])
        // Both the heading and the b element render bold, so both show up among the bold
        // StyleSpans.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
        assertEquals(setOf("Go Paperless!", "paper"), bold.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }.toSet())
    }

    /** As a workflow script shows: an img whose src cannot be fetched is left out, and the rest of the text shows. */
    @Test
    fun anImageThatCannotBeLoadedLeavesTheTextShown() {
        val textView = TextView(ApplicationProvider.getApplicationContext())
        textView.xSetHtmlText("<p>Pay <b>now</b></p><img src='images/logo.png'>")

        // The img that cannot be fetched adds no replacement character, so the text is exactly the
        // paragraph.
        assertEquals("Pay now", textView.text.toString())
    }

    /**
     * Compresses a real 2x2 PNG and encodes it with NO_WRAP, so the data URI holds no line breaks.
     */
    private fun pngBase64(): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}

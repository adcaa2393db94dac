/*
 * Walks the jsoup tree depth first, appending into one SpannableStringBuilder. For each element
 * the order is fixed: note the start offset, run the handler's beforeChildren, and append the
 * children unless the handler renders its own content. Then the handler sets its spans, the CSS
 * spans are added, and the children's spans are set again. The handler map, filled in init and by
 * registerHandler, is the only state kept across calls; the stylesheet map is built for each call
 * and passed down.
 */
package inc.zerofinancial.htmlparser

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.graphics.Typeface
import inc.zerofinancial.htmlparser.handlers.BlockHandler
import inc.zerofinancial.htmlparser.handlers.BreakHandler
import inc.zerofinancial.htmlparser.handlers.LinkHandler
import inc.zerofinancial.htmlparser.handlers.ListItemHandler
import inc.zerofinancial.htmlparser.handlers.SpanHandler
import inc.zerofinancial.htmlparser.handlers.TagNodeHandler
import inc.zerofinancial.htmlparser.styles.Style
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Turns HTML into a Spannable: jsoup parses it, each element's handler (looked up by tag name)
 * writes its text and spans, and styles become color, size and typeface spans. Styles come from
 * the document's style blocks (rules whose selectors are tag names), then the element's own style
 * attribute (or font's color and face), which wins. Fonts are looked up through [fontResolver].
 */
class HtmlSpanner(private val fontResolver: FontResolver = SystemFontResolver()) {

    /**
     * Keyed by lowercase tag name, matching jsoup's normalName; an element with no entry still has
     * its children appended and its CSS style applied.
     */
    private val handlers = HashMap<String, TagNodeHandler>()

    init {
        // One handler serves several tags, but its lambda builds new span objects on each call;
        // setting a span object already in the text would move it rather than add another.
        val bold = SpanHandler { listOf(StyleSpan(Typeface.BOLD)) }
        val italic = SpanHandler { listOf(StyleSpan(Typeface.ITALIC)) }
        listOf("b", "strong").forEach { registerHandler(it, bold) }
        listOf("i", "em", "cite", "dfn").forEach { registerHandler(it, italic) }
        registerHandler("u", SpanHandler { listOf(UnderlineSpan()) })
        listOf("s", "strike", "del").forEach { registerHandler(it, SpanHandler { listOf(StrikethroughSpan()) }) }
        registerHandler("sup", SpanHandler { listOf(SuperscriptSpan(), RelativeSizeSpan(SMALL)) })
        registerHandler("sub", SpanHandler { listOf(SubscriptSpan(), RelativeSizeSpan(SMALL)) })
        registerHandler("small", SpanHandler { listOf(RelativeSizeSpan(SMALL)) })
        registerHandler("big", SpanHandler { listOf(RelativeSizeSpan(BIG)) })
        listOf("p", "div", "blockquote", "ul", "ol").forEach { registerHandler(it, BlockHandler()) }
        HEADER_SIZES.forEachIndexed { i, size ->
            registerHandler("h${i + 1}", BlockHandler { listOf(StyleSpan(Typeface.BOLD), RelativeSizeSpan(size)) })
        }
        registerHandler("br", BreakHandler())
        registerHandler("li", ListItemHandler())
        registerHandler("a", LinkHandler())
    }

    /** Replaces the handler for [tagName]. */
    fun registerHandler(tagName: String, handler: TagNodeHandler) {
        handlers[tagName.lowercase()] = handler
    }

    fun fromHtml(html: String?): Spannable {
        val builder = SpannableStringBuilder()
        if (html != null) {
            val document = Jsoup.parse(html)
            // The text of every style element is joined in document order, so in parseStylesheet a
            // later rule overrides an earlier one for the same tag and property.
            val stylesheet = parseStylesheet(document.select("style").joinToString("\n") { it.data() })
            handleNode(builder, document.body(), stylesheet)
        }
        return builder
    }

    private fun handleNode(builder: SpannableStringBuilder, node: Node, stylesheet: Map<String, Map<String, String>>) {
        when (node) {
            is TextNode -> appendText(builder, node)
            is Element -> {
                val handler = handlers[node.normalName()]
                // Taken before beforeChildren, so text that it appends, such as a leading newline
                // or a list number like "2. ", lies inside the element's range.
                val start = builder.length
                handler?.beforeChildren(node, builder)
                // When a handler's rendersContent is true, as in the image handler, the walk skips
                // the element's children entirely.
                if (handler?.rendersContent() != true) node.childNodes().forEach { handleNode(builder, it, stylesheet) }
                val inner = builder.getSpans(start, builder.length, Any::class.java)
                handler?.handleTagNode(node, builder, start, builder.length)
                // Uses the length after handleTagNode, so a block's trailing newline is styled
                // too: <p style="color:red">Hi</p> colors all of "Hi\n".
                applyStyle(builder, styleOf(node, stylesheet), start, builder.length)
                // Spans draw in the order they were set: the children's are set again, after this element's, so they win.
                inner.forEach {
                    // Start, end and flags are read first because removeSpan discards them;
                    // setting the span again moves it after this element's spans.
                    val (spanStart, spanEnd, flags) = Triple(builder.getSpanStart(it), builder.getSpanEnd(it), builder.getSpanFlags(it))
                    builder.removeSpan(it)
                    builder.setSpan(it, spanStart, spanEnd, flags)
                }
            }
        }
    }

    /** HTML whitespace: runs collapse to one space, and none is kept at the start of a line. */
    private fun appendText(builder: SpannableStringBuilder, node: TextNode) {
        // Any run of spaces, tabs or newlines becomes one space: "a\n\t b" turns into "a b".
        var text = node.wholeText.replace(WHITESPACE, " ")
        // Leading spaces are dropped at the very start, after a newline or after a space, so "<b>x
        // </b> y" yields "x y" rather than "x  y".
        if (builder.isEmpty() || builder[builder.length - 1] == '\n' || builder[builder.length - 1] == ' ') {
            text = text.trimStart(' ')
        }
        builder.append(text)
    }

    /** Tag name to its declarations; at-rules (such as @font-face) are skipped, later rules win. */
    private fun parseStylesheet(css: String): Map<String, Map<String, String>> {
        val rules = HashMap<String, Map<String, String>>()
        CSS_RULE.findAll(css).forEach { rule ->
            val selectors = rule.groupValues[1].trim()
            if (selectors.startsWith("@")) return@forEach
            val declarations = parseDeclarations(rule.groupValues[2])
            // A list like "h1, p" files the declarations under both names; merging with + keeps
            // earlier properties and lets this rule replace matching ones. Only keys equal to an
            // element's tag name are ever read.
            selectors.split(',').map { it.trim().lowercase() }.forEach { rules[it] = rules[it].orEmpty() + declarations }
        }
        return rules
    }

    /**
     * Splits on ';' and then on the first ':' only, so "background: url(a:b)" keeps its value
     * whole; text without a colon is dropped, and a repeated name keeps its last value.
     */
    private fun parseDeclarations(text: String) = text.split(';').mapNotNull { declaration ->
        val parts = declaration.split(':', limit = 2)
        if (parts.size == 2) parts[0].trim().lowercase() to parts[1].trim() else null
    }.toMap()

    private fun styleOf(node: Element, stylesheet: Map<String, Map<String, String>>): Style {
        val css = stylesheet[node.normalName()].orEmpty() + parseDeclarations(node.attr("style"))
        val isFont = node.normalName() == "font"
        // Only the first entry of a comma list reaches the resolver; a face attribute counts only
        // on font elements and only when not empty.
        val family = css["font-family"] ?: node.attr("face").takeIf { isFont && it.isNotEmpty() }
        // Any weight makes bold non-null: "bold", "bolder" or a number of at least 600 give true,
        // while "normal" or "400" give false, which FontFamilySpan treats as forcing a non-bold
        // face.
        val weight = css["font-weight"]
        // A px size gives only absoluteSizePx, cut to an integer: "12.7px" becomes 12.
        return Style(
            fontFamily = family?.let { fontResolver.getFont(it.split(',').first()) },
            bold = weight?.let { it == "bold" || it == "bolder" || (it.toIntOrNull() ?: 0) >= BOLD_WEIGHT },
            italic = css["font-style"]?.let { it == "italic" || it == "oblique" },
            color = parseColor(css["color"] ?: node.attr("color").takeIf { isFont }),
            backgroundColor = parseColor(css["background-color"] ?: css["background"]),
            relativeSize = css["font-size"]?.let { parseRelativeSize(it) },
            absoluteSizePx = css["font-size"]?.takeIf { it.endsWith("px") }?.removeSuffix("px")?.trim()?.toFloatOrNull()?.toInt(),
        )
    }

    private fun applyStyle(builder: SpannableStringBuilder, style: Style, start: Int, end: Int) {
        if (end <= start) return
        fun span(what: Any) = builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a font family the span picks the bold or italic face itself, so no StyleSpan is
        // added for them.
        if (style.fontFamily != null) {
            span(FontFamilySpan(style.fontFamily, style.bold, style.italic))
        } else {
            if (style.bold == true) span(StyleSpan(Typeface.BOLD))
            if (style.italic == true) span(StyleSpan(Typeface.ITALIC))
        }
        style.color?.let { span(ForegroundColorSpan(it)) }
        style.backgroundColor?.let { span(BackgroundColorSpan(it)) }
        style.relativeSize?.let { span(RelativeSizeSpan(it)) }
        style.absoluteSizePx?.let { span(AbsoluteSizeSpan(it)) }
    }

    private fun parseColor(value: String?): Int? {
        if (value.isNullOrBlank()) return null
        // Handles rgb(r, g, b) with integer parts; hex, color names and the rest go to
        // Color.parseColor, and whatever it rejects becomes null through runCatching.
        RGB.matchEntire(value.trim())?.let { m ->
            val (r, g, b) = m.destructured
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
        return runCatching { Color.parseColor(value.trim()) }.getOrNull()
    }

    /** em and % sizes are relative; px sizes are absolute, other units are left to the view's own size. */
    private fun parseRelativeSize(value: String): Float? = when {
        // "1.5em" gives 1.5 and "150%" gives 150 / 100 = 1.5; a number that does not parse gives
        // null.
        value.endsWith("em") -> value.removeSuffix("em").trim().toFloatOrNull()
        value.endsWith("%") -> value.removeSuffix("%").trim().toFloatOrNull()?.div(100f)
        else -> null
    }

    /** Draws its text in a font family's typeface, bold or italic as asked; unasked, as the enclosing text is. */
    class FontFamilySpan(val fontFamily: FontFamily, private val bold: Boolean?, private val italic: Boolean?) :
        MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

        override fun updateMeasureState(paint: TextPaint) {
            // The enclosing style is read from the paint's current typeface, or is normal when
            // there is none; an explicit bold or italic from CSS overrides it.
            val style = paint.typeface?.style ?: Typeface.NORMAL
            paint.typeface = fontFamily.typeface(bold ?: (style and Typeface.BOLD != 0), italic ?: (style and Typeface.ITALIC != 0))
        }
    }

    private companion object {
        const val SMALL = 0.8f
        const val BIG = 1.25f
        const val BOLD_WEIGHT = 600
        val HEADER_SIZES = floatArrayOf(1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f)
        val WHITESPACE = Regex("\\s+")
        val CSS_RULE = Regex("([^{}]+)\\{([^}]*)\\}")
        val RGB = Regex("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)")
    }
}

package inc.zerofinancial.htmlparser.handlers

import android.text.SpannableStringBuilder
import android.text.Spanned
import org.jsoup.nodes.Element

/** Turns one HTML tag into text and spans; registered with HtmlSpanner.registerHandler by tag name. */
abstract class TagNodeHandler {

    /** Runs before the element's children are appended. */
    open fun beforeChildren(node: Element, builder: SpannableStringBuilder) {}

    /** Runs after the children: [start]..[end] is the text they added. */
    abstract fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int)

    /** True when this handler writes the element's content itself, so its children are skipped. */
    open fun rendersContent() = false

    protected fun setSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        if (end > start) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    protected fun ensureNewLine(builder: SpannableStringBuilder) {
        if (builder.isNotEmpty() && builder[builder.length - 1] != '\n') builder.append('\n')
    }
}

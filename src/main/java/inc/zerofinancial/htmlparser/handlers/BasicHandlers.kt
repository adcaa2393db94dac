package inc.zerofinancial.htmlparser.handlers

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import org.jsoup.nodes.Element

/** Wraps the element's text in the spans that [spans] makes (b, i, u, sup, ...). */
class SpanHandler(private val spans: () -> List<Any>) : TagNodeHandler() {
    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) {
        spans().forEach { setSpan(builder, it, start, end) }
    }
}

/** A block (p, div, h1..h6, blockquote): starts on its own line and ends with a line break. */
class BlockHandler(private val spans: () -> List<Any> = { emptyList() }) : TagNodeHandler() {
    override fun beforeChildren(node: Element, builder: SpannableStringBuilder) = ensureNewLine(builder)

    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) {
        spans().forEach { setSpan(builder, it, start, end) }
        ensureNewLine(builder)
    }
}

class BreakHandler : TagNodeHandler() {
    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) {
        builder.append('\n')
    }
}

/** A list item: a bullet, or its number inside an ol. */
class ListItemHandler : TagNodeHandler() {
    override fun beforeChildren(node: Element, builder: SpannableStringBuilder) {
        ensureNewLine(builder)
        val parent = node.parent()
        builder.append(if (parent?.normalName() == "ol") "${node.elementSiblingIndex() + 1}. " else "\u2022 ")
    }

    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) = ensureNewLine(builder)
}

class LinkHandler : TagNodeHandler() {
    override fun handleTagNode(node: Element, builder: SpannableStringBuilder, start: Int, end: Int) {
        val href = node.attr("href")
        if (href.isNotEmpty()) setSpan(builder, URLSpan(href), start, end)
    }
}

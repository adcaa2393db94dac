package inc.zerofinancial.htmlparser.styles

import inc.zerofinancial.htmlparser.FontFamily

/** The inline style of one element, as read from its style attribute (or a font tag). */
data class Style(
    val fontFamily: FontFamily? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val color: Int? = null,
    val backgroundColor: Int? = null,
    val relativeSize: Float? = null,
    val absoluteSizePx: Int? = null,
)

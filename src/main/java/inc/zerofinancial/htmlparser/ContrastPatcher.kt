/*
 * Declares two hooks, each taking a Style and returning a nullable Int.
 */
package inc.zerofinancial.htmlparser

import inc.zerofinancial.htmlparser.styles.Style

interface ContrastPatcher {
    fun patchFontColor(style: Style): Int?
    fun patchBackgroundColor(style: Style): Int?
}

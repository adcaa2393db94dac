/*
 * Maps a font name to a FontFamily: the cleaned name is looked up in localFonts, then matched
 * against the generic aliases, and otherwise handed to Typeface.create.
 */
package inc.zerofinancial.htmlparser

import android.graphics.Typeface

/** Resolves names first against the local fonts, then against the system's generic families. */
class SystemFontResolver : FontResolver {

    override var localFonts: Map<String, Typeface?> = emptyMap()

    override val defaultFont = FontFamily("default", Typeface.DEFAULT)

    override val sansSerifFont = FontFamily("sans-serif", Typeface.SANS_SERIF)

    override val serifFont = FontFamily("serif", Typeface.SERIF)

    override val monoSpaceFont = FontFamily("monospace", Typeface.MONOSPACE)

    override fun getFont(name: String): FontFamily {
        // Surrounding whitespace and quotes go, so " 'serif' " becomes serif; the local lookup is
        // case-sensitive, the generic names are not.
        val key = name.trim().trim('"', '\'')
        localFonts[key]?.let { return FontFamily(key, it) }
        return when (key.lowercase()) {
            "serif" -> serifFont
            "sans-serif", "sans" -> sansSerifFont
            "monospace", "mono" -> monoSpaceFont
            else -> FontFamily(key, Typeface.create(key, Typeface.NORMAL))
        }
    }
}

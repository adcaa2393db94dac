package inc.zerofinancial.htmlparser

import android.graphics.Typeface

/**
 * Interface for resolving fonts from a name to a FontFamily.
 * Implementations of this interface can provide custom logic for resolving fonts.
 */
interface FontResolver {
    /**
     * Resolves a font from a name to a FontFamily.
     * @param name The name of the font to resolve.
     * @return The FontFamily for the given font name.
     */
    fun getFont(name: String): FontFamily

    /**
     * The default font family.
     */
    val defaultFont: FontFamily


    /**
     * The sans-serif font family.
     */
    val sansSerifFont: FontFamily

    /**
     * The serif font family.
     */
    val serifFont: FontFamily

    /**
     * The monospace font family.
     */
    val monoSpaceFont: FontFamily

    /**
     * The local fonts to be used by the font resolver: a map of font names to their Typeface.
     */
    var localFonts: Map<String, Typeface?>
}

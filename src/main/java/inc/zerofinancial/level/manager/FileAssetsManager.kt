/*
 * Declares reading a bundled asset file into one string.
 */
package inc.zerofinancial.level.manager

interface FileAssetsManager {
    fun loadJsonFromAsset(filename: String): String
}

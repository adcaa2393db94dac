package inc.zerofinancial.level.manager

import android.content.Context

import java.io.IOException

class FileAssetsManagerImpl(val context: Context) : FileAssetsManager {

    /**
     * Loads a JSON file from the assets directory and returns its content as a string.
     *
     * @param filename The name of the JSON file.
     * @return The content of the file as a String, or "{}" if an error occurs.
     */
    override fun loadJsonFromAsset(filename: String): String {
        return try {
            // use closes the reader even when reading throws. Only IOException maps to "{}"; other
            // exceptions propagate.
            context.assets.open(filename).bufferedReader().use { it.readText() }
        } catch (_: IOException) {
            "{}"
        }
    }
}

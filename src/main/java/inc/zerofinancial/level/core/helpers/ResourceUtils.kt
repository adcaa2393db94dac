/*
 * Looks up a string resource whose name is the given base name followed by "release", in the app's
 * own package.
 */
package inc.zerofinancial.level.core.helpers

import android.content.Context

object ResourceUtils {
    fun getStringForBuildType(context: Context, baseName: String): String {
        val resourceName = "${baseName}release"
        val id = context.resources.getIdentifier(resourceName, "string", context.packageName)
        return context.getString(id)
    }
}

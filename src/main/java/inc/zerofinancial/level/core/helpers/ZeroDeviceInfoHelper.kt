/*
 * Collects device facts: a display name built from the manufacturer and model, a numeric OS
 * version, and tamper signals. Tampering is the OR of the root checks and the hook-framework
 * checks. The root checks look for a Superuser APK, run "which su" through a small process helper
 * that gathers its output lines, probe fixed su paths and inspect the build tags. Several checks
 * catch their own exceptions and treat them as a negative result.
 */
package inc.zerofinancial.level.core.helpers

import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object ZeroDeviceInfoHelper {

    private const val TAG = "ZeroDeviceInfoHelper"

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive. Manufacturer "abc" with model "Model 5" gives "Abc Model
        // 5". A model such as "abc one" already starts with the manufacturer, so it is used alone
        // and gives "Abc One".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun getOsVersion(): Double {
        var resp: Double? = null

        try {
            // The regex replaces a whole "digits.digits..." match with nothing. A release such as
            // "12" has no dot and parses to 12.0. A dotted release leaves an empty string whose
            // parse throws, is swallowed, and leads to the SDK table.
            resp = String(Build.VERSION.RELEASE.toCharArray()).replace(Regex("(\\d+[.]\\d+)(.*)"), "").toDouble()
        } catch (e: Throwable) {}

        // A successful parse returns here; otherwise resp is still null and the SDK level decides.
        if (resp != null)
            return resp

        // Fall back to the SDK level when the release string can't be parsed
        when (Build.VERSION.SDK_INT) {
            // Each listed level maps to its release number; any other level, lower or higher,
            // reaches the else branch and yields 11.0.
            Build.VERSION_CODES.M -> resp = 6.0
            Build.VERSION_CODES.N -> resp = 7.0
            Build.VERSION_CODES.N_MR1 -> resp = 7.1
            Build.VERSION_CODES.O -> resp = 8.0
            Build.VERSION_CODES.O_MR1 -> resp = 8.1
            Build.VERSION_CODES.P -> resp = 9.0
            Build.VERSION_CODES.Q -> resp = 10.0
            else -> resp = 11.0
        }
        return resp
    }

    fun isDeviceRooted(): Boolean {
        // || stops at the first check that returns true. Later checks, including the process
        // launch in checkSuBinary, run only when earlier ones return false.
        return checkSuperuserApk() || checkSuBinary() || checkSuBinaryFile() || checkForTestKeys()
    }

    fun isXposedPresent(): Boolean {
        // If any one of these class names resolves through Class.forName, a hook framework counts
        // as loaded.
        val xposedClasses = arrayOf(
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "de.robv.android.xp0sed.Xp0sedBridge",
            "org.lsposed.lspd.core.Main",
            "com.elderdrivers.riru.edxp.core.EdXpImpl"
        )

        for (className in xposedClasses) {
            try {
                Class.forName(className)
                return true
            } catch (ignored: Throwable) {}
        }
        // Hook frameworks show up as frames in the call stack
        try {
            // Throwing and catching a local exception captures the current call stack. A frame
            // whose lowercased class name contains one of the substrings marks the process as
            // hooked.
            throw Exception("XposedProbe")
        } catch (e: Exception) {
            for (element in e.stackTrace) {
                val cls = element.className.lowercase()
                if (cls.contains("xposed") || cls.contains("xp0sed") || cls.contains("lsposed"))
                    return true
            }
        }
        return false
    }

    fun isDeviceTampered(): Boolean = isDeviceRooted() || isXposedPresent()

    /**
     * Uppercases the first letter of the string and the first letter after each whitespace,
     * leaving other characters as they are. "abc model one" becomes "Abc Model One", and "9x"
     * becomes "9X" because the flag stays set until a letter is seen.
     */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    private fun checkForTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // A null Build.TAGS counts as not rooted.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun checkSuperuserApk(): Boolean {
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return true
            }
        } catch (e: Exception) {
            Log.d(TAG, "Superuser apk doesn't exist")
        }
        return false
    }

    private fun checkSuBinary(): Boolean {
        // exec returns null when the process cannot start and an empty list when which prints
        // nothing; both count as no su found.
        val result = exec(arrayOf("/system/xbin/which", "su"))
        if (result != null) {
            for (binary in result) {
                Log.d(TAG, "Checking su binary: $binary")
            }
        }
        return !result.isNullOrEmpty()
    }

    private fun checkSuBinaryFile(): Boolean {
        val arr = arrayOf("/usr/bin/su", "/usr/sbin/su", "/bin/su", "/sbin/su")

        for (file in arr) {
            if (File(file).exists()) {
                Log.d(TAG, "Found su binary at: $file")
                return true
            }
        }
        return false
    }

    /**
     * Runs the command array without a shell and returns its standard output as lines. A read
     * error ends the loop early and keeps the lines already read.
     */
    private fun exec(commands: Array<String>): ArrayList<String>? {
        val result = ArrayList<String>()
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(commands)
        } catch (e: Exception) {
            Log.d(TAG, "Failed to run command.")
            return null
        }

        val `in` = BufferedReader(InputStreamReader(process?.inputStream))
        var line: String?
        try {
            while (true) {
                line = `in`.readLine()
                if (line == null) break
                result.add(line)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Failed to read response.")
        }
        return result
    }
}

/*
 * Opens links from the app and returns whether an activity was started. Phone links go straight to
 * ACTION_VIEW. Other strings are parsed into a Uri first and give false if that fails. Both paths
 * start an activity only if one resolves the intent. The Play Store listing is tried with the
 * market scheme first and then the web page, and any failure is swallowed.
 */
package inc.zerofinancial.level.core.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import java.util.Locale

import kotlin.text.Regex

object ZeroUrlHelper
{

    private const val AVANT_PROD_PACKAGE = "inc.zerofinancial.level"

    fun handleUrl(context: Context, url: String?): Boolean
    {
        return when
        {
            isTelUrl(url) -> loadTelUrl(context, url)
            else -> loadGeneralUrl(context, url)
        }
    }

    fun openPlayStore(context: Context)
    {
        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$AVANT_PROD_PACKAGE".toUri())
        try
        {
            context.startActivity(intent)
        }
        catch (error: Throwable)
        {
            try
            {
                context.startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$AVANT_PROD_PACKAGE".toUri()))
            }
            catch (error: Throwable)
            {

            }
        }
    }

    // The string is lowercased so "TEL:" also matches. Only digits and hyphens may follow the
    // prefix: "tel:555-1234" matches, while "tel:+1 555" goes to the general path. Null gives
    // false.
    private fun isTelUrl(url: String?) =
            url?.lowercase(Locale.ENGLISH)?.matches(Regex("^tel:[0-9\\-]+")) == true

    private fun loadTelUrl(context: Context, url: String?): Boolean
    {
        return attemptToLaunchIntent(context, Intent(Intent.ACTION_VIEW, url?.toUri()))
    }

    private fun loadGeneralUrl(context: Context, url: String?): Boolean
    {
        var uri: Uri? = null
        try
        {
            uri = url?.toUri()
        }
        catch (nse: Exception)
        {
            // leave uri null
        }

        // A null url, or one that failed to parse, leaves uri null, so no intent is built.
        if (uri == null)
        {
            return false
        }

        return attemptToLaunchIntent(context, Intent(Intent.ACTION_VIEW, uri))
    }


    private fun attemptToLaunchIntent(context: Context, intent: Intent): Boolean
    {
        // The resolveActivity check avoids calling startActivity when nothing handles the intent,
        // which would otherwise throw ActivityNotFoundException.
        return if (intent.resolveActivity(context.packageManager) != null)
        {
            context.startActivity(intent)
            true
        }
        else
        {
            ZeroLogger.info("No Intent available to handle action: ${intent.action}")
            false
        }
    }
}

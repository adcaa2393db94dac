/*
 * A function-typed click handler that ignores the clicked view and opens the link from the
 * shake_sdk_logo_link string resource through LinkOpener.
 */
package com.syvinor.shake.internal.view

import android.content.Context
import android.view.View
import com.syvinor.shake.R
import com.syvinor.shake.internal.utils.LinkOpener

internal class LinkClickListener(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) = openLogoLink(view)

    private fun openLogoLink(view: View) {
        val link = context.getString(R.string.shake_sdk_logo_link)
        LinkOpener.openLink(context, link)
    }
}

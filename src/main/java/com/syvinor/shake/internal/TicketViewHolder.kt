/*
 * Renders a TicketItemComponent as a row with a title, type, time and screenshot thumbnail,
 * loading the image through Coil. The fallback strings and tint colour are resolved once per
 * holder. bind needs component to be set first. The screenshot request shows one placeholder while
 * loading, for a null URL and on error. Its listener switches the view between a centred, tinted
 * placeholder look and a cropped, untinted image.
 */
package com.syvinor.shake.internal

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.request.ImageResult
import com.syvinor.shake.R
import java.util.Locale

class TicketViewHolder(itemView: View) : ComponentViewHolder(itemView) {
    lateinit var component: TicketItemComponent
    private val titleView = itemView.findViewById<TextView>(R.id.shake_sdk_ticket_title)
    private val subtitleView = itemView.findViewById<TextView>(R.id.shake_sdk_ticket_subtitle)
    private val timeView = itemView.findViewById<TextView>(R.id.shake_sdk_ticket_time)
    private val screenshotView = itemView.findViewById<ImageView>(R.id.shake_sdk_ticket_screenshot)
    private val tintColor = ContextCompat.getColor(itemView.context, R.color.shake_sdk_icon_color_tertiary)
    private val nowText = itemView.context.getString(R.string.shake_sdk_interval_now)
    private val noDescriptionText = itemView.context.getString(R.string.shake_sdk_home_no_description)

    init {
        screenshotView.clipToOutline = true
    }

    override fun bind() {
        // An empty title shows the localised no-description text.
        titleView.text = component.title.ifEmpty { noDescriptionText }
        // Only the first character is capitalised, so "bug report" becomes "Bug report".
        // Locale.ROOT keeps the result the same on every device locale.
        subtitleView.text = component.type.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        // Only the exact text "Now" is replaced by the localised string. Any other time text is
        // shown as it is.
        timeView.text = if (component.time == "Now") nowText else component.time

        val url = component.screenshotUrl
        val context = screenshotView.context
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(screenshotView)
            .apply {
                placeholder(R.drawable.shake_sdk_ic_placeholder_empty_screenshot)
                // fallback covers a null url and error covers a failed load, so every outcome
                // except success shows the same placeholder.
                fallback(R.drawable.shake_sdk_ic_placeholder_empty_screenshot)
                error(R.drawable.shake_sdk_ic_placeholder_empty_screenshot)
                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, throwable: Throwable) {
                        screenshotView.scaleType = ImageView.ScaleType.CENTER
                        screenshotView.imageTintList = ColorStateList.valueOf(tintColor)
                    }
                    // Start also resets to the placeholder look, so a reused holder does not keep
                    // the CENTER_CROP and cleared tint from an earlier successful load.
                    override fun onStart(request: ImageRequest) {
                        screenshotView.scaleType = ImageView.ScaleType.CENTER
                        screenshotView.imageTintList = ColorStateList.valueOf(tintColor)
                    }
                    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                        screenshotView.scaleType = ImageView.ScaleType.CENTER_CROP
                        screenshotView.imageTintList = null
                    }
                    // A cancelled request leaves the styling that onStart set.
                    override fun onCancel(request: ImageRequest) {}
                })
            }
            .build()
        imageLoader.enqueue(request)
    }
}

/*
 * Extensions that set, tint, show or hide the image of an ImageView and change its margins. URL
 * loads go through Picasso. A null or blank URL skips the request and falls back to a drawable
 * through xSetImageResource. GIF resources go through Glide with both caches off. The OrHide
 * variants call xHide when there is nothing to show, and set VISIBLE before loading otherwise. The
 * colour helpers resolve a colour resource against the view's context and differ only in
 * PorterDuff mode.
 */
package inc.zerofinancial.level.core.extensions

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * SRC_ATOP paints the colour only where the image has pixels, so a translucent colour lets the
 * image show through; compare SRC_IN in xSetTintColor.
 */
fun ImageView.xShadeToColorRes(@ColorRes colorResId: Int) {
    setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
}

fun ImageView.xLoadUrlOrHide(url: String?) {

    if (url.isNullOrBlank()) {
        xHide(true)
    } else {
        // VISIBLE is set before loading so that a view hidden by an earlier call shows again.
        visibility = View.VISIBLE
        xLoadUrlWithPlaceholder(url)
    }
}

/**
 * @param url
 * @param placeHolderImageID - optional. if success fails, then error image will be used as a placeholder
 */
fun ImageView.xLoadUrlWithPlaceholder(url: String?, @DrawableRes placeHolderImageID: Int? = null) {

    // With a blank URL and a null placeholder, xSetImageResource sets nothing, so the view keeps
    // its previous image.
    if (url.isNullOrBlank()){
        xSetImageResource(placeHolderImageID)
    } else {
        Picasso.get()
            .load(url)
            .let {
                // One drawable serves both while loading and on failure; when it is null neither
                // is set.
                placeHolderImageID?.let { imageID ->
                    it.placeholder(imageID)
                    it.error(imageID)
                }
                // The builder is returned unchanged so that into() runs whether or not a
                // placeholder was added.
                it
            }
            .into(this)
    }
}

/**
 * @param url
 * @param fallbackImageID - optional. if success fails, then error image will be used as a placeholder
 */
fun ImageView.xLoadUrlWithFallback(url: String?, @DrawableRes fallbackImageID: Int? = null) {

    if (url.isNullOrBlank()) {
        xSetImageResource(fallbackImageID)
    } else {
        // This callback runs only when this load fails and sets the fallback only on this view.
        Picasso.get()
            .load(url)
            .fit()
            .into(this, object : Callback {
                // Nothing to do on success, because Picasso has already put the image in the view.
                override fun onSuccess() {}

                // A null fallback leaves the view as it is after the failed load.
                override fun onError(e: Exception) {
                    xSetImageResource(fallbackImageID)
                }
            })
    }

}

fun ImageView.xLoadGifImage(@DrawableRes imageRes: Int) {

    // Turning off the disk cache and skipping the memory cache makes each call decode the GIF
    // resource anew.
    Glide.with(context)
            .asGif()
            .load(imageRes)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .skipMemoryCache(true)
            .addListener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false lets Glide go on with its default failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // Playback is capped at 50 loops. Returning false still lets Glide put the
                    // drawable on this view.
                    resource.setLoopCount(50)
                    return false
                }
            })
            .into(this)
}

/**
 * imageRes wins over defaultImageRes: (null, R) sets R. When both are null nothing is set and the
 * result is null.
 */
fun ImageView.xSetImageResource(@DrawableRes imageRes: Int?, @DrawableRes defaultImageRes: Int? = null) =
    (imageRes ?: defaultImageRes)?.let {
        setImageResource(it)
    }

fun ImageView.xSetImageResourceOrHide(@DrawableRes
                                      imageRes: Int?,
                                      @DrawableRes
                                      defaultImageRes: Int? = null): Unit? {

    // The view is hidden only when both resources are null. With either one present it is shown
    // and set.
    if (imageRes == null && defaultImageRes == null) {
        xHide(true)
        return Unit
    } else {
        visibility = View.VISIBLE
        return xSetImageResource(imageRes, defaultImageRes)
    }
}

fun ImageView.xSetLayoutMargin(top: Int?, right: Int?, bottom: Int?, left: Int?) {

    val oldLayoutParams = layoutParams

    // Params without margin fields are left alone and no margin changes.
    if (oldLayoutParams !is ViewGroup.MarginLayoutParams) {
        return
    }

    // The existing params object is mutated in place. A null side keeps its current margin.
    val newLayoutParams = oldLayoutParams.apply {

        top?.let { topMargin = it }
        right?.let { rightMargin = it }
        bottom?.let { bottomMargin = it }
        left?.let { leftMargin = it }
    }

    // Assigning layoutParams again makes the view request a new layout; changing the fields alone
    // would not.
    layoutParams = newLayoutParams
}

/**
 * A null colour leaves the current filter in place and returns null. SRC_IN gives the image the
 * colour while keeping its alpha shape.
 */
fun ImageView.xSetTintColor(@ColorRes color: Int?) =
        color?.let {
            setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN)
        }

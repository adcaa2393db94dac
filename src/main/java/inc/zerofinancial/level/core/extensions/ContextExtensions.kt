/*
 * Context-level helpers for the soft keyboard, toasts, external intents, dp conversion and map
 * marker bitmaps. Each keyboard helper fetches InputMethodManager as a system service, and the
 * Activity extensions forward their focused view here. The two marker builders draw drawables onto
 * an ARGB_8888 bitmap and wrap it with BitmapDescriptorFactory.
 */
package inc.zerofinancial.level.core.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import inc.zerofinancial.level.R
import kotlin.math.roundToInt

//Extensions for any objects which implements Context

fun Context.xHideKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.xShowKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The request runs 250 ms later on the calling thread's Looper. Focus is requested first, so
    // the forced show targets this view.
    Handler().postDelayed({
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }, 250)
}

fun Context.xShowCenterToastLong(@StringRes toastMessage: Int) {
    val toast = Toast.makeText(this, toastMessage, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

fun Context.xShowCenterToastLong(toastMessage: String, @StringRes toastRes: Int? = null) {
    // A non-null toastRes wins, and its string resource replaces toastMessage.
    val toast = Toast.makeText(this, toastRes?.run { this@xShowCenterToastLong.getString(this) } ?: toastMessage, Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

fun Context.xShowToastLong(toastMessage: String) {
    Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show()
}

fun Context.xShowToastLong(toastMessageID: Int) {
    Toast.makeText(this, toastMessageID, Toast.LENGTH_LONG).show()
}

fun Context.xLaunchBrowser(url: String) {
    // Any Throwable from starting the activity, such as no app handling the intent, is swallowed,
    // and nothing is shown.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
    catch (e: Throwable) { }
}

fun Context.xDialNumber(number: String) {
    try {
        // The string becomes the intent's data URI unchanged, and failures are swallowed as in
        // xLaunchBrowser.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number)))
    }
    catch (e: Throwable) { }
}

fun Context.xLayoutInflator() =
    this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.xDpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.bitmapDescriptorFromVector(vectorResId: Int, text: String? = null): BitmapDescriptor {
    // The call throws if the resource can't be loaded. The bitmap takes the drawable's intrinsic
    // size.
    val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)!!
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)

    text?.let {
        val bounds = Rect()
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            textSize = 13.xDpToPx.toFloat()
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(this@bitmapDescriptorFromVector, R.font.cera_pro_medium)
        }
        textPaint.getTextBounds(it, 0,  it.length, bounds)
        // The text is centred horizontally. Its baseline is half of the bitmap height plus 80% of
        // the text height: height 100 and text height 20 give (100 + 16) / 2 = 58.
        canvas.drawText(it, bitmap.width / 2.toFloat(), (bitmap.height + bounds.height() * 0.8f) / 2, textPaint)
    }

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun Context.createMarkerFromDrawable(icon: Drawable): BitmapDescriptor? {

    icon.setBounds(35, 35, 20 + icon.intrinsicWidth, 20 + icon.intrinsicHeight)
    val background = ContextCompat.getDrawable(this, R.drawable.ic_atm_marker_background)

    // The background is scaled from the icon. A 24 x 24 icon gives bounds 41 wide and 48 high,
    // since 24 * 1.7 = 40.8 rounds to 41.
    background?.setBounds(0, 0, (icon.intrinsicWidth * 1.7).roundToInt(), icon.intrinsicHeight * 2)
    // The bitmap is sized from the background's intrinsic size plus 20, not from the bounds set
    // above. A missing background resource leaves the bitmap, the canvas and the result null.
    val bitmap = background?.let { Bitmap.createBitmap(20 + it.intrinsicWidth, 20 + it.intrinsicHeight, Bitmap.Config.ARGB_8888) }

    val canvas = bitmap?.let { Canvas(it) }

    canvas?.let {
        background?.draw(it)
        icon.draw(it)
    }

    return bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
}

/*
 * Shows a toast-style dialog at the top of the screen for a ToastGenericEntity passed as a
 * navigation argument, coloured and given an icon by whether it reports success. The fragment
 * records the activity's status bar colour when its view is created, switches the bar to the toast
 * colour in onResume, and puts the saved colour back in onPause or when the timed dismissal fires.
 * Touches on the dialog window are forwarded to the activity, and dismissal reports the entity's
 * success flag to the parent fragment manager under "toast_dismissed".
 */
@file:JvmName("GeneralToastMessageFragmentKt")

package inc.zerofinancial.level.core.general

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.getStatusBarColor
import inc.zerofinancial.level.app.ui.main.setStatusBarColor
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.databinding.GeneralToastMessageViewBinding

const val minDisplayTime = 3000L
/**
 * Top padding in dp for drop-down toasts, converted with xDpToPx before use.
 */
const val dropDownTopPadding = 56
/**
 * Fills mBackgroundColor and mIconDrawable from mSuccess; only true picks the success colour and
 * check icon, so false or null gives the danger colour and alert icon.
 */
internal fun ToastGenericEntityDefinition.initEntity(context: Context) {
    val colorRes = if (mSuccess == true)  R.color.status_success_900_v2 else R.color.status_danger_500
    val iconRes =  if (mSuccess == true)  R.drawable.ic_vectoric_check else R.drawable.ic_vectoric_alert

    mBackgroundColor = context.getColor(colorRes)
    mIconDrawable = ContextCompat.getDrawable(context, iconRes)
}

class GeneralToastMessageFragment : DialogFragment() {

    val args: GeneralToastMessageFragmentArgs by navArgs()
    private lateinit var mBindings: GeneralToastMessageViewBinding
    var mStatusBarColor: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured before onResume recolours the bar, so this is the colour restored later.
        mStatusBarColor = activity?.getStatusBarColor()
        mBindings = GeneralToastMessageViewBinding.inflate(inflater, container, false)
        return mBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (args.toastEntity as ToastGenericEntityDefinition).apply {
            // Runs before the entity is bound below, so the binding receives the chosen background
            // colour and icon.
            initEntity(requireContext())
        }
        args.toastEntity.run {
            if (isDropDown) {
                (mBindings.container.apply {
                    setPadding(
                        this.paddingLeft,
                        dropDownTopPadding.xDpToPx,
                        this.paddingRight,
                        this.paddingBottom
                    )
                })

            }

            mBindings.entity = this as ToastGenericEntityDefinition

        }
        // Back presses and taps outside do not dismiss the toast.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {

            window?.apply {
                attributes?.dimAmount = 0f
                // Pass touches through to the activity underneath the toast
                decorView.setOnTouchListener { _, e ->
                    this@GeneralToastMessageFragment.activity?.dispatchTouchEvent(e)
                    // Returning true marks the event as handled by the window after the activity
                    // has received it.
                    true
                }
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.TOP)
                setBackgroundDrawableResource(android.R.color.transparent)

            }
        }


        // Only drop-down or autoDismiss toasts close themselves, after displayTimeMillis.
        args.toastEntity.takeIf {
            it.isDropDown || it.autoDismiss
        }?.apply {
            Handler().postDelayed({
                // Restores the saved colour first, then dismisses.
                mStatusBarColor?.let { activity?.setStatusBarColor(it) }
                dismiss()
            }, displayTimeMillis)
        }

    }

    override fun onResume() {
        super.onResume()
        args.toastEntity.mBackgroundColor?.let {
            activity?.setStatusBarColor(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // UPDATE_STATUS carries mSuccess as it is, including null.
        parentFragmentManager.setFragmentResult(
            "toast_dismissed",
            bundleOf("UPDATE_STATUS" to args.toastEntity.mSuccess)
        )
    }

    override fun onPause() {
        super.onPause()
        mStatusBarColor?.let { activity?.setStatusBarColor(it) }
        // Pausing closes the toast after restoring the status bar colour.
        dismiss()
    }
}

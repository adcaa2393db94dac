/*
 * Shows a bottom-sheet dialog whose texts, colors, accessibility descriptions and cancel behaviour
 * come from a DialogDataEntity, and whose button taps close the sheet before running callbacks
 * supplied by the caller. newInstance builds the fragment with its callbacks and attaches the
 * entity. onCreateView inflates the binding. onViewCreated then wires listeners, fills the views,
 * hands the entity to the binding and expands the sheet. Subclasses can override initView and
 * initListeners to change this setup.
 */
package inc.zerofinancial.level.core.base

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xColorizedText
import inc.zerofinancial.level.core.extensions.xClickableText
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.databinding.FragmentBaseBottomDialogBinding
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

/**
 * Each callback may be null, in which case the matching tap or link only does its built-in part.
 */
@AndroidEntryPoint
open class ZeroBasicBottomDialogFragment(
    protected var mPrimaryButtonOnClickAction: (() -> Unit)? = null,
    private var mSecondaryButtonOnClickAction: (() -> Unit)? = null,
    private var mTooltipOnClickAction: (() -> Unit)? = null
) : Hilt_ZeroBasicBottomDialogFragment() {

    enum class ContactApproach {
        CALL_US,
        CONTACT_SUPPORT,
        SUPPORT_CENTER
    }

    /**
     * When null, the views keep their layout defaults and no cancel settings are applied. initView
     * also writes resolved values back into this entity.
     */
    protected var data: DialogDataEntity? = null
    /**
     * Assigned only in onCreateView, and reading it earlier throws because it is lateinit.
     */
    protected lateinit var mBindings: FragmentBaseBottomDialogBinding

    @Inject
    lateinit var mSharedStateManager: ZeroSharedStateManager

    companion object {
        val TAG = ZeroBasicBottomDialogFragment::class.simpleName
        /**
         * A tel: URI string, in the form used as the data of a dial intent.
         */
        const val TOLL_FREE = "tel:15555550100"
        fun newInstance(
            data: DialogDataEntity,
            primaryAction: (() -> Unit)? = null,
            secondaryAction: (() -> Unit)? = null,
            tooltipAction: (() -> Unit)? = null,
        ): ZeroBasicBottomDialogFragment {
            val fragment = ZeroBasicBottomDialogFragment(
                primaryAction,
                secondaryAction,
                tooltipAction
            )
            // Set after construction rather than through the constructor, so it must be in place
            // before the view is created for onViewCreated and initView to see it.
            fragment.data = data
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBindings = FragmentBaseBottomDialogBinding.inflate(inflater, container, false)
        return mBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // initView runs before the entity reaches the binding below, so the body text and
        // background ID it resolves are already stored in the entity when the binding receives it.
        initView()
        data?.let {
            mBindings.data = data
        }
        (dialog as? BottomSheetDialog)?.let { dialog ->
            data?.let {
                // One flag controls both back-press and outside-touch cancelling.
                dialog.setCancelable(it.mDismissable)
                dialog.setCanceledOnTouchOutside(it.mDismissable)
            }
            dialog.behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED // will fully expand the dialog layout upwards on showing
            }
        }
    }

    protected open fun initView() {
        // Without LinkMovementMethod, the clickable span built below would not receive taps.
        mBindings.textViewTooltip.movementMethod = LinkMovementMethod.getInstance()
        data?.let {
            mBindings.container.contentDescription = it.mModalContentDescription
            mBindings.primaryButton.contentDescription = it.mPrimaryButtonContentDescription
            mBindings.secondaryButton.contentDescription = it.mSecondaryButtonContentDescription

            // Literal text takes precedence over a string resource ID. If both are null, the
            // button keeps its layout text.
            if (it.mPrimaryButtonText != null) {
                mBindings.primaryButton.xSetText(
                    text = it.mPrimaryButtonText!!
                )
            } else if (it.mPrimaryButtonTextID != null) {
                mBindings.primaryButton.text =
                    context?.getString(it.mPrimaryButtonTextID!!)
            }

            if (it.mSecondaryButtonText != null) {
                mBindings.secondaryButton.xSetText(
                    text = it.mSecondaryButtonText!!
                )
            } else if (it.mSecondaryButtonTextID != null) {
                mBindings.secondaryButton.text =
                    context?.getString(it.mSecondaryButtonTextID!!)
            }

            // A resource ID wins over mBodyText, and the resolved string overwrites it in the
            // entity. The colorized body below is applied only when span text, span color and
            // mBodyText are all non-null.
            if (it.mBodyTextID != null) {
                it.mBodyText = context?.getString(it.mBodyTextID!!)
            }

            (it.mBodyTextSpannableText != null && it.mBodyTextSpannableColor != null).xIsTruthy { _ ->
                mBindings.bodyTextView.text =
                    it.mBodyText?.xColorizedText(
                        it.mBodyTextSpannableText!!,
                        requireContext().getColor(it.mBodyTextSpannableColor!!)
                    )
            }

            // The cancelable style flattens the secondary button, with no elevation and a
            // transparent background.
            if (it.mSecondaryButtonCancelableStyle) {
                mBindings.secondaryButton.apply {
                    elevation = 0f
                    background =
                        AppCompatResources.getDrawable(context, android.R.color.transparent)
                }
            }

            (
                it.mTooltipSpannableText != null &&
                    it.mTooltipSpannableColor != null
                ).xIsTruthy { _ ->
                mBindings.textViewTooltip.text =
                    it.mTooltipText?.xClickableText(
                        it.mTooltipSpannableText!!,
                        requireContext().getColor(it.mTooltipSpannableColor!!),
                        false,
                        mTooltipOnClickAction
                    )
            }

            // Falls back to the rounded-corner drawable only when no background ID was given.
            it.mBackgroundDrawableID ?: run {
                it.mBackgroundDrawableID =
                    R.drawable.bg_rounded_corner_simple
            }
        }
    }

    protected open fun initListeners() {
        mBindings.primaryButton.setOnClickListener {
            // The sheet is dismissed first and the callback runs afterwards, so a null callback
            // leaves the tap as a plain dismiss.
            dismiss()
            mPrimaryButtonOnClickAction?.invoke()
        }
        mBindings.secondaryButton.setOnClickListener {
            dismiss()
            mSecondaryButtonOnClickAction?.invoke()
        }
        mBindings.contactUsTextView.setOnClickListener {
            xNavigateTo(
                NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()
            )
        }
        mBindings.linkTextView.setOnClickListener {

            // Nothing happens when data or its mUrl is null.
            data?.let { data ->
                data.mUrl?.let {
                    xLaunchBrowser(it)
                }
            }
        }
    }
}

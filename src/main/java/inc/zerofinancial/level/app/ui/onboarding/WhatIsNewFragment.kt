/*
 * Shows a "what is new" screen built on a generated Hilt base class typed by its view model. While
 * the screen is visible it swaps the activity's status bar color for background_200, keeping the
 * previous color in a field and restoring it in onPause. Each view creation marks the feature
 * cards as shown, and each resume refreshes the UI through the view model.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.getStatusBarColor
import inc.zerofinancial.level.app.ui.main.setStatusBarColor
import inc.zerofinancial.level.core.extensions.xSetStatusBarColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

@AndroidEntryPoint
class WhatIsNewFragment : Hilt_WhatIsNewFragment<WhatIsNewViewModellImpl>() {

    override val viewModel: WhatIsNewViewModellImpl by viewModels()

    /**
     * Holds the status bar color to restore in onPause. It stays null until one is captured, and a
     * null value means no restore happens.
     */
    var mStatusBarColor: Int? = null
    @Inject
    lateinit var mPrefsManager: ZeroPrefsManager

    override fun configureHeader() {
        super.configureHeader()
        // Captures the activity's current color before any recoloring done later in this class.
        mStatusBarColor = activity?.getStatusBarColor()

        with(binding.toolbarNav) {
            toolbarTitle.xSetText(R.string.what_is_new_title)
            toolbar.setBackgroundResource(R.color.background_200)

            showCloseButton()
            hideNavigationIcon()
        }

        setRecyclerBackground(R.color.background_200)

    }

    override fun observeViewModel() {
        super.observeViewModel()

    }

    override fun onPause() {
        super.onPause()
        // Restores the saved color only when one was captured. A null field, or a detached
        // activity, leaves the bar unchanged.
        mStatusBarColor?.run {
            activity?.setStatusBarColor(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.markFeaturesCardsAsShown()
    }

    override fun onResume() {
        super.onResume()
        // The color is read only when none is saved yet. Reading it again on a later resume would
        // pick up the background_200 set just below, and the original color would be lost.
        if (mStatusBarColor == null) {
            mStatusBarColor = activity?.getStatusBarColor()
        }
        xSetStatusBarColor(R.color.background_200)
        viewModel.updateUI()
    }
}

/*
 * Shows the personal-information screen: a toolbar whose back arrow returns to the previous
 * screen, and a blocking loading overlay driven by the view model's loading flag. Each time the
 * screen resumes, it asks the view model to check its states again.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseFragment
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment<UserProfileViewModelImpl>() {
    override val viewModel: UserProfileViewModelImpl by viewModels()

    override fun configureHeader() {
        // The back arrow is handed to the hosting activity's back handling; if the fragment is
        // detached, the click does nothing.
        binding.toolbarNav.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.toolbarNav.toolbarTitle.xSetText(R.string.personal_information_text)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            updateLoading(isLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, including a return from another screen, not only on
        // first display.
        viewModel.checkStates()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // The animation is loaded only when loading starts; a false flag skips loading.
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        }
        // All three views get the same negated flag, so they always show or hide together.
        binding.progressBarContainer.xHide(!isLoading)
        binding.progressBar.xHide(!isLoading)
        binding.blockingView.xHide(!isLoading)
    }
}

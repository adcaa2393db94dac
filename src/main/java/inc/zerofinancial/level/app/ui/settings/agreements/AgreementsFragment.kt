/*
 * Runs the agreements screen by setting the toolbar title and back navigation, then handing each
 * value emitted by the view model's browse stream to xLaunchBrowser.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class AgreementsFragment : Hilt_AgreementsFragment<AgreementsViewModelImpl>() {

  /**
   * viewModels() creates this view model scoped to the fragment, and the overridden viewModel
   * property exposes it.
   */
  private val viewModelImpl: AgreementsViewModelImpl by viewModels()
  override val viewModel: AgreementsViewModelImpl
    get() = viewModelImpl

  override fun configureHeader() {
    binding.toolbarNav.toolbar.setNavigationOnClickListener {
      activity?.onBackPressed()
    }

    binding
      .toolbarNav
      .toolbarTitle
      .xSetText(R.string.agreements_text)
  }

  override fun observeViewModel() {
    super.observeViewModel()

    viewModelImpl
      .browse
      .observe(viewLifecycleOwner) {
        xLaunchBrowser(it)
      }
  }
}

/*
 * Turns the view model's three support events into actions that leave the app: the FAQ address
 * opens in a browser, the number goes to the dialer and the email address becomes the recipient of
 * a send intent. All three are observed with the view lifecycle owner, so they are delivered only
 * while the fragment's view exists.
 */
package inc.zerofinancial.level.app.ui.support

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xDialNumber
import inc.zerofinancial.level.core.extensions.xLaunchBrowser

@AndroidEntryPoint
class SupportMenuFragment : Hilt_SupportMenuFragment<SupportMenuViewModelImpl>() {
    override val viewModel: SupportMenuViewModelImpl by viewModels()
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.faqClicked.observe(viewLifecycleOwner) {
            // A null or blank address is dropped, so no browser is opened.
            if (!it.isNullOrBlank()) {
                xLaunchBrowser(it)
            }
        }
        viewModel.callNumber.observe(viewLifecycleOwner) {
            dialNumber(it)
        }
        viewModel.email.observe(viewLifecycleOwner) {
            emailTo(it)
        }
    }

    override fun configureHeader() {
        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            // The activity is null-checked, so a tap after the fragment is detached does nothing.
            activity?.onBackPressed()
        }
    }

    private fun dialNumber(number: String) {
        requireContext().xDialNumber(number)
    }

    private fun emailTo(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: data with ACTION_SENDTO limits the handlers to email apps, while
            // the recipient travels in the extra.
            data = Uri.parse("mailto:")
            // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }.also {
            startActivity(it)
        }
    }
}

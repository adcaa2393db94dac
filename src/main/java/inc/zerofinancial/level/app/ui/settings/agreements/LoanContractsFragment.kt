/*
 * Loan contracts screen built on GenericFragment: onCreateView wires the toolbar back action, the
 * title and the error layout's retry button, while observeViewModel ties the progress bar's
 * visibility to the view model's loading state.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class LoanContractsFragment : GenericFragment<LoanContractsViewModelImpl>() {

    override val viewModel: LoanContractsViewModelImpl by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()
        // Hides the progress bar whenever loading is false, so it shows only while a load is
        // running.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.xHide(!isLoading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view was already set up; reuse it as is
        if (loaded)
            return binding.root

        super.onCreateView(inflater, container, savedInstanceState)
        // Passes back taps to the host activity; if the fragment is detached, activity is null and
        // the tap does nothing.
        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarNav.toolbarTitle.xSetText(text = "Loan Contracts")
        binding.genericErrorLayout.tryAgainButton.setOnClickListener {
            viewModel.onRetryButtonClicked()
        }
        return binding.root
    }
}

/*
 * Shows a product's account details screen: view creation sets up the toolbar for back navigation,
 * gives it a title and hides its close button, and the view-model observation step asks the view
 * model to load the overview for the product UUID passed as a navigation argument.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class ProductOverviewFragment :
    Hilt_ProductOverviewFragment<ProductOverviewViewModelImpl>() {

    override val viewModel: ProductOverviewViewModelImpl by viewModels()
    private val args: ProductOverviewFragmentArgs by navArgs()

    override fun configureHeader() {

        showToolbarNav()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view returned by the parent call is ignored, and the fragment returns binding.root
        // after configuring it.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.toolbarNav.toolbarTitle.xSetText(
            text = "Account Details"
        )

        binding.toolbarNav.closeButtonContainer.xHide(true)

        return binding.root
    }

    override fun observeViewModel() {

        super.observeViewModel()

        // productUuid is null when the argument was not supplied, and it is passed on without a
        // check.
        viewModel.loadOverview(args.productUuid)
    }
}

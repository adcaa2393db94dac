/*
 * Shows the workflow menu for one product, using the product UUID and type string from the
 * navigation arguments. onCreate turns the type string into a product type and picks the matching
 * workflow kind. observeViewModel then asks the view model to load the menu with all three values,
 * and configureHeader puts that workflow kind in the toolbar title. Both read the lateinit
 * workflowType, so they fail if they run before onCreate has set it.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class WorkflowMenuFragment : Hilt_WorkflowMenuFragment<WorkflowMenuViewModelImpl>() {

    override val viewModel: WorkflowMenuViewModelImpl by viewModels()

    private val args: WorkflowMenuFragmentArgs by navArgs()
    private lateinit var productType: WorkflowProductType
    private lateinit var workflowType: WorkflowStructType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unrecognised type string, where createFrom gives null, fails at once with an
        // exception naming productType.
        productType = WorkflowProductType.createFrom(args.productType) ?: throw UninitializedPropertyAccessException("productType")
        // Every product type other than CREDIT maps to the LOAN workflow kind.
        workflowType = if (productType == WorkflowProductType.CREDIT) WorkflowStructType.CREDIT else WorkflowStructType.LOAN
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loadWorkflowMenu(args.productUuid, workflowType, productType)
    }

    override fun configureHeader() {
        showToolbarNav()
        binding.toolbarNav.toolbarTitle.xSetText(text = "Workflows (${workflowType.raw})")
        // The navigation icon is cleared so the close button below becomes the way back.
        binding.toolbarNav.toolbar.navigationIcon = null
        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener { xNavigateUp() }
    }
}

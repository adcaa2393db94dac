/*
 * Displays rewards transactions as a sectioned list backed by a view model. Creating the view
 * inflates the layout, wires back navigation and the adapter, then asks the view model to load
 * transactions; each published section list either fills the adapter or switches to the empty
 * state, hiding the loading container in both cases.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.FragmentRewardsHistoryListBinding

@AndroidEntryPoint
class RewardsHistoryListFragment : Hilt_RewardsHistoryListFragment<RewardsViewModelImpl>() {

    lateinit var binding: FragmentRewardsHistoryListBinding

    override val viewModel: RewardsViewModelImpl by viewModels()

    override fun observeViewModel() {
        // Observing with the view's lifecycle owner ties updates to the current view, so recreated
        // views do not accumulate observers.
        viewModel.sectionModels.observe(viewLifecycleOwner) { sectionModels ->
            populateTransactionList(sectionModels)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRewardsHistoryListBinding.inflate(inflater, container, false)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            trxListView.adapter = trxAdapter
        }

        // Runs on every view creation, so returning to the fragment reloads the list.
        viewModel.loadTransactions(false)
        return binding.root
    }

    /**
     * Initialised with the fragment instance, before onCreateView, so the same adapter is reused
     * when the view is recreated.
     */
    private val trxAdapter = DynamicRecyclerAdapter()

    // Shows the list when there are sections, otherwise the empty-state container
    private fun populateTransactionList(sectionModels: List<DynamicRecyclerAdapter.BaseViewHolderSection>?) {
        with(binding) {
            if (sectionModels.isNullOrEmpty().not()) {
                loadingTrxContainer.xHide(true)
                trxListView.xHide(false)
                emptyTrxContainer.xHide(true)
                // The non-null assertion holds because this branch requires a list that is neither
                // null nor empty.
                trxAdapter.pushSectionsList(sectionModels!!)
            } else {
                loadingTrxContainer.xHide(true)
                trxListView.xHide(true)
                emptyTrxContainer.xHide(false)

                emptyTitle.xSetText(R.string.empty_rewards_title)
                emptySubTitle.xSetText(R.string.empty_rewards_subtitle)
            }
        }
    }
}

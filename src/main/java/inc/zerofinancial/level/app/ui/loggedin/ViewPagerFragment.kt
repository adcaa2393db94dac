/*
 * Hosts the logged-in screens in a ViewPager2 that is switched by a bottom navigation bar, by page
 * requests from two activity-scoped view models, and by workflow and deeplink calls. onCreateView
 * inflates the layout and attaches an empty adapter. It then has HomeViewModelImpl either load
 * home details behind a loader or rebuild cached pages. observeViewModel fills the adapter when
 * the pages arrive. Page selection and menu taps keep each other in sync, and
 * currentViewPagerPosition carries the last page across page refreshes. Workflow and deeplink
 * requests pass straight to the view model.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.solraren.CSQ
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.viewPager.ViewPagerAdapter
import inc.zerofinancial.level.databinding.FragmentViewPagerBinding

@AndroidEntryPoint
class ViewPagerFragment : Hilt_ViewPagerFragment<HomeViewModelImpl>(), IAppScreenDeeplink, IWorkflowDeeplink {

    companion object {
        val TAG = "ViewPagerFragment"
    }

    private lateinit var binding: FragmentViewPagerBinding
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * its state outlives this fragment's view.
     */
    override val viewModel: HomeViewModelImpl by activityViewModels()
    val offerViewModel: OffersViewModelImpl by activityViewModels()

    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Written by onPageSelected. A value of 0 is never reapplied, because that is the pager's
     * starting page anyway.
     */
    private var currentViewPagerPosition = 0

    override fun observeViewModel() {
        // Either view model can move the pager. smoothScroll false jumps straight to the target
        // without animating through the pages in between.
        viewModel.navigateToPage.observe(viewLifecycleOwner) { position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        offerViewModel.navigateToPage.observe(viewLifecycleOwner) { position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        viewModel.showProgressAndDisableTouch.observe(viewLifecycleOwner) {
            showProgressAndDisableTouch(it)
        }
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            viewPagerAdapter?.updatePages(pages)
            // Reapplies the saved index after the adapter gets the new list. For example, a user
            // on page 2 when pages reload stays on page 2.
            if (currentViewPagerPosition != 0) {
                binding.viewPager.setCurrentItem(currentViewPagerPosition, false)
            }

            // Swiping is turned off after every pages update. This also undoes any re-enabling
            // done by showProgressAndDisableTouch.
            binding.viewPager.isUserInputEnabled = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewPagerBinding.inflate(inflater, container, false)

        // With cached pages the network load and the full-screen loader are skipped.
        val hasCachedHomeDetails = viewModel.arePagesCached()
        if (!hasCachedHomeDetails) {
            binding.loaderContainer.xHide(false)
            viewModel.loadHomeDetails(showProgressBar = true)
        } else {
            viewModel.loadPages()
        }
        binding.bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

        // The adapter starts with no pages and is filled only by the pages observer.
        viewPagerAdapter = ViewPagerAdapter(this, emptyList())
        binding.viewPager.adapter = viewPagerAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                currentViewPagerPosition = pos

                // pos must be below the menu's item count, since getItem indexes the menu
                // directly.
                binding.bottomNavigationView.menu.getItem(pos).isChecked = true
            }
        })

        binding.bottomNavigationView.contentDescription = "bottom_navbar_container"
        // Menu ids map to pager indices 0 to 3. Returning true checks the tapped item, while an
        // unknown id returns false and leaves the selection unchanged.
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            return@setOnItemSelectedListener when (menuItem.itemId) {
                R.id.menu_item_accounts -> {
                    CSQ.xTrackEvent("BottomNav", mapOf("navigation_tap" to "accounts"))
                    binding.viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.menu_item_offers -> {
                    CSQ.xTrackEvent("BottomNav", mapOf("navigation_tap" to "offers"))
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }
                R.id.menu_item_build -> {
                    CSQ.xTrackEvent("BottomNav", mapOf("navigation_tap" to "build"))
                    binding.viewPager.setCurrentItem(2, false)
                    true
                }
                R.id.menu_item_profile -> {
                    CSQ.xTrackEvent("BottomNav", mapOf("navigation_tap" to "profile"))
                    binding.viewPager.setCurrentItem(3, false)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * first drives the animated progress bar, the blocking view and swiping. second drives only
     * the loader container. For example, (true, false) shows the spinner and blocking layer,
     * disables swiping and hides the loader container.
     */
    private fun showProgressAndDisableTouch(onGoingWorkFlow: Pair<Boolean, Boolean>) {
        if (onGoingWorkFlow.first) {
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        }

        binding.loaderContainer.xHide(!onGoingWorkFlow.second)
        binding.progressBarContainer.xHide(!onGoingWorkFlow.first)
        binding.progressBar.xHide(!onGoingWorkFlow.first)
        binding.viewPager.isUserInputEnabled = !onGoingWorkFlow.first
        binding.blockingView.xHide(!onGoingWorkFlow.first)
    }

    /**
     * A null Triple is passed on to the view model unchanged.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        viewModel.startWorkflow(workflowData)
    }

    override fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?) {
        viewModel.deeplinkToScreen(identifier, params)
    }
}

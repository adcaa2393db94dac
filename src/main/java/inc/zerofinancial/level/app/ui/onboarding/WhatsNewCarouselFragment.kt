/*
 * Shows a horizontally paged carousel of onboarding pages for the feature chosen by the navigation
 * argument id, with the page list supplied by the view model and mapped to image models for the
 * adapter. A pager snap helper reports each settled page, and that callback refreshes the title,
 * description, header and button text and clears the isScrolling flag. The Next button advances
 * one page, or navigates up from the last page. The close button also navigates up. onCreateView
 * builds the whole screen.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.holders.generics.FeatureCarrouselHolder
import inc.zerofinancial.level.app.view.OnSnapPositionChangeListener
import inc.zerofinancial.level.app.view.SimpleSnapOnScrollListener
import inc.zerofinancial.level.app.view.attachSnapHelperWithListener
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.FragmentWhatsNewCarouselBinding

@AndroidEntryPoint
class WhatsNewCarouselFragment : Hilt_WhatsNewCarouselFragment<WhatsNewCarouselViewModelImpl>() {

    override val viewModel: WhatsNewCarouselViewModelImpl by viewModels()

    /**
     * Set when Next starts a smooth scroll and cleared only by the snap callback, so taps during
     * the animation are ignored instead of computing a target from a half-scrolled page.
     */
    private var isScrolling = false

    private lateinit var binding: FragmentWhatsNewCarouselBinding

    private val args: WhatsNewCarouselFragmentArgs by navArgs()
    /**
     * Lazy so the view model and nav args are first read inside onCreateView; the same list feeds
     * the dataset, the dot count and the text updates, keeping their indexes aligned.
     */
    private val onboardingItems: List<WhatsNewCarouselViewModelImpl.OnboardingItem> by lazy {
        viewModel.getOnboardingItemsForFeature(args.id)
    }
    private val adapter = DynamicRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    override fun observeViewModel() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhatsNewCarouselBinding.inflate(inflater, container, false)

        val dataset = onboardingItems.map { FeatureCarrouselHolder.Model(it.imageRes) }

        // Ids not matched here fall back to the generic what's new title, which updateTextForPage
        // may later replace with a page header.
        binding.toolbarMain.toolbarTitle.xSetText(when (FeatureId.fromId(args.id)) {
            FeatureId.FEATURE_ID_PURCHASE_ALERT -> R.string.purchase_alerts
            FeatureId.FEATURE_ID_PAYMENT_REMINDER -> R.string.payment_reminder_feature_title
            FeatureId.FEATURE_ID_UPDATE_PII -> R.string.update_pii_feature_title
            FeatureId.FEATURE_ID_SAVVY_MONEY -> R.string.credit_analysis
            FeatureId.FEATURE_ID_BALANCE_ALERT -> R.string.balance_balance
            else -> R.string.what_is_new_title
        })
        binding.toolbarMain.toolbar.setNavigationIcon(null)
        binding.toolbarMain.closeButtonContainer.xHide(false)
        binding.toolbarMain.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter.pushImmutableList(dataset)

        // Both swipes and Next taps end in this callback, so the text refresh and the isScrolling
        // reset happen in one place.
        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SimpleSnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    updateTextForPage(position)
                    isScrolling = false
                }
            }
        )

        binding.pageIndicator.setDotCount(onboardingItems.size)
        binding.pageIndicator.attachToRecyclerView(binding.recyclerView)

        // Fills page 0 before any snap event arrives; this indexes the list directly, so it
        // expects at least one item.
        updateTextForPage(0)

        binding.nextButton.setOnClickListener {
            if (isScrolling) {
                return@setOnClickListener
            }
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Returns -1 when no item is fully visible; -1 still passes the check below, so the
            // scroll then targets position 0.
            val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // With 3 items, taps at positions 0 and 1 scroll to 1 and 2, and a tap at position 2
            // navigates up.
            if (currentPosition < onboardingItems.size - 1) {
                isScrolling = true
                binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
            } else {
                xNavigateUp()
            }
        }
        return binding.root
    }

    /**
     * The title view is hidden when a page has no title. The toolbar header only changes when the
     * page sets one, so an earlier header stays when swiping to a page without one.
     */
    private fun updateTextForPage(position: Int) {
        val item = onboardingItems[position]
        if (item.titleRes != null)  {
            binding.titleText.xSetText(item.titleRes)
            binding.titleText.xHide(false)
        } else {
            binding.titleText.xHide(true)
        }
        binding.descriptionText.xSetText(item.descriptionRes)
        if (item.headerRes != null) {
            binding.toolbarMain.toolbarTitle.xSetText(item.headerRes)
        }
        // The last page's button reads as a finish action, matching the navigate-up branch in the
        // Next handler.
        if (position == onboardingItems.lastIndex) {
            binding.nextButton.text = getString(R.string.got_it_text)
        } else {
            binding.nextButton.text = getString(R.string.next)
        }
    }
}

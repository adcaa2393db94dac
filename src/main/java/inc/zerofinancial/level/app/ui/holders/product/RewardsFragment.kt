/*
 * Shows a card's rewards screen. The inflated layout starts with every overlay hidden and the
 * redeem button disabled. observeViewModel then registers LiveData observers and starts the loads
 * for the product uuid taken from the navigation arguments, and balances, eligibility and the
 * transaction list fill in as results arrive. Redeeming takes three steps: the redeem button hands
 * the maximum points to the view model, an updatePoints result opens a confirm sheet and stores
 * the amount, and a completed slide sends that amount to redeemRewards, whose status shows a
 * success or an error panel.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.core.ui.SlideToConfirmListener
import inc.zerofinancial.level.databinding.FragmentRewardsBinding
import inc.zerofinancial.level.domain.usecasemodels.RewardProgramTypeEnum
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.UUID
import javax.inject.Inject

/**
 * A card's rewards: the points balance, whether it can be redeemed (and why not), a redeem confirmed by
 * sliding, and the five latest redemptions.
 */
@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment<RewardsViewModelImpl>() {

    /**
     * Filled by inject() in Hilt_RewardsFragment during attach.
     */
    @Inject
    lateinit var mPrefsManager: ZeroPrefsManager

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentRewardsBinding

    /**
     * Built by the default factory, which Hilt_RewardsFragment routes through Hilt's fragment
     * factory.
     */
    override val viewModel: RewardsViewModelImpl by viewModels()

    private val args: RewardsFragmentArgs by navArgs()

    /**
     * Lives as long as the fragment and is set on each newly created list view.
     */
    private val trxAdapter = DynamicRecyclerAdapter()

    /**
     * A missing argument becomes an empty string, which is still passed to the rewards loads and
     * to the redeem call.
     */
    private val productUuid get() = args.productUuid.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        with(binding) {
            toolbarTitle.xSetText(R.string.rewards_toolbar_title)
            toolbar.setNavigationOnClickListener { xNavigateUp() }
            trxListView.adapter = trxAdapter
            allTrxButton.setOnClickListener {
                xNavigateTo(RewardsFragmentDirections.actionGlobalToRewardsHistoryListFragment())
            }
            // Stays disabled until an eligibility result enables it.
            headerContent.redeemButton.isEnabled = false
            headerContent.redeemButton.setOnClickListener {
                // Sends maxPoints as a string, or null when it has none, to updateUI.
                viewModel.updateUI(viewModel.maxPoints?.toString())
            }
            redeemContainer.cancel.setOnClickListener { redeemContainer.root.xHide(true) }
            redeemContainer.slideRedeemButton.slideListener = object : SlideToConfirmListener {
                override fun onSlideStart() {}
                override fun onSlideMove(percent: Float) {}
                override fun onSlideCancel() {}
                override fun onSlideDone() {
                    // A missing or non-numeric amount redeems 0 points; for example, null and
                    // "12a" both give 0.
                    val amount = viewModel.selectedAmount?.toIntOrNull() ?: 0
                    // Each completed slide sends a new random UUID, so two slides send two
                    // different ids.
                    viewModel.redeemRewards(productUuid, amount, UUID.randomUUID().toString(), productUuid)
                }
            }
            errorRedeemContainer.returnHomeBtn.setOnClickListener { xNavigateUp() }
            // These overlays stay hidden until an observer result shows them.
            listOf(redeemContainer.root, successRedeemContainer.root, errorRedeemContainer.root,
                headerContent.errorHeader.root, rewardsElegibleContainer.root).forEach { it.xHide(true) }
        }
        return binding.root
    }

    override fun observeViewModel() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) { binding.progressBarContainer.xHide(!it) }
            rewardsData.observe(viewLifecycleOwner) { showBalances(it) }
            animateRewardsData.observe(viewLifecycleOwner) { showBalances(it) }
            // An unknown program code leaves the title as it was; a program with 3 points per
            // dollar shows "3X".
            rewardsProgramType.observe(viewLifecycleOwner) { program ->
                RewardProgramTypeEnum.fromCode(program)?.let {
                    binding.rewardsInfoContainer.rewardsBodyTitle.xSetText(null, "${it.pointsPerDollar}X")
                }
            }
            // Writes the same header views as showBalances, so whichever result arrives last stays
            // on screen; it also hides the redeem button.
            cashBackRewards.observe(viewLifecycleOwner) { (lifetime, cycle) ->
                binding.headerContent.lifeTimePoints.xSetText(null, lifetime)
                binding.headerContent.pointsBalance.xSetText(null, cycle)
                binding.headerContent.redeemButton.xHide(true)
            }
            // Only an explicit false disqualifies a successful result: (true, null) is eligible,
            // while (true, eligible=false) and (false, anything) are not. The sync error path
            // posts (false, null), which ends up in the not-eligible branch.
            eligibilityStatus.observe(viewLifecycleOwner) { (ok, eligibility) ->
                val eligible = ok && eligibility?.eligible != false
                // Eligibility alone is not enough; carRedeem() must also return true.
                binding.headerContent.redeemButton.isEnabled = eligible && carRedeem()
                binding.headerContent.errorHeader.root.xHide(eligible)
                binding.rewardsElegibleContainer.root.xHide(eligible)
                if (!eligible) {
                    val (title, description) = getNoEligibilityReason(eligibility?.disqualifiers)
                    binding.rewardsElegibleContainer.rewardsElegibleTitle.xSetText(title)
                    binding.rewardsElegibleContainer.rewardsElegibleDescription.xSetText(description)
                }
            }
            // Stores the amount before opening the sheet, because the slide handler and the
            // success message both read selectedAmount later.
            updatePoints.observe(viewLifecycleOwner) { (_, amount) ->
                selectedAmount = amount
                with(binding.redeemContainer) {
                    root.xHide(false)
                    // Each opening of the sheet starts from a reset slider.
                    slideRedeemButton.reset()
                    rewardsTotalPoints.xSetText(null, amount)
                    rewardsMoneyEquality.xSetText(null, pointsToDollars(amount))
                }
            }
            // The confirm sheet closes in both cases, and exactly one of the success and error
            // panels shows.
            redeemStatus.observe(viewLifecycleOwner) { success ->
                binding.redeemContainer.root.xHide(true)
                binding.successRedeemContainer.root.xHide(!success)
                binding.errorRedeemContainer.root.xHide(success)
                if (success) {
                    binding.successRedeemContainer.rewardsSuccessAmount.xSetText(null, pointsToDollars(selectedAmount))
                    // On success, the transactions are reloaded with true, just as on the first
                    // load.
                    loadTransactions(true)
                }
            }
            // The loading placeholder is hidden whether or not any sections arrived.
            sectionModels.observe(viewLifecycleOwner) { sections ->
                binding.trxListView.xHide(sections.isEmpty())
                binding.emptyTrxContainer.xHide(sections.isNotEmpty())
                binding.loadingTrxContainer.root.xHide(true)
                trxAdapter.pushSectionsList(sections)
            }
        }
        // These loads start only after every observer above is registered.
        viewModel.loadRewardsData(productUuid)
        viewModel.loadRewardsScreen(productUuid, UUID.randomUUID().toString())
        viewModel.loadTransactions(true)
    }

    private fun showBalances(data: RewardsViewModelImpl.RewardsDataClass) {
        // Null balances show as 0, and %,d groups digits for the default locale; for example,
        // 1234567 appears as 1,234,567 in US English.
        binding.headerContent.pointsBalance.xSetText(null, "%,d".format(data.pointBalance ?: 0))
        binding.headerContent.lifeTimePoints.xSetText(null, "%,d".format(data.lifetimeBalance ?: 0))
    }
}

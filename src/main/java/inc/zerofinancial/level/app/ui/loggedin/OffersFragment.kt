/*
 * Shows the offer center screen, backed by an OffersViewModelImpl scoped to the hosting activity.
 * onCreateView sets the view up only once and returns the same root on later calls. onViewCreated
 * asks the view model to load data, and onResume calls checkStates each time the fragment resumes.
 * Observers toggle an animated progress overlay from the loading stream and send a Braze custom
 * event for each logPpCtaEvent emission.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.manager.ZeroConnectivityManager
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment<OffersViewModelImpl>() {

    @Inject
    lateinit var mConnectivityManager: ZeroConnectivityManager

    /**
     * Activity scoping lets this view model share state with the activity and keep it while the
     * fragment's view is rebuilt.
     */
    override val viewModel: OffersViewModelImpl by activityViewModels()

    override fun configureHeader() {
        super.configureHeader()
        binding.toolbarNav.closeButtonContainer.xHide(true)
        binding.toolbarNav.toolbarTitle.xSetText(R.string.offer_center)
        showToolbarNav()
        // Turns off pull-to-refresh on this screen.
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            showProgressAndDisableTouch(loading)
        }
        // Each emitted value is sent as the account uuid property, along with the current instant
        // as an ISO-8601 string.
        viewModel.logPpCtaEvent.observe(viewLifecycleOwner) {
            Braze.getInstance(requireContext()).logCustomEvent("pp_cta_clicked", BrazeProperties()
                .addProperty("cc_api_account_uuid", it)
                .addProperty("source", "android")
                .addProperty("cta_clicked_at", Instant.now().toString()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view when returning to this fragment
        if (loaded) return binding.root
        // Because of the early return above, this setup runs only on the first call, so listeners
        // and animations are not attached twice.
        super.onCreateView(inflater, container, savedInstanceState)
        setBottomMarginForNavBar()
        binding.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_fade_in_anim)
        binding.genericErrorLayout.tryAgainButton.setOnClickListener {
            // Lets the user retry by repopulating the customer model from the error layout.
            viewModel.populateCustomerModel()
        }
        configureHeader()
        // Set only after setup finishes, so any later call returns the cached root instead of
        // redoing the setup.
        loaded = true
        return binding.root
    }

    fun showProgressAndDisableTouch(showProgress: Boolean) {
        if (showProgress)
            // The GIF is loaded only when showing progress; hiding just toggles visibility of the
            // container and the bar.
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        binding.progressBarContainer.xHide(!showProgress)
        binding.progressBar.xHide(!showProgress)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen.
        viewModel.checkStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also runs when onCreateView returns the reused root, so data reloads each time the view
        // is attached.
        viewModel.loadData()
    }
}

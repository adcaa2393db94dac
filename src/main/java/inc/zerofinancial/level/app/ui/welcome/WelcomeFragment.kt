/*
 * Runs the logged-out landing screen: a horizontally paging carousel of onboarding images whose
 * caption follows the snapped page, plus entry points for login, biometric login, card activation
 * and password recovery. onCreateView wires the carousel and buttons. Each onResume clears shared
 * home state, re-subscribes to session expiry, refreshes the relogin banner, restarts auto-scroll
 * and resumes a login left pending by the EULA flow. Auto-scroll is one coroutine job that idle
 * and resume restart and that drag and pause cancel. Login outcomes arrive as view model LiveData
 * and become either error dialogs or a success call back into the view model.
 */
package inc.zerofinancial.level.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.holders.generics.FeatureCarrouselHolder
import inc.zerofinancial.level.app.ui.loggedin.HomeViewModelImpl
import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel
import inc.zerofinancial.level.app.ui.main.xMakeFullScreenUI
import inc.zerofinancial.level.app.view.OnSnapPositionChangeListener
import inc.zerofinancial.level.app.view.SimpleSnapOnScrollListener
import inc.zerofinancial.level.app.view.attachSnapHelperWithListener
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.helpers.ResourceUtils
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.FragmentWelcomeBinding
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.manager.LoginStateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The welcome view model is scoped to this fragment, while the home view model is shared with the
 * activity so this screen can reset it on resume.
 */
@AndroidEntryPoint
class WelcomeFragment: Hilt_WelcomeFragment<WelcomeViewModelImpl>() {

    private lateinit var bindings: FragmentWelcomeBinding
    private val viewModelLazy: WelcomeViewModelImpl by viewModels()
    override val viewModel: WelcomeViewModelImpl
        get() = viewModelLazy

    private val viewModelHome: HomeViewModelImpl by activityViewModels()

    /**
     * Read lazily on first use in onCreateView. The list order fixes the page index used for
     * captions, the dot count and the wrap-around point of auto-scroll.
     */
    private val onboardingItems by lazy { viewModel.getOnboardingItemsForFeature() }

    private val adapter = DynamicRecyclerAdapter()
    /**
     * Holds the running auto-scroll loop, or null when none is running.
     */
    private var autoScrollJob: Job? = null

    /**
     * Settling is ignored. Every idle state, including the end of an automatic smooth scroll,
     * cancels and relaunches the loop, so the 3 second wait counts from when scrolling stops.
     */
    private val autoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> startAutoScroll()
                RecyclerView.SCROLL_STATE_DRAGGING -> stopAutoScroll()
            }
        }
    }

    /**
     * This one dialog is used for wrong credentials, unknown users, pending decisions and token
     * exchange failures.
     */
    private fun getGenericErrorEntity() =
        DialogDataEntity(
            mTitleTextID = R.string.incorrect_email_or_password_text,
            mBodyTextID = R.string.please_try_again_text,
            mPrimaryButtonTextID = R.string.got_it_text
        )

    private fun getMaxAttemptsReachedErrorEntity() =
        DialogDataEntity(
            mTitleTextID = R.string.maximum_attempts_reached_text,
            mBodyTextID = R.string.maximum_attempts_reached_try_again_later_text,
            mPrimaryButtonTextID = R.string.got_it_text
        )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentWelcomeBinding.inflate(inflater, container, false)
        bindings.loginButton.apply {
            setIsLoading(false)
            updateButtonBackgroundResource(R.drawable.rounded_rect_white_button)
            updateButtonTextColor(R.color.primary_500)
            updateProgressBarColor(R.color.primary_500)
        }
        // The loading state shows at once, but login only starts if checkEulaAndNavigate calls the
        // callback. The loading LiveData, finishLogin or a session expiry event clears it again.
        bindings.loginButton.setClickListener {
            bindings.loginButton.setIsLoading(true)
            viewModel.checkEulaAndNavigate {
                viewModel.onLoginButtonClicked()
            }
        }
        bindings.activateCardButton.setOnClickListener {
            xNavigateTo(R.id.action_global_to_activate_card_fragment)
        }
        bindings.forgotPasswordLink.setOnClickListener{
            xNavigateTo(R.id.action_global_to_forgot_password_fragment)
        }

        bindings.biometricLogin.setOnClickListener {
            viewModel.onBiometricButtonClicked()
        }
        // There is one holder model per onboarding item, in the same order, so an adapter position
        // is also an index into onboardingItems.
        val adapterItems = onboardingItems.map { FeatureCarrouselHolder.Model(it.imageRes) }
        bindings.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = this@WelcomeFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        adapter.pushImmutableList(adapterItems)
        bindings.recyclerView.addOnScrollListener(autoScrollListener)

        // PagerSnapHelper settles on one page at a time. The listener receives the snapped
        // position and shows that page's caption.
        bindings.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SimpleSnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    updateTextForPage(position)
                }
            })
        // The dot count comes from the same list as the carousel, so the indicator and the pages
        // line up.
        bindings.pageIndicator.setDotCount(onboardingItems.size)
        bindings.pageIndicator.attachToRecyclerView(bindings.recyclerView)

        bindings.loginButton.contentDescription = "landing_log_in_button"
        bindings.activateCardButton.contentDescription = "landing_activate_card_button"

        // No snap has happened yet, so the first page's caption is set here.
        updateTextForPage(0)

        return bindings.root
    }

    // Logs in with a pasted Basic JWT; not attached to any view.
    private fun onDevTokenLoginClicked(view: View) {
        // Null text becomes an empty string and whitespace is trimmed, so blank input only shows
        // the first toast.
        val raw = bindings.devTokenInput.text?.toString()?.trim().orEmpty()
        if (raw.isEmpty()) {
            Toast.makeText(requireContext(), "Paste a Basic JWT first", Toast.LENGTH_SHORT).show()
            return
        }
        // A false result means the token was rejected. On success the view model handles the rest
        // and nothing else happens here.
        if (!viewModel.loginWithBasicJwt(raw)) {
            Toast.makeText(
                requireContext(),
                "Could not parse JWT (need exp + sub claims)",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    private fun updateTextForPage(position: Int) {
        // The position must be a valid index. Positions come from the carousel, whose items mirror
        // onboardingItems.
        val item = onboardingItems[position]
        item.descriptionRes
        bindings.avantDescription.xSetText(item.descriptionRes)
    }

    override fun onResume() {
        super.onResume()
        xDisableBackButton()
        activity?.xMakeFullScreenUI(true)
        // Clears the activity-scoped home state left from an earlier session before the user logs
        // in again.
        viewModelHome.cleanUp()
        observeSessionExpired()
        updateReloginNoticeVisibility()

        startAutoScroll()
        // The flag lives on the shared LoginStateManager. It is cleared before logging in so a
        // later resume does not start a second login.
        if (LoginStateManager.pendingLoginAfterEula) {
            LoginStateManager.pendingLoginAfterEula = false
            bindings.loginButton.setIsLoading(true)
            viewModel.onLoginButtonClicked()
        }
    }

    private fun updateReloginNoticeVisibility() {
        val prefs = viewModel.prefsManager
        // The banner shows only when an email is remembered and there is no valid Basic JWT. For
        // example, a stored email with a missing or invalid token shows it, while no stored email
        // hides it whatever the token state.
        val show =
            !prefs.getLastSuccessUserEmail().isNullOrEmpty()
                && !prefs.hasValidBasicJwt()
        bindings.reloginNoticeBanner.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Undoes the full-screen mode that onResume turns on.
        activity?.xMakeFullScreenUI(false)
    }

    override fun onPause() {
        super.onPause()
        // Stops the carousel while the screen is not in front. onResume starts it again.
        stopAutoScroll()
    }

    private fun startAutoScroll() {
        // Cancels any earlier loop first so that only one loop ever moves the carousel.
        stopAutoScroll()
        // The job is tied to the view lifecycle, so it is cancelled when the view is destroyed and
        // never touches stale bindings.
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(3000)
                val layoutManager = (bindings.recyclerView.layoutManager as? LinearLayoutManager) ?: break
                // With 3 items, a first visible position of 2 gives next = 3 ≥ 3, so the carousel
                // jumps back to 0 with no animation and its caption is set here. A first visible
                // position of 0 gives next = 1, which is smooth-scrolled to. If nothing is visible
                // (-1), next is 0.
                val next = layoutManager.findFirstVisibleItemPosition() + 1

                if(next >= onboardingItems.size){
                    bindings.recyclerView.scrollToPosition(0)
                    updateTextForPage(0)
                }else{
                    bindings.recyclerView.smoothScrollToPosition(next)
                }
            }
        }
    }

    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * Every observer is bound to the view lifecycle, so a recreated view subscribes again and the
     * old observers are dropped.
     */
    override fun observeViewModel() {

        viewModel.loading.observe(viewLifecycleOwner) {
            bindings.loginButton.setIsLoading(it)
        }
        // Each result pairs the auth type that was used with the status that came back, and both
        // go to finishLogin.
        viewModel.loginResult.observe(viewLifecycleOwner) { pair ->
            finishLogin(pair.first, pair.second)
        }
        viewModel.loginResultGraphQL.observe(viewLifecycleOwner) { status ->
            finishLoginGraphQL(status)
        }
        // The emitted value is ignored. Each emission starts an Auth0 login with the redirect
        // scheme for the current build type.
        viewModel.auth0Login.observe(viewLifecycleOwner) {
            val scheme = ResourceUtils.getStringForBuildType(
                requireContext(),
                requireContext().getString(R.string.auth0_scheme_base)
            )
            viewModel.auth0Login(requireContext(), scheme)
        }
    }

    // Called on every resume, so the previous resume's observer is removed before adding this one.
    private fun observeSessionExpired() {
        viewModel.sessionExpired.removeObservers(viewLifecycleOwner)
        viewModel.sessionExpired.observe(viewLifecycleOwner) { shouldError ->
            showErrorDialogIfSessionExpired(shouldError)
        }
    }

    private fun showErrorDialogIfSessionExpired(shouldShowErrorDialog: Boolean) {
        // The loading state is cleared on every emission, even when no dialog follows.
        bindings.loginButton.setIsLoading(false)
        if (!shouldShowErrorDialog) return
        val dialogEntity = DialogDataEntity(
            mTitleTextID = R.string.session_expired_text,
            mBodyTextID = R.string.log_in_again_text,
            mPrimaryButtonTextID = R.string.ok_text
        )
        ZeroBasicBottomDialogFragment.newInstance(dialogEntity).xShow(this)
    }

    /**
     * Each listed failure status shows a dialog. Any other status counts as success and is passed
     * on with the auth type that was used.
     */
    private fun finishLogin(authType: ILoginViewModel.AuthType, status: AuthStatusEnum) {
        bindings.loginButton.setIsLoading(false)

        when (status) {
            is AuthStatusEnum.UserWaitForDecision -> {
                ZeroBasicBottomDialogFragment.newInstance(getGenericErrorEntity()).xShow(this)
            }
            is AuthStatusEnum.UserError -> {
                // This dialog is built from the error the status carries, not from fixed strings.
                ZeroBasicBottomDialogFragment.newInstance(DialogDataEntity(status.error)).xShow(this)
            }
            is AuthStatusEnum.UserNotExist -> {
                ZeroBasicBottomDialogFragment.newInstance(getGenericErrorEntity()).xShow(this)
            }
            is AuthStatusEnum.UserMaxAttemptsReached -> {
                ZeroBasicBottomDialogFragment.newInstance(getMaxAttemptsReachedErrorEntity()).xShow(this)
            }
            is AuthStatusEnum.UserWrongCreds -> {
                ZeroBasicBottomDialogFragment.newInstance(getGenericErrorEntity()).xShow(this)
            }
            is AuthStatusEnum.ExchangeTokenError -> {
                ZeroBasicBottomDialogFragment.newInstance(getGenericErrorEntity()).xShow(this)
            }
            else -> {
                viewModel.loginSuccessful(authType)
            }
        }
    }

    private fun finishLoginGraphQL(status: AuthStatusGraphQLEnum) {
        // Only UserNotExist is treated as a failure here. Every other status completes as a manual
        // login.
        when (status) {
            is AuthStatusGraphQLEnum.UserNotExist -> {
                ZeroBasicBottomDialogFragment.newInstance(getGenericErrorEntity()).xShow(this)
            }
            else -> {
                viewModel.loginSuccessful(ILoginViewModel.AuthType.MANUAL_LOGIN)
            }
        }
    }
}

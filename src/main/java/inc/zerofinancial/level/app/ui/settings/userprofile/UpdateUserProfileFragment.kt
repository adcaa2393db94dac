/*
 * Shows a web page inside a WebFragment where the user changes one profile detail, with the
 * toolbar title chosen from the update type in the navigation arguments. The view model is exposed
 * to the page through a JavaScript interface registered under the name "Android". The fragment
 * observes the view model's onUserProfileUpdated result. When a result arrives, it stores a
 * Success or Failed state for the current type in the shared state manager and navigates up.
 * onCreateView builds the bindings and configures the web view, then onViewCreated starts
 * observing and loads the content.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xToLowerCase
import inc.zerofinancial.level.databinding.FragmentUpdateUserProfileBinding
import inc.zerofinancial.level.databinding.LayoutWebviewBinding
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class UpdateUserProfileFragment : WebFragment() {

    @Inject
    lateinit var mSharedStateManager: ZeroSharedStateManager

    /**
     * Canceled accepts a null type while Success and Failed need one; this fragment itself builds
     * only Success and Failed.
     */
    sealed class UpdateUserProfileState(val type: UpdateUserProfileType?) {
        class Success(type: UpdateUserProfileType): UpdateUserProfileState(type)
        class Failed(type: UpdateUserProfileType): UpdateUserProfileState(type)
        class Canceled(type: UpdateUserProfileType?): UpdateUserProfileState(type)
    }

    enum class UpdateUserProfileType(val raw: String) {

        UPDATE_ADDRESS("update_address"),
        UPDATE_PHONE_NUMBER("update_phone_number"),
        UPDATE_EMAIL("update_email");

        companion object {
            /**
             * Compares the raw string with each entry's raw value after xToLowerCase on both sides
             * and returns the first match, so "update_email" gives UPDATE_EMAIL; a null or
             * unmatched string falls through to null.
             */
            fun from(raw: String?): UpdateUserProfileType? {
                UpdateUserProfileType.values().forEach { type ->
                    if (raw?.xToLowerCase() == type.raw.xToLowerCase()) {
                        return type
                    }
                }
                return null
            }
        }
    }

    private val args: UpdateUserProfileFragmentArgs by navArgs()
    private val viewModel: UpdateUserProfileViewModelImpl by viewModels()

    private lateinit var mBindings: FragmentUpdateUserProfileBinding

    override val mWebContainer: LayoutWebviewBinding
        get() = mBindings.webContainer
    /**
     * A missing contentUrl argument becomes an empty string.
     */
    override val contentURL: String get() = args.contentUrl ?: ""
    override var shouldRenderExtraHeight: Boolean = false

    override fun shouldAddAuthToken(): Boolean = false

    /**
     * Re-derived from the arguments on every access; when it is null the title falls back to the
     * generic text and no shared state is written.
     */
    private val updateUserProfileType: UpdateUserProfileType?
        get() = UpdateUserProfileType.from(args.updateType)
    private fun getDisplayText() = when (updateUserProfileType) {
        UpdateUserProfileType.UPDATE_ADDRESS -> getString(R.string.update_address)
        UpdateUserProfileType.UPDATE_PHONE_NUMBER -> getString(R.string.update_phone_number)
        UpdateUserProfileType.UPDATE_EMAIL -> getString(R.string.update_email)
        else -> getString(R.string.update_user_profile)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBindings = FragmentUpdateUserProfileBinding.inflate(inflater, container, false)

        mBindings.webToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        mBindings.webToolbar.toolbarTitle.xSetText(text = getDisplayText())

        mBindings.webToolbar.closeButtonContainer.xHide(true)
        mBindings.webToolbar.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }

        // Reload the webpage on retry
        mBindings.webContainer.retryButton.setOnClickListener {
            loadWebContent()
        }
        // The base setup runs with cache false, and the override below then forces no-cache
        // loading.
        configureWebView(false)
        return mBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when this view is destroyed
        // rather than when the fragment is.
        viewModel.onUserProfileUpdated.observe(
            viewLifecycleOwner,
            Observer(::onUserProfileUpdated)
        )

        loadWebContent()
    }

    override fun configureWebView(cache: Boolean) {
        super.configureWebView(cache)
        // Caching is turned off and the JavaScript bridge is attached only when the base class
        // reports a usable web view; otherwise the retry button is hidden instead.
        if (webViewAvailable && webView != null) {
            // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
            webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            webView?.addJavascriptInterface(
                UpdateUserProfileViewModelImpl.UpdateAddressJSInterface(viewModel),
                "Android"
            )
        } else {
            mBindings.webContainer.retryButton.xHide(true)
        }
    }

    /**
     * Navigation up happens whether or not a type was resolved; only the shared-state write
     * depends on it.
     */
    private fun onUserProfileUpdated(success: Boolean) {
        updateUserProfileType?.let { type ->
            mSharedStateManager.updateUserProfileState =
                if (success) {
                    UpdateUserProfileState.Success(type)
                } else {
                    UpdateUserProfileState.Failed(type)
                }
        }
        xNavigateUp()
    }
}

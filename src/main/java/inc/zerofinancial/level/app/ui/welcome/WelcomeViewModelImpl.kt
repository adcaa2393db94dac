/*
 * Runs the logged-out welcome screen by posting one-shot values that the screen observes:
 * session-expired state, requests to start the Auth0 login, login results, bottom dialogs,
 * external URLs and navigation. The Auth0 login opens a browser tab. On success it writes the
 * returned identity to prefs and hands the credentials to startAuth0Login. That method clears
 * local storage, then runs the Auth0 login use case on an IO coroutine and sends the outcome to
 * loginResult or to an error dialog. loginWithBasicJwt skips Auth0, stores a token's claims in
 * prefs and signals the shared login state directly.
 */
package inc.zerofinancial.level.app.ui.welcome

import android.content.Context
import android.util.Log
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel
import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel.AuthType
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.data.repositories.utils.extractUuid
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.IFirebaseManager
import inc.zerofinancial.level.domain.manager.LoginStateManager
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

class WelcomeViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val loginState: LoginStateManager,
    val sharedStateManager: ZeroSharedStateManager,
    val prefsManager: ZeroPrefsManager,
    internal val userIdentityUseCases: IUserIdentityUseCases,
    private val zeroGatewayManager: ZeroGatewayManager,
    private val auth0: Auth0,
    private val firebaseManager: IFirebaseManager,
    private val zeroPushManager: ZeroPushManager,
    private val biometricsManager: IBiometricsManager
) : BaseViewModelImpl(contextProvider), IWelcomeViewModel {

    /**
     * Carries the auth type together with the status, and is posted only when startAuth0Login gets
     * a valid result. Each stream pairs a private mutable source with a read-only public view.
     */
    val loginResultPrivate = MutableSingleLiveData<Pair<AuthType, AuthStatusEnum>>()
    val loginResult: SingleLiveData<Pair<AuthType, AuthStatusEnum>> = loginResultPrivate

    val loginResultGraphQLPrivate = MutableSingleLiveData<AuthStatusGraphQLEnum>()
    val loginResultGraphQL: SingleLiveData<AuthStatusGraphQLEnum> = loginResultGraphQLPrivate

    private val sessionExpiredPrivate = MutableSingleLiveData<Boolean>()
    override val sessionExpired: SingleLiveData<Boolean> = sessionExpiredPrivate

    val auth0LoginPrivate = MutableSingleLiveData<Unit>()
    val auth0Login: SingleLiveData<Unit> = auth0LoginPrivate

    override suspend fun setup() {
        // isSessionExpired clears the shared flag as it reads it, so the expired notice appears
        // only on the first setup after the flag is set.
        sessionExpiredPrivate.postValue(isSessionExpired())
    }

    override fun onLoginButtonClicked() {
        // Only signals the screen. The web login itself starts in auth0Login, which needs a
        // Context and a URL scheme.
        auth0LoginPrivate.postValue(Unit)
    }

    fun onBiometricButtonClicked() {
        // The checks run in order. If biometrics are unavailable, that dialog wins. Next, a
        // remembered email with biometrics disabled gives the turned-off dialog. Every other case
        // gives the first-login dialog, including a remembered email with biometrics enabled.
        val bottomData = if (!biometricsManager.isBiometricsAvailable()) {
            BottomDialogData(DialogDataEntity(
                mBodyTextID = R.string.biometric_unavailable_body,
                mTitleTextID = R.string.biometric_unavailable_title,
                mPrimaryButtonTextID = R.string.got_it))
        } else if (!prefsManager.lastSuccessUserEmail.isNullOrEmpty() && !prefsManager.biometricsEnabled) {
            BottomDialogData(DialogDataEntity(
                mBodyTextID = R.string.biometric_turned_off_body,
                mTitleTextID = R.string.biometric_turned_off_title,
                mPrimaryButtonTextID = R.string.got_it))
        } else {
            BottomDialogData(DialogDataEntity(
                mBodyTextID = R.string.biometric_needs_first_login_body,
                mTitleTextID = R.string.biometric_needs_first_login_title,
                mPrimaryButtonTextID = R.string.got_it))
        }
        showBottomDialogPrivate.postValue(bottomData)
    }

    fun auth0Login(context: Context, schema: String) {
        // Always forces the login prompt. A blank or missing remembered email adds no login_hint.
        val params = mutableMapOf("prompt" to "login")
        // Prefill the login form with the last user that signed in successfully
        prefsManager.lastSuccessUserEmail?.takeIf { it.isNotBlank() }?.let {
            params["login_hint"] = it
        }

        val options = CustomTabsOptions.newBuilder()
            .withToolbarColor(R.color.primary_500)
            .showTitle(true)
            .build()
        // The offline_access scope asks Auth0 for a refresh token. The audience selects the API
        // the access token is issued for.
        WebAuthProvider.login(auth0)
            .withScheme(schema)
            .withScope(
                "openid profile email read:current_user update:current_user_metadata offline_access"
            )
            .withParameters(params)
            .withAudience(
                "https://api.pub.platform.lender.example/"
            )
            .withCustomTabsOptions(options)
            .start(context, object : Callback<Credentials, AuthenticationException> {

                override fun onFailure(exception: AuthenticationException) {
                    // Loading is cleared on every failure, because startAuth0Login never runs on
                    // this path.
                    loadingPrivate.postValue(false)
                    // Cancellation and every other failure cause are routed here, and
                    // handleAuth0Error decides which of them show a dialog.
                    handleAuth0Error(exception)
                    Log.d("Auth0", "Login Failure ${exception.message}")
                }

                override fun onSuccess(credentials: Credentials) {
                    // Prefs are written before the use-case flow starts, so the UUID, logged-in
                    // flag and email are already set when loginAuth0 runs.
                    prefsManager.customerUuid = extractUuid(credentials.idToken)
                    prefsManager.userLoggedOut = false
                    prefsManager.lastSuccessUserEmail = credentials.user.email
                    startAuth0Login(credentials)
                }
            })
    }

    private fun handleAuth0Error(exception: AuthenticationException) {
        // A canceled login shows nothing. Any other failure, whatever its cause, shows the
        // wrong-credentials dialog.
        if (!exception.isCanceled) {
            handleManualLoginError(AuthStatusEnum.UserWrongCreds)
        }
    }

    private fun isSessionExpired(): Boolean {
        // Read-and-clear: true is returned at most once per time the flag is set.
        if (!sharedStateManager.showSessionExpired) {
            return false
        }
        sharedStateManager.showSessionExpired = false
        return true
    }

    fun handleManualLoginError(res: AuthStatusEnum?) {
        // UserError shows the server-supplied title and body, which may be null. Max attempts
        // shows two buttons that each open an external URL. Wrong credentials, null and any other
        // status all fall back to the same incorrect-credentials dialog.
        val bottomData = when (res) {
            is AuthStatusEnum.UserError -> {
                BottomDialogData(
                    DialogDataEntity(
                    mTitleText = res.error?.title,
                    mBodyText = res.error?.content,
                    mPrimaryButtonTextID = R.string.got_it_text
                ))
            }
            is AuthStatusEnum.UserMaxAttemptsReached -> {
                BottomDialogData(
                    DialogDataEntity(
                    mTitleTextID = R.string.account_locked_title,
                    mBodyTextID = R.string.account_locked_description,
                    mPrimaryButtonTextID = R.string.reset_password_text,
                    mSecondaryButtonTextID = R.string.contact_support_text,
                    mSecondaryButtonVisible = true
                ), primaryAction = {
                    launchExternalUrlPrivate.postValue(
                        "https://www.lender.example"
                    )
                }, secondaryAction = {
                    launchExternalUrlPrivate.postValue(
                        "https://support.lender.example"
                    )
                })
            }
            is AuthStatusEnum.UserWrongCreds -> {
                BottomDialogData(
                    DialogDataEntity(
                    mTitleTextID = R.string.incorrect_email_or_password_text,
                    mBodyTextID = R.string.please_try_again_text,
                    mPrimaryButtonTextID = R.string.got_it_text
                ))
            }
            else -> {
                BottomDialogData(
                    DialogDataEntity(
                    mTitleTextID = R.string.incorrect_email_or_password_text,
                    mBodyTextID = R.string.please_try_again_text,
                    mPrimaryButtonTextID = R.string.got_it_text
                ))
            }
        }
        showBottomDialogPrivate.postValue(bottomData)
    }

    override fun startAuth0Login(credentials: Credentials) {
        // Runs on the IO context and reports through postValue, which is why it can be called
        // straight from the Auth0 callback.
        launchCoroutineIO {
            loadingPrivate.postValue(true)
            // The login flow is collected inside the revoke collection. It therefore starts only
            // after revokeLocalStorage emits, and it runs once for each such emission.
            userIdentityUseCases.revokeLocalStorage().collect { _ ->

                userIdentityUseCases.loginAuth0(credentials).collect {
                    if (it.isValid()) {
                        // A valid result is always reported as a manual login, and it clears the
                        // failed auto-auth flag.
                        loginResultPrivate.postValue(Pair(AuthType.MANUAL_LOGIN, it.data!!))
                        prefsManager.failedAutoAuth = false
                    } else if (it is Result.Loading) {
                        // Loading results only forward their isLoading value to the spinner.
                        loadingPrivate.postValue(it.isLoading)
                    } else {
                        // Any other result passes its possibly null data on, so a missing status
                        // still gets the generic incorrect-credentials dialog.
                        handleManualLoginError(it.data)
                    }
                }
            }
        }
    }

    override fun loginSuccessful(authType: AuthType) {
        // Publishes to the shared LoginStateManager, not to this model's own streams.
        loginState.loginSuccessful.postValue(authType)
    }

    fun checkEulaAndNavigate(action: () -> Unit) {
        // When the EULA is not yet accepted, the action is dropped, not deferred. The caller only
        // gets navigation to the EULA overview.
        if (prefsManager.isEulaAccepted) {
            action()
        } else {
            navigationDirectionPrivate.postValue(
                NavGraphLoggedOutDirections.actionGlobalToEulaOverviewFragment()
            )
        }
    }

    /**
     * Logs in directly with a pre-issued JWT token.
     * Decodes the JWT to extract the customer UUID and email, and stores the
     * token together with its absolute expiry time.
     */
    fun loginWithBasicJwt(token: String): Boolean {
        return try {
            // A malformed token throws here. The catch below turns that into false before any pref
            // is written.
            val jwt = JWT(token)

            // Try multiple claim locations for customer UUID
            val customerUuid = jwt.getClaim("customerUUID")?.asString()
                ?: jwt.subject
                ?: jwt.getClaim("sub")?.asString()
                ?: jwt.getClaim("customer_uuid")?.asString()
                ?: jwt.getClaim("customerUuid")?.asString()
                ?: return false

            // JWT expiry, or 90 days from now when the token has none
            val jwtExpiryMillis = jwt.expiresAt?.time
                ?: (System.currentTimeMillis() + (90L * 24 * 60 * 60 * 1000))

            // Store token and expiry in prefs
            prefsManager.basicJwtToken = token
            // Stored as an absolute epoch time in milliseconds. With no exp claim and now = T,
            // this stores T + 7,776,000,000 (90 × 86,400,000).
            prefsManager.basicJwtTokenExpiresAt = jwtExpiryMillis
            prefsManager.currentUserUUID = customerUuid
            // May be null when the token carries no email claim.
            prefsManager.currentUserEmail = jwt.getClaim("email")?.asString()
            prefsManager.userLoggedOut = false
            // Set so that a later checkEulaAndNavigate runs its action instead of redirecting to
            // the EULA.
            prefsManager.isEulaAccepted = true

            // Trigger navigation to main
            loginState.loginSuccessful.postValue(ILoginViewModel.AuthType.MANUAL_LOGIN)

            // True is returned only after the prefs writes and the login signal. A token with none
            // of the UUID claims returns false earlier, with nothing stored.
            true
        } catch (e: Throwable) {
            // Any Throwable gives false, so callers cannot tell a parse error from other failures.
            Log.d("DevTokenLogin", "Failed to parse JWT: ${e.message}")
            false
        }
    }

    /**
     * Three carousel pages, shown in this fixed order.
     */
    override fun getOnboardingItemsForFeature() = listOf(
        OnboardingItem(R.drawable.welcome_carousel_1, R.string.welcome_avant_1),
        OnboardingItem(R.drawable.welcome_carousel_2, R.string.welcome_avant_2),
        OnboardingItem(R.drawable.welcome_carousel_3, R.string.welcome_avant_3)
    )

    /**
     * The getter always returns true.
     */
    val isAuth0loginEnabled: Boolean
        get() = true

}

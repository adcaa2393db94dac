/*
 * Signs a user in by email and password, by GraphQL or with Auth0 credentials, signs them out, and
 * registers push, analytics and bug-report identities for a signed-in user. The email and Auth0
 * logins are chains of cold flows joined by flatMapLatest. An auth result becomes an
 * AuthStatusEnum, then identity and profile data are fetched and merged into a LoginRes, saved as
 * a UserModel, and finally committed as a session. The stages share data only through emitted
 * values and ZeroPrefsManager, where the current user UUID must already match the saved user
 * before the access token is stored. A stage fails by throwing, and the catch at the end of each
 * chain turns that into a single Result.Error.ServerError.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.solraren.CSQ
import com.datadog.android.Datadog
import com.syvinor.shake.Shake
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource
import inc.zerofinancial.level.data.repositories.utils.extractUuid
import inc.zerofinancial.level.domain.bridgemodels.ApplicationListModel
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.bridgemodels.AuthTokenModel
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.manager.IFirebaseManager
import inc.zerofinancial.level.domain.repositories.IAuthDataRepository
import inc.zerofinancial.level.domain.repositories.IIdentityDataRepository
import inc.zerofinancial.level.domain.repositories.IUserDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZendeskManager
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.manager.ZeroUserManager
import inc.zerofinancial.level.manager.applySentryUser
import inc.zerofinancial.level.manager.clearSentryUser
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Several dependencies are internal rather than private, so they are visible across the module,
 * including to helpers such as updateUserSessionGraphQLFlow that are handed this instance.
 */
class UserIdentityUseCasesImpl
@Inject
constructor(
    private val authRepo: IAuthDataRepository,
    internal val userRepo: IUserDataRepository,
    internal val authRemoteData: IAuthRemoteDataSource,
    internal val identityRepo: IIdentityDataRepository,
    internal val firebaseManager: IFirebaseManager,
    internal val prefsManager: ZeroPrefsManager,
    private val graphQLDBManager: IGraphQLDBManager,
    internal val zeroPushManager: ZeroPushManager,
    internal val zeroGatewayManager: ZeroGatewayManager,
    private val zendeskManager: ZendeskManager,
    private val userManager: ZeroUserManager,
    private val sharedStateManager: ZeroSharedStateManager,
    private val auth0CredentialsManager: CredentialsManager
) : IUserIdentityUseCases {
    override suspend fun loginGraphQL(
        email: String,
        password: String
    ): Flow<Result<AuthStatusGraphQLEnum>> {
        // Each auth response is mapped to a new inner flow, and flatMapLatest cancels the previous
        // inner flow when a newer response arrives. Loading(false) is always emitted first. An
        // Error is then passed through and a Success goes to updateUserSessionGraphQL, while any
        // other Result emits only the Loading.
        return authRepo.authGraphQL(email, password).flatMapLatest { response ->
            flow {
                emit(Result.Loading(false))
                when (response) {
                    is Result.Error -> {
                        emit(response)
                    }
                    is Result.Success -> {
                        updateUserSessionGraphQL(response.data)
                            .collect { emit(it) }
                    }
                    else -> {
                    }
                }
            }
        }.catch {
            // Exceptions from the repository or from the session update end the flow with one
            // ServerError instead of reaching the collector.
            emit(Result.Error.ServerError)
        }
    }

    override suspend fun loginMock(
        email: String,
        password: String
    ): Flow<Result<AuthStatusEnum>> {
        // Read when this function is called, not when the returned flow is collected.
        val clientId = prefsManager.getClientId()
        // Stages run in order: processAuthTokenRes, fetchUserIdentity, processUserIdentityRes,
        // insertOrUpdateUser, updateUserSession. fetchUserIdentity emits nothing unless the status
        // is UserFound, so for other statuses the flow completes without any value.
        return authRepo.auth(email, password, clientId).flatMapLatest {
            processAuthTokenRes(email, it)
        }.flatMapLatest {
            fetchUserIdentity(it)
        }.flatMapLatest {
            processUserIdentityRes(it)
        }.flatMapLatest {
            insertOrUpdateUser(it)
        }.flatMapLatest { user ->
            updateUserSession(user, password)
        }.catch {
            emit(Result.Error.ServerError)
        }
    }

    override suspend fun login(
        email: String,
        password: String
    ): Flow<Result<AuthStatusEnum>> {
        // Same stages, in the same order, as loginMock.
        val clientId = prefsManager.getClientId()
        return authRepo.auth(email, password, clientId).flatMapLatest {
            processAuthTokenRes(email, it)
        }.flatMapLatest {
            fetchUserIdentity(it)
        }.flatMapLatest {
            processUserIdentityRes(it)
        }.flatMapLatest {
            insertOrUpdateUser(it)
        }.flatMapLatest { user ->
            updateUserSession(user, password)
        }.catch {
            emit(Result.Error.ServerError)
        }
    }

    override suspend fun loginFinal(
        email: String,
        password: String
    ): Flow<Result<AuthStatusEnum>> {
        val clientId = prefsManager.getClientId()
        return authRepo.auth(email, password, clientId).flatMapLatest {
            // process the auth token result
            processAuthTokenRes(email, it)
        }.flatMapLatest {
            // fetch user identity, profile and applications
            fetchUserIdentity(it)
        }.flatMapLatest {
            // merge identity and profile into the login result
            processUserIdentityRes(it)
        }.flatMapLatest { res ->
            insertOrUpdateUser(res)
        }.flatMapLatest { user ->
            updateUserSession(user, password)
        }.catch {
            // Any stage that throws, such as processAuthTokenRes on an Error result or
            // updateUserSession on a UUID mismatch, ends here as ServerError.
            emit(Result.Error.ServerError)
        }
    }

    // There is no remote password check. A UserFound seeded from the Auth0 tokens goes through
    // processAuth0TokenRes, is then replaced by the result of the token exchange, and follows the
    // GraphQL identity path.
    override suspend fun loginAuth0(
        credentials: Credentials
    ): Flow<Result<AuthStatusEnum>> {
        // Only the access and refresh tokens are copied; the third AuthTokenModel value is left
        // unset here.
        val seedUser = AuthStatusEnum.UserFound(
            AuthTokenModel(
                accessToken = credentials.accessToken,
                refreshToken = credentials.refreshToken
            )
        )
        // uuid read from the id token, null if it can't be extracted
        val extractedIdToken = runCatching { extractUuid(credentials.idToken) }.getOrNull()
        // Best-effort extraction of the `email` claim; a failure here must
        // not block login.
        val email = runCatching { credentials.user.email }.getOrNull()
        // Only a breadcrumb is recorded; a missing email does not stop the login.
        if (email.isNullOrBlank()) authBreadcrumb("auth0 idToken has no email claim")

        // The flow is cold, so nothing below, including the start breadcrumb, runs until a
        // collector subscribes.
        return flow {
            authBreadcrumb("login: start")
            // Set available state data for further references
            emit(Result.Success(seedUser))
        }
            // Get Token
            .flatMapLatest { res ->
                processAuth0TokenRes(email, res)
            }

            // Exchange the Auth0 tokens for the Basic JWT
            .flatMapLatest { fetchAuthTokenExchangeToken(credentials) }

            // Get user identity
            .flatMapLatest { fetchUserIdentityGraphQLAuth0(it, credentials) }

            // Merge Identity data (MainDataBase)
            .flatMapLatest {
                // An Error user result still yields a LoginRes, with no user, so the next stage
                // records DBFindNoRow instead of saving anything.
                processUserIdentityResGraphQL(it)
            }

            // Merge User data (UserDataBase)
            .flatMapLatest {
                insertOrUpdateUser(it)
            }

            // Save user session
            .flatMapLatest { user ->
                updateUserSession(user)
            }
            .catch {
                // extractedIdToken was computed eagerly. It only decides whether the extra
                // breadcrumb is written and never changes the emitted result.
                if (extractedIdToken == null) {
                    runCatching {
                        Sentry.addBreadcrumb("login: caught exception, extraction tokens error", "auth")
                    }
                }
                emit(Result.Error.ServerError)
            }
    }

    // Sentry breadcrumb helper in the 'auth' category.
    internal fun authBreadcrumb(message: String) {
        // Any exception from Sentry is swallowed, so writing a breadcrumb cannot fail the login
        // flow that calls it.
        runCatching { Sentry.addBreadcrumb(message, "auth") }
    }

    // The in-app message is hidden and the Auth0 credentials are cleared right away, at call time.
    // The local cleanup in revokeLocalStorage only runs once the returned flow is collected.
    override suspend fun logout(): Flow<Result<Unit>> {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        auth0CredentialsManager.clearCredentials()
        return revokeLocalStorage()
    }

    override suspend fun revokeLocalStorage(): Flow<Result<Unit>> {
        // Nothing is cleared until collection. The single Loading(false) is emitted only after
        // every step has run. An exception from prefs, shared state or the database reaches the
        // collector, because this flow has no catch. CSQ is wrapped in runCatching, so a failure
        // there does not stop the Datadog and Sentry clearing that follows.
        return flow {
            // log out in preferences storage
            prefsManager.logout()
            // reset shared state manager
            sharedStateManager.reset()
            // nuke db
            graphQLDBManager.nukeGraphQLDB()
            // switch to anonymous identity in Solraren SDK
            runCatching { CSQ.resetIdentity() }
            Datadog.clearUserInfo()
            clearSentryUser()
            emit(Result.Loading(false))
        }
    }

    override fun registerAllServicesIfNeeded() {
        // Does nothing when no user is logged in.
        if (userManager.isLoggedIn()) {
            // The callback may run later. A null token registers nothing.
            firebaseManager.syncInstanceToken { fcmToken ->
                if (fcmToken != null) {
                    // register fcm token on firebase
                    zeroPushManager.registerDevice(fcmToken)
                }
            }
            // The UUID may be null. Then CSQ, Datadog, Braze and Shake are skipped, but
            // applySentryUser is still called with the prefs manager.
            val userId = prefsManager.getCurrentUserUUID()
            // switch to identified identity in Solraren SDK
            runCatching { if (userId != null) CSQ.identify(userId) }
            // setup datadog identity
            userId?.let {
                Datadog.setUserInfo(
                    id = userId,
                    email = prefsManager.getCurrentUserEmail()
                )
            }
            applySentryUser(prefsManager)
            // set braze user
            userId?.let {
                zeroPushManager.changeBrazeUser(userId, prefsManager.getCurrentUserEmail())
            }
            // Shake metadata is set only when the DISABLE_SHAKE_BUGS build flag is false.
            // Environment is the fixed string "PROD" whatever the build.
            if (userId != null && !BuildConfig.DISABLE_SHAKE_BUGS) {
                Shake.setMetadata("UserUUID", userId)
                Shake.setMetadata("Name", prefsManager.getCurrentUserFullName())
                Shake.setMetadata("Email", prefsManager.getCurrentUserEmail())
                Shake.setMetadata("Environment", "PROD")
            }
        }
    }

    override suspend fun updateUserProfile(type: String): Flow<Result<UpdateProfileResponseModel>> {
        // Error results from the repository pass through unchanged. Only thrown exceptions become
        // ServerError.
        return userRepo.updateUserProfile(type).catch {
            emit(Result.Error.ServerError)
        }
    }

    internal suspend fun processAuthTokenRes(
        email: String?,
        res: Result<*>
    ): Flow<AuthStatusEnum> =
        flow {
            // Anything other than a Success holding MockLogin or UserFound ends in the throw
            // below. That covers Error and Loading results, whose data cast gives null. The
            // caller's catch then turns the throw into ServerError.
            when (val info = (res as? Result.Success)?.data) {
                is AuthStatusEnum.MockLogin -> {
                    // One timestamp is shared by the stored UUID and the three mock tokens, so all
                    // four values of a mock login agree and differ from any earlier mock login.
                    val timestamp = System.currentTimeMillis()
                    prefsManager.setCurrentUserUUID("5DEE3703-6D43-4AFC-A7EF-0BE5CBD325D${timestamp}")
                    emit(
                        AuthStatusEnum.UserFound(
                            authToken = AuthTokenModel(
                                "access_token::mock::${timestamp}",
                                "refresh_token::mock::${timestamp}",
                                "forgot_password::mock::${timestamp}"
                            ),
                            isMock = true
                        )
                    )
                }

                is AuthStatusEnum.UserFound -> {
                    // The access token is stored at this stage already, before any identity is
                    // fetched, and again by updateUserSession after its UUID check.
                    prefsManager.setPassword(info.authToken.accessToken)
                    emit(info)
                }

                else -> {
                    throw Exception("Unexpected Status")
                }
            }
        }

    internal suspend fun processAuth0TokenRes(
        email: String?,
        res: Result<*>
    ): Flow<AuthStatusEnum> =
        flow {
            // UserFound and LegacyMigrateUser pass through unchanged. Data is null both for a
            // non-Success result and for a Success holding null, and both hit the null branch.
            when (val info = (res as? Result.Success)?.data) {
                is AuthStatusEnum.UserFound -> {
                    emit(info)
                }
                is AuthStatusEnum.LegacyMigrateUser -> {
                    emit(info)
                }

                null -> {
                    throw Exception("Token exchange returned no success result")
                }

                else -> {
                    throw Exception("Unexpected Status")
                }
            }
        }

    internal suspend fun fetchUserIdentityGraphQL(
        authStatus: AuthStatusEnum?
    ): Flow<Pair<AuthStatusEnum, Result<UserResponseModel?>>> =
        flow {
            // Only UserFound emits, taking the first value of getLoginUser. A null or other status
            // completes empty, so later flatMapLatest stages never run.
            when (val info = authStatus) {
                is AuthStatusEnum.UserFound -> {
                    // fetch user identity data from graphql backend
                    val res = userRepo.getLoginUser().first()
                    emit(Pair(info, res))
                }
                else -> { }
            }
        }

    override suspend fun fetchAuthTokenExchangeToken(
        credentials: Credentials
    ): Flow<AuthStatusEnum> {
        // The call inside the builder takes this instance as its first argument, so it resolves to
        // a different function than this override. first() throws NoSuchElementException if that
        // inner flow emits nothing. Any non-UserFound result throws as well, and the caller's
        // catch handles both.
        return flow {
            // get auth token
            val res = flow { fetchAuthTokenExchangeToken(this@UserIdentityUseCasesImpl, credentials) }.first()
            if (res is AuthStatusEnum.UserFound) {
                prefsManager.setPassword(res.authToken.accessToken)
                emit(res)
            } else {
                throw Exception("Unexpected Status")
            }
        }
    }

    internal suspend fun fetchUserIdentityGraphQLAuth0(
        authStatus: AuthStatusEnum,
        credentials: Credentials
    ): Flow<Pair<AuthStatusEnum, Result<UserResponseModel>?>> =
        flow {
            // Both accepted statuses continue as a UserFound. Any other status completes without
            // emitting.
            when (val info = authStatus) {
                is AuthStatusEnum.UserFound -> {
                    // build the user identity from the Auth0 credentials
                    emitAll(fetchUserIdentityGraphQLAuth0Flow(credentials, info))
                }
                is AuthStatusEnum.LegacyMigrateUser -> {
                    // LegacyMigrateUser is rebuilt as a UserFound from the credentials' tokens.
                    // The third AuthTokenModel value is the credentials' email, or null if reading
                    // it throws.
                    emitAll(fetchUserIdentityGraphQLAuth0Flow(credentials, AuthStatusEnum.UserFound(AuthTokenModel(accessToken = credentials.accessToken, refreshToken = credentials.refreshToken, runCatching { credentials.user.email }.getOrNull()))))
                }
                else -> { }
            }
        }

    // The three lookups run one after another, not in parallel. If one of their flows is empty,
    // first() throws and the login ends as ServerError.
    internal suspend fun fetchUserIdentity(
        authStatus: AuthStatusEnum
    ): Flow<Pair<AuthStatusEnum, IdentityCompositeRes>> =
        flow {
            // Only UserFound produces output. The identity, profile and applications are each
            // looked up once, and each lookup's Result is kept as it is.
            when (val info = authStatus) {
                is AuthStatusEnum.UserFound -> {
                    // fetch user identity
                    val resIdentity = identityRepo.getIdentityResponse().first()
                    // fetch the login user profile
                    val resUser = userRepo.getLoginUser().first()
                    // fetch user applications
                    val resApplications = identityRepo.getApplicationsList().first()
                    emit(
                        Pair(
                            info,
                            IdentityCompositeRes(
                                userRes = resUser,
                                identityRes = resIdentity,
                                applications = resApplications
                            )
                        )
                    )
                }
                else -> { }
            }
        }

    internal suspend fun processUserIdentityResGraphQL(
        res: Pair<AuthStatusEnum, Result<UserResponseModel?>?>
    ): Flow<LoginRes> =
        flow {
            // Three cases apply. An Error result emits a LoginRes with no token or user. A Success
            // with non-null data and a UserFound status emits a LoginRes with token and user but
            // no identity. Everything else throws, for example Success holding null, a null
            // result, a Loading result or a LegacyMigrateUser status.
            res.let { data ->
                if (data.second is Result.Error) {
                    emit(
                        LoginRes(
                            authStatus = data.first,
                            authToken = null,
                            user = null,
                            identity = null
                        )
                    )
                } else if (data.second is Result.Success &&
                    data.first is AuthStatusEnum.UserFound &&
                    data.second?.getOrNull() != null
                ) {
                    // Neither this cast nor the Success cast below can throw, because the
                    // condition above checked both types.
                    val authToken = (data.first as AuthStatusEnum.UserFound).authToken
                    val user = (data.second as Result.Success).data
                    emit(
                        LoginRes(
                            authStatus = data.first,
                            authToken = authToken,
                            user = user,
                            identity = null
                        )
                    )
                } else {
                    throw Exception("Auth Token error")
                }
            }
        }

    internal suspend fun processUserIdentityRes(
        res: Pair<AuthStatusEnum, IdentityCompositeRes>
    ): Flow<LoginRes> =
        flow {
            // A failed composite is emitted, not thrown, so the chain goes on to
            // insertOrUpdateUser, which records DBFindNoRow. Only a successful composite whose
            // status is not UserFound throws.
            res.let { data ->
                if (!data.second.isSuccessful()) {
                    emit(
                        LoginRes(
                            authStatus = data.first,
                            authToken = null,
                            user = null,
                            identity = null
                        )
                    )
                } else if (data.second.isSuccessful() &&
                    data.first is AuthStatusEnum.UserFound
                ) {
                    val authToken = (data.first as AuthStatusEnum.UserFound).authToken
                    data.second.let { compositeRes ->
                        val user = compositeRes.userRes.getOrNull()
                        val identity = compositeRes.identityRes.getOrNull()
                        emit(
                            LoginRes(
                                authStatus = data.first,
                                authToken = authToken,
                                user = user,
                                identity = identity
                            )
                        )
                    }
                } else {
                    throw Exception("Auth Token error")
                }
            }
        }

    internal suspend fun insertOrUpdateUser(
        res: LoginRes
    ): Flow<Pair<LoginRes, Result<UserModel>>> =
        flow {
            // save the user in the database
            val userRes: Result<UserModel> = if (res.user != null) {
                // The first saved result is used. On the GraphQL path identity is always null
                // here.
                userRepo.insertOrUpdateUser(res.user, res.identity).first()
            } else {
                Result.Error.DBFindNoRow
            }
            // The LoginRes is kept beside the save result so that updateUserSession can read both
            // the auth status and the saved UUID.
            emit(res to userRes)
        }

    internal suspend fun updateUserSessionGraphQL(
        info: AuthStatusGraphQLEnum?
    ): Flow<Result<AuthStatusGraphQLEnum.UserFound>> {
        return flow {
            // All emission is done by updateUserSessionGraphQLFlow, which is called inside the
            // builder with this instance; this function emits nothing itself.
            updateUserSessionGraphQLFlow(info, this@UserIdentityUseCasesImpl)
        }
    }

    internal suspend fun updateUserSession(
        info: Pair<LoginRes, Result<UserModel>>,
        password: String? = null
    ): Flow<Result<AuthStatusEnum>> {
        return flow {
            // ResetPassword emits ServerError without throwing. A null or unlisted status
            // completes without emitting anything.
            when (info.first.authStatus) {
                is AuthStatusEnum.ResetPassword -> {
                    emit(Result.Error.ServerError)
                }
                is AuthStatusEnum.LegacyMigrateUser,
                is AuthStatusEnum.UserFound -> {
                    // Proceeds only when the UUID already in prefs equals the UUID of the user
                    // just saved. Otherwise it throws, and the caller's catch turns that into
                    // ServerError. A saved user without a UUID never passes the check.
                    if (info.second.getOrNull()?.uuid != null &&
                        prefsManager.getCurrentUserUUID() == info.second.getOrNull()?.uuid
                    ) {
                        // authToken is set together with user in the success branches of both
                        // merge functions, and without a user insertOrUpdateUser saves nothing
                        // that could pass the UUID check.
                        val authToken = info.first.authToken
                        // The access token is stored before Success is emitted, so a collector
                        // reacting to it runs after setPassword.
                        prefsManager.setPassword(authToken!!.accessToken)
                        emit(Result.Success(info.first.authStatus!!))
                    } else {
                        authBreadcrumb("updateUserSession: mismatch user id: ${info.second.getOrNull()?.uuid} pref user id: ${prefsManager.getCurrentUserUUID()}")
                        throw Exception("UUID mismatch")
                    }
                    // emit suspends until the collector has handled Success, so Firebase, Datadog
                    // and Shake registration run only after that. They are skipped entirely when
                    // the check throws.
                    firebaseManager.syncInstanceToken { fcmToken ->
                        // register fcm token on firebase
                        fcmToken?.let {
                            zeroPushManager.registerDevice(it)
                        }
                    }
                    // setup datadog identity
                    val userId = prefsManager.getCurrentUserUUID()
                    userId?.let {
                        Datadog.setUserInfo(
                            id = userId,
                            email = prefsManager.getCurrentUserEmail()
                        )
                    }
                    // shake user identity
                    if (userId != null && !BuildConfig.DISABLE_SHAKE_BUGS) {
                        Shake.setMetadata("UserUUID", userId)
                        Shake.setMetadata("Name", prefsManager.getCurrentUserFullName())
                        Shake.setMetadata("Email", prefsManager.getCurrentUserEmail())
                        Shake.setMetadata("Environment", "PROD")
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * 90 * 24 * 60 * 60 is 7,776,000 as an Int. Multiplying by 1000L widens it to a Long of
         * 7,776,000,000, a value that would overflow Int's limit of 2,147,483,647.
         */
        private const val BASIC_JWT_TTL_MS: Long = 90 * 24 * 60 * 60 * 1000L // 90 days
    }

    // Holds the three lookup results from fetchUserIdentity unchanged, so processUserIdentityRes
    // can judge them together.
    internal data class IdentityCompositeRes(
        val userRes: Result<UserResponseModel?>,
        val identityRes: Result<IdentityResponseModel?>,
        val applications: Result<ApplicationListModel?>
    ) {
        /**
         * One invalid result, even the applications list, makes the whole composite unsuccessful.
         */
        fun isSuccessful() =
            userRes.isValid() && identityRes.isValid() && applications.isValid()
    }

    // Carries the merged login state between the merge, save and session stages. A null user means
    // the lookup failed or returned nothing.
    data class LoginRes(
        val authStatus: AuthStatusEnum?,
        val authToken: AuthTokenModel? = null,
        val user: UserResponseModel? = null,
        val identity: IdentityResponseModel? = null
    )
}

/*
 * Drives each settings and support screen of the logged-in app under Robolectric, one test per
 * job, and checks both what the screen shows and what it leaves behind in preferences, the Room
 * database, outgoing intents and the receiving servers. Each test gets a fresh LoggedInApp:
 * start() builds it after returningCustomer() and waits for home to load, and finish() closes it.
 * The servers object is touched once per class before any app exists. Tests move between screens
 * with global NavGraphLoggedInDirections actions, act through visible text, view ids or fragment
 * objects, and wait on conditions rather than fixed delays.
 */
package inc.zerofinancial.level.app.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.core.general.AmountSelectionBottomDialogFragment
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.app.ui.settings.mainmenu.FeedbackBottomSheetFragment
import inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileViewModelImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** Each settings and support job run from the program's start, logged in, against the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    companion object {
        /** Started before the first app is made: its HTTP clients take the proxy and trust settings when built. */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    private lateinit var run: LoggedInApp

    @Before fun start() { returningCustomer(); run = LoggedInApp().homeLoaded() }
    /**
     * The isInitialized check keeps finish() from throwing a second error when start() failed
     * before assigning run, so the original failure is the one reported.
     */
    @After fun finish() { if (::run.isInitialized) run.close() }

    /**
     * Counts every row in every user table of the app's GraphQL database, opened read-only from
     * its file path. Android's, Room's and SQLite's bookkeeping tables are left out, so a wiped
     * database counts 0 even though those tables still hold rows. For example, two tables holding
     * 3 and 4 rows give 7.
     */
    private fun databaseRows(): Int = SQLiteDatabase.openDatabase(run.app.getDatabasePath("database-graph-ql.db").path, null,
        SQLiteDatabase.OPEN_READONLY).use { db ->
        val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
            "('android_metadata', 'room_master_table', 'sqlite_sequence')", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // Table names come from sqlite_master and are used as identifiers, so they are backquoted.
        // COUNT(*) always returns exactly one row, so moveToFirst followed by getInt(0) reads it.
        tables.sumOf { t -> db.rawQuery("SELECT COUNT(*) FROM `$t`", null).use { c -> c.moveToFirst(); c.getInt(0) } }
    }

    @Test fun mainMenuThenSignOutClearsTheDeviceAndShowsWelcome() = with(run) {
        val auth0 = app.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE)
        // Puts an access token straight into the Auth0 storage file so the test can check that
        // sign-out removes it as well. commit() writes synchronously, so the token is present
        // before sign-out runs.
        auth0.edit().putString("com.auth0.access_token", "stored").commit()
        go(NavGraphLoggedInDirections.actionGlobalToMainMenu(false))
        waitFor(customer.fullName)
        listOf(R.string.personal_information_text, R.string.app_settings_text, R.string.notifications_text, R.string.agreements_text)
            .forEach { waitFor(string(it)) }
        // Shows the sync filled the database first. The count of 0 after sign-out then proves the
        // data was cleared, not that it was never stored.
        assertTrue(databaseRows() > 0)

        // Sign-out asks for confirmation: this tap opens the question and the next one confirms
        // it.
        tap(string(R.string.sign_out_text))
        tap(string(R.string.yes_sign_out_text))
        waitUntil("welcome") { nav.currentDestination?.id == R.id.fragment_welcome }
        assertFalse(app.mUserManager.isLoggedIn())
        assertEquals("", app.mPrefsManager.basicJwtToken)
        assertFalse(auth0.contains("com.auth0.access_token"))
        // Pairs with the earlier > 0 check: every user table is emptied, while the bookkeeping
        // tables that databaseRows skips may keep rows.
        assertEquals(0, databaseRows())
    }

    @Test fun reviewOpensTheStoreAndFeedbackGoesToSentryWithAScreenshot() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToMainMenu(false))
        tap(string(R.string.review_us_text))
        // Robolectric's shadow records started intents instead of launching them, so the store
        // intent's data URI is read from the next started activity.
        assertEquals("market://details?id=inc.zerofinancial.level", shadowOf(activity).nextStartedActivity.data.toString())

        tap(string(R.string.send_feedback_text))
        waitUntil("feedback sheet") { views().any { it.id == R.id.submitButton } }
        // The sheet is a child of the current fragment and is found by its TAG. The cast fails the
        // test if another fragment holds that tag.
        val sheet = fragment!!.childFragmentManager.findFragmentByTag(FeedbackBottomSheetFragment.TAG) as FeedbackBottomSheetFragment
        sheet.requireView().findViewById<android.view.View>(R.id.addScreenshotTile).performClick()
        // Tapping the tile starts an activity for a result. Robolectric records it without showing
        // a picker, so its intent is kept to answer below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Writes a real 40×80 PNG to the cache so a readable image sits behind the file URI handed
        // back to the app.
        val shot = File(app.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the recorded picker intent with RESULT_OK and the file URI, as the system picker
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        sheet.requireView().findViewById<EditText>(R.id.messageField).setText("The statement page is blank")
        sheet.requireView().findViewById<android.view.View>(R.id.submitButton).performClick()

        // The app's Sentry, pointed at the stand-in receiver by the sentry.dsn setting, sends it there.
        val sentry = AppRun.servers.sentry
        // The upload may finish after the click returns, so the test polls the receiver rather
        // than checking at once.
        waitUntil("feedback at the Sentry receiver") { sentry.items("feedback").isNotEmpty() }
        // single() fails if the feedback was sent in no envelope or in more than one.
        val envelope = sentry.envelopes.single { e -> e.items.any { it.type == "feedback" } }
        @Suppress("UNCHECKED_CAST")
        val feedback = (envelope.items.single { it.type == "feedback" }.json()["contexts"] as Map<String, Map<String, Any?>>)["feedback"]
        assertEquals("The statement page is blank", feedback?.get("message"))
        val attachment = envelope.items.single { it.type == "attachment" }
        assertEquals("screenshot.png", attachment.header["filename"])
        // A PNG file begins with one non-ASCII byte followed by the letters PNG. Checking bytes 1
        // to 3 confirms the attachment holds PNG data, not just a PNG file name.
        assertTrue(attachment.payload.copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
    }

    @Test fun appSettingsSetTheAutoLockTimeAndTurnBiometricsOff() = with(run) {
        // The auto-lock row appears only while biometrics are on, as the last wait in this test
        // shows. So the device and the stored setting are both prepared before the screen opens.
        biometricsAvailable()
        app.mPrefsManager.setBiometricsEnabled(true)
        go(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
        waitFor(string(R.string.auto_lock_default))

        tap(string(R.string.auto_lock_text))
        tap(string(R.string.auto_lock_after_5m))
        waitFor(string(R.string.auto_lock_5m))
        // Five minutes is stored in milliseconds: 5 × 60 000 = 300 000.
        assertEquals(5 * 60_000L, app.mPrefsManager.autoLockAfterMS)

        // The switch must start checked, matching the stored setting. Clicking it asks the user to
        // confirm turning biometrics off.
        views().filterIsInstance<CompoundButton>().single { it.id == R.id.toggle }.apply { assertTrue(isChecked) }.performClick()
        tap(string(R.string.turn_off_text))
        // Turning biometrics off also removes the auto-lock row, so the test waits for both
        // together.
        waitUntil("biometrics off") { !app.mPrefsManager.biometricsEnabled && string(R.string.auto_lock_text) !in texts() }
    }

    @Test fun theAutoLockChoicesOpenWhenThePhoneTurnsAreClosedAndOpenAgain() = with(run) {
        biometricsAvailable()
        app.mPrefsManager.setBiometricsEnabled(true)
        go(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
        tap(string(R.string.auto_lock_text))
        waitFor(string(R.string.auto_lock_after_5m))
        // The sheet cannot be made again without its choices and their answer: it is closed, and the row opens it again.
        recreate()
        waitFor(string(R.string.auto_lock_text))
        // After recreation, no GeneralSelectionDialogFragment may remain among the activity's
        // fragments.
        waitUntil("the sheet closed") { activity.allFragments().none { it is GeneralSelectionDialogFragment } }
        tap(string(R.string.auto_lock_text))
        tap(string(R.string.auto_lock_after_5m))
        waitFor(string(R.string.auto_lock_5m))
        // This is the same stored value as in the first test, so a sheet reopened from the row
        // still saves.
        assertEquals(5 * 60_000L, app.mPrefsManager.autoLockAfterMS)
    }

    @Test fun theBiometricsSwitchShowsTheStoredSetting() = with(run) {
        // The switch is looked up on every call instead of being kept, so each check reads the
        // view currently shown.
        fun switch() = views().filterIsInstance<CompoundButton>().single { it.id == R.id.toggle }
        // No biometrics on this device: turning the switch on is refused, and it shows off again.
        go(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
        waitFor(string(R.string.use_biometrics_text))
        // No biometrics have been set up yet, so this click tries to turn them on and is refused.
        switch().performClick()
        waitUntil("the switch off") { !switch().isChecked }
        assertFalse(app.mPrefsManager.biometricsEnabled)

        // Biometrics on: turning it off and cancelling leaves it on, and it shows on.
        biometricsAvailable()
        app.mPrefsManager.setBiometricsEnabled(true)
        // Popping and navigating again rebuilds the screen so that it reads the setting just
        // changed.
        nav.popBackStack()
        go(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
        waitFor(string(R.string.auto_lock_text))
        switch().performClick()
        // Cancelling the confirmation must leave both the stored setting and the switch on.
        tap(string(R.string.cancel))
        waitUntil("the switch on") { switch().isChecked }
        assertTrue(app.mPrefsManager.biometricsEnabled)
    }

    @Test fun editProfileGoesThroughTheBankPageAndSyncsAgain() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToUserProfileFragment())
        waitFor(customer.email)
        tap(string(R.string.email_text))
        waitUntil("profile page") { nav.currentDestination?.id == R.id.fragment_update_user_profile }
        // The profile edit is a WebView page. Its shadow exposes the last URL loaded and the
        // JavaScript bridge registered on it.
        val web = shadowOf(views().filterIsInstance<WebView>().single())
        // The !! fails at once if the screen never loaded a URL.
        val page = web.lastLoadedUrl!!
        // What the page's script does: send the form to the page, then hand its answer to the app's bridge.
        val answer = OkHttpClient().newCall(Request.Builder().url(page)
            .post("""{"email":"avery.new@customer.example"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
        (web.getJavascriptInterface("Android") as UpdateUserProfileViewModelImpl.UpdateAddressJSInterface).onProcessCompleted(answer)

        // Once the bridge has the answer, the app returns to the profile screen, and the new email
        // then appears there.
        waitUntil("back to the profile") { nav.currentDestination?.id == R.id.fragment_user_profile }
        waitFor("avery.new@customer.example")
    }

    @Test fun agreementsShowALoanContract() = with(run) {
        // Gives WebView.getCurrentWebViewPackage a non-null value for the app to find under
        // Robolectric.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo())
        go(NavGraphLoggedInDirections.actionGlobalToAgreementsFragment())
        tap(string(R.string.loan_contracts))
        // Contract rows are recognised by the "Loan Contract " prefix of their label, and the
        // first one is opened.
        waitUntil("contracts") { texts().any { it.startsWith("Loan Contract ") } }
        tap(texts().first { it.startsWith("Loan Contract ") })
        // The contract is loaded with loadDataWithBaseURL, so its HTML is read from the shadow and
        // must name the borrower. The null-safe chain keeps the wait polling until a WebView with
        // loaded data exists.
        waitUntil("contract page") {
            views().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
                ?.contains("Borrower: ${customer.fullName}") == true
        }
    }

    @Test fun notificationPreferencesFromAccountToCategory() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment())
        // The account label is built as the screen shows it: the card's name, then a bullet and
        // its last four digits.
        val account = "Sample Card (\u2022 ${customer.card!!.lastFour})"
        tap(account)
        waitUntil("categories") { nav.currentDestination?.id == R.id.fragment_notification_selection }
        // The same account label must carry over to the category screen and then to the switch
        // screen.
        waitFor(account)
        tap("Payment reminders")
        waitUntil("category") { nav.currentDestination?.id == R.id.fragment_product_notif_pref }
        waitFor(account)
        // The alert starts enabled. singleOrNull keeps the wait polling while zero or several
        // switches are shown.
        waitUntil("switch on") { views().filterIsInstance<CompoundButton>().singleOrNull()?.isChecked == true }
        views().filterIsInstance<CompoundButton>().single().performClick()

        // customer.notifications is the server's record, so the click must reach it with the
        // reminder no longer enabled.
        waitUntil("kept by the bank") { customer.notifications.none { it.categoryId == "credit_payment_reminder" && it.enabled } }
        waitUntil("shown off") { views().filterIsInstance<CompoundButton>().singleOrNull()?.isChecked == false }
    }

    @Test fun theAmountSheetOpenWhenThePhoneTurnsIsClosedAndOpensAgain() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment())
        tap("Sample Card (\u2022 ${customer.card!!.lastFour})")
        tap("Purchases over an amount")
        waitUntil("purchase alert") { nav.currentDestination?.id == R.id.fragment_product_notif_pref }
        tap(string(R.string.payment_amount))
        // The other-amount radio button marks the amount sheet as shown.
        waitUntil("amount sheet") { views().any { it.id == R.id.otherAmountRadioButton } }
        // The sheet cannot be made again with its limits and its answer: it is closed, and the row opens it again.
        recreate()
        waitUntil("purchase alert") { nav.currentDestination?.id == R.id.fragment_product_notif_pref }
        waitUntil("the sheet closed") { activity.allFragments().none { it is AmountSelectionBottomDialogFragment } }
        tap(string(R.string.payment_amount))
        // Picks the $250 preset, and primary_button confirms it. The row must then show that
        // amount.
        tap("$250")
        views().first { it.id == R.id.primary_button }.performClick()
        waitFor("$250")
    }

    @Test fun supportMenuCallsEmailsAndOpensTheFaq() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
        tap(string(R.string.credit_card_qa))
        waitUntil("card open") { views().any { it.id == R.id.emailUsContainer } }
        // Each click is followed by idle() before the next started activity is read. Each read
        // consumes one recorded intent, so the three checks see the dial, email and FAQ intents in
        // that order.
        views().first { it.id == R.id.callTollFreeContainer }.performClick(); idle()
        shadowOf(activity).nextStartedActivity.apply { assertEquals(Intent.ACTION_DIAL, action); assertEquals("tel:18005550199", data.toString()) }
        views().first { it.id == R.id.emailUsContainer }.performClick(); idle()
        // EXTRA_EMAIL holds an array of recipients, and exactly one is expected.
        assertEquals(listOf("cards@helpdesk.example"), shadowOf(activity).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        views().first { it.id == R.id.myCreditCardFaqs }.performClick(); idle()
        assertEquals("https://help.example/category/370-card", shadowOf(activity).nextStartedActivity.data.toString())
    }
}

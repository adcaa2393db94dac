/*
 * Drives the real MainActivity under Robolectric through three logged-out flows that start on the
 * welcome screen: the EULA, password reset and card activation. Each test launches the app and
 * waits for the welcome fragment. It then taps views by id and polls with waitUntil until the next
 * fragment or view state appears. AppRun.finish runs after every test. The password reset test
 * also counts the fake bank's outbox, and the activation tests read the card held in the fake
 * bank's store.
 */
package inc.zerofinancial.level.app.ui.loggedout

import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView
import inc.zerofinancial.level.core.general.GeneralToastMessageFragment
import inc.zerofinancial.level.fragment
import inc.zerofinancial.level.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** The logged-out jobs next to log in: read the EULA, reset the password, activate a card. */
@RunWith(RobolectricTestRunner::class)
class LoggedOutJobsTest {
    companion object {
        /**
         * Reads AppRun.servers once before any test of the class, so whatever its first access
         * does happens outside the tests.
         */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @After fun finish() = AppRun.finish()

    /**
     * Launches the app and blocks until the welcome fragment exists. Returns it with the activity,
     * because callers tap the welcome buttons through its view.
     */
    private fun welcome(): Pair<MainActivity, WelcomeFragment> {
        val activity = launch().get()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        return activity to activity.fragment<WelcomeFragment>()!!
    }

    /**
     * Waits for fragment T, using its class name as the wait's description, and returns its root
     * view. requireView throws if the fragment has no view yet.
     */
    private inline fun <reified T : Fragment> MainActivity.open(): View {
        waitUntil(T::class.java.simpleName) { fragment<T>() != null }
        return fragment<T>()!!.requireView()
    }

    /**
     * When the id names a ZeroLoadingButtonView, the click goes to the inner loadingButton from
     * its binding rather than to the wrapper. Any other view is clicked as it is.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).let { (it as? ZeroLoadingButtonView)?.mBinding?.loadingButton ?: it }.performClick()

    @Test
    fun theEulaShowsTheGatewayContent() {
        // Gives Robolectric's WebView a current package before the EULA screen builds its web
        // view.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val (activity, welcome) = welcome()
        // The EULA overview is reached from the welcome screen's login button.
        welcome.requireView().tap(R.id.loginButton)
        activity.open<EulaOverviewFragment>().tap(R.id.view_eula_button)
        val content = activity.open<EulaContentFragment>()
        // The expected page is the whole eula_content raw resource, read as one string.
        val text = app.resources.openRawResource(R.raw.eula_content).bufferedReader().use { it.readText() }
        waitUntil("the EULA text in the web view") {
            // The web view is the container's first child, added at run time. The safe cast yields
            // null until it exists, and the wait retries.
            val web = (content.findViewById<android.view.ViewGroup>(R.id.webview_container).getChildAt(0) as? WebView)
            // Compares the resource text with the data last passed to loadDataWithBaseURL on the
            // shadow.
            web != null && shadowOf(web).lastLoadDataWithBaseURL?.data == text
        }
    }

    @Test
    fun resetPasswordRefusesABadEmailAndConfirmsAGoodOne() {
        val (activity, welcome) = welcome()
        assertTrue(activity.texts().contains(activity.getString(R.string.forgot_password_link)))
        welcome.requireView().tap(R.id.forgotPasswordLink)
        val form = activity.open<ForgotPasswordFragment>()
        val field = form.findViewById<EditText>(R.id.emailField)
        val layout = form.findViewById<TextInputLayout>(R.id.emailInputLayout)
        // The outbox size is taken now, so the two invalid attempts can be shown to send nothing.
        val sentBefore = AppRun.servers.bank.outbox.size
        // Both an empty field and an address with no domain must end on the same inline error.
        for (bad in listOf("", "avery.tester@")) {
            field.setText(bad)
            form.tap(R.id.sendResetButton)
            // Lets queued work run before the error is read.
            AppRun.settle(300)
            assertEquals(activity.getString(R.string.pls_enter_a_valid_email_address), layout.error?.toString())
        }
        assertEquals(sentBefore, AppRun.servers.bank.outbox.size)
        field.setText("avery.tester@customer.example")
        form.tap(R.id.sendResetButton)
        val message = form.findViewById<TextView>(R.id.confirmation_message)
        waitUntil("the confirmation") { message.text.isNotEmpty() }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.confirmation_container).visibility)
        // Once confirmed, the form's email field is no longer shown.
        assertFalse(field.isShown)
        assertEquals("If an account exists for avery.tester@customer.example, we've sent a link to reset the password.",
            message.text.toString())
        // The newest outbox message has kind "password_reset", so a reset was sent for the good
        // address.
        assertEquals("password_reset", AppRun.servers.bank.outbox.last()["kind"])
    }

    /**
     * Fills card last four, SSN last four and the new-card customer's email, then taps activate.
     * The finish button is checked hidden before the tap, so a later visible one shows the
     * activation's effect. Returns the activity and form for the caller's checks.
     */
    private fun activate(cardLast4: String, ssnLast4: String): Pair<MainActivity, View> {
        val (activity, welcome) = welcome()
        welcome.requireView().tap(R.id.activate_card_button)
        val form = activity.open<ActivateCreditCardFragment>()
        form.findViewById<EditText>(R.id.creditCardField).setText(cardLast4)
        form.findViewById<EditText>(R.id.ssnField).setText(ssnLast4)
        form.findViewById<EditText>(R.id.emailField).setText("blake.newcard@customer.example")
        assertFalse(form.findViewById<View>(R.id.finishButton).isShown)
        form.tap(R.id.activateCardButton)
        return activity to form
    }

    @Test
    fun activatesACardWhileLoggedOut() {
        // The card is taken from the fake bank's store, so its status can be read after the flow
        // changes it.
        val card = AppRun.servers.bank.store.byEmail("blake.newcard@customer.example")!!.card!!
        // With the card's real last four and SSN last four "4321", activation succeeds; the error
        // test below uses "0000".
        val (activity, form) = activate(card.lastFour, "4321")
        waitUntil("the form to give way to the finish button") { form.findViewById<View>(R.id.input_container).visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.finishButton).visibility)
        // The store's card object itself is now "active", which shows the request reached the
        // bank.
        assertEquals("active", card.status)
        form.tap(R.id.finishButton)
        waitUntil("the success toast") { activity.texts().contains(activity.getString(R.string.activated_card_success)) }
    }

    @Test
    fun aCardThatDoesNotMatchShowsTheErrorToast() {
        val card = AppRun.servers.bank.store.byEmail("blake.newcard@customer.example")!!.card!!
        val (activity, _) = activate(card.lastFour, "0000")
        waitUntil("the error toast") { activity.fragment<GeneralToastMessageFragment>() != null }
        assertTrue(activity.texts().contains("An error has occurred"))
    }
}

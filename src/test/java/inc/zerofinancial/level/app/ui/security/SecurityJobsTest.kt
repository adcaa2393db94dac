/*
 * Runs MainActivity through AppRun against stub servers, with ShadowBiometricPrompt standing in
 * for the user's answer to the system prompt. The servers are reached once for the class, and
 * AppRun.finish runs after each test. Most tests store a session, mark a returning customer, set
 * the device's biometrics and then wait for a screen. After that they act through the prompt
 * shadow, taps or navigation. The last two tests start without a session and navigate from the
 * welcome screen to the forced update question.
 */
package inc.zerofinancial.level.app.ui.security

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.prefs
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.NavGraphMainDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.dialog.OptionsDialogFragment
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView
import inc.zerofinancial.level.destination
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
import org.robolectric.shadows.ShadowBiometricPrompt

/** The lock screen, turning biometrics on, and the update screen. BiometricPrompt runs under Robolectric's shadows. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    companion object {
        /**
         * The property is read only for its effect before the first test, and its value is
         * discarded.
         */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    /**
     * Runs after every test so that nothing from one launch carries into the next.
     */
    @After fun finish() = AppRun.finish()


    /**
     * The session, the device's biometrics and the stored preference are all set before launch.
     * The wait needs both the lock fragment and a live prompt, because the tests act on the prompt
     * right away.
     */
    private fun lockScreen(): MainActivity {
        AppRun.storeSession()
        AppRun.returningCustomer()
        AppRun.biometrics(true)
        prefs.setBiometricsEnabled(true)
        val activity = launch().get()
        waitUntil("the lock screen and its prompt") { activity.fragment<BiometricsFragment>() != null && ShadowBiometricPrompt.getCurrentPrompt() != null }
        return activity
    }

    @Test
    fun unlocksWithBiometrics() {
        val activity = lockScreen()
        // A successful answer is expected to lead on to the logged-in view pager.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil("the logged-in view pager") { activity.destination == R.id.fragment_view_pager }
        assertEquals(R.id.fragment_view_pager, activity.destination)
    }

    @Test
    fun signsOutFromTheLockScreen() {
        val activity = lockScreen()
        // After a cancel, the lock screen stays and offers sign-out.
        ShadowBiometricPrompt.cancelCurrentSession()
        assertTrue(activity.texts().contains(app.getString(R.string.sign_out_passcode)))
        activity.fragment<BiometricsFragment>()!!.requireView().findViewById<View>(R.id.sign_out).performClick()
        waitUntil("the sign-out question") { activity.fragment<ZeroBasicBottomDialogFragment>() != null }
        // Confirming the question is expected to return to welcome with the stored basic JWT no
        // longer valid.
        activity.fragment<ZeroBasicBottomDialogFragment>()!!.requireView().findViewById<View>(R.id.primary_button).performClick()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        assertFalse(prefs.hasValidBasicJwt())
    }

    @Test
    fun aLockoutStillAsksToUnlockWhenTheAppComesBack() {
        AppRun.storeSession()
        AppRun.returningCustomer()
        AppRun.biometrics(true)
        prefs.setBiometricsEnabled(true)
        val controller = launch()
        val activity = controller.get()
        waitUntil("the lock screen and its prompt") { activity.fragment<BiometricsFragment>() != null && ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Too many failed attempts: the prompt ends in a lockout.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        waitUntil("the lockout notice") { activity.texts().contains(app.getString(R.string.biometrics_lockout_description_3)) }
        // Sends the activity to the background and back. Afterwards it must still be on the lock
        // screen, with the view model not marked as passed.
        controller.pause().stop().restart().start().resume()
        AppRun.settle()
        assertEquals(R.id.fragment_biometrics, activity.destination)
        assertFalse(activity.viewModel.isBiometricsPassed)
    }

    @Test
    fun turnsBiometricsOn() {
        AppRun.storeSession()
        AppRun.returningCustomer()
        // With no biometrics at launch, the app opens straight to home. Biometrics are offered
        // only afterwards, for the enable screen.
        AppRun.biometrics(false)
        val activity = launch().get()
        waitUntil("the logged-in view pager") { activity.destination == R.id.fragment_view_pager }
        AppRun.biometrics(true)
        activity.findNavController(R.id.main_nav_host_fragment).navigate(NavGraphMainDirections.actionGlobalToEnableBiometricsFragment())
        waitUntil("the enable-biometrics screen") { activity.fragment<EnableBiometricsFragment>() != null }
        // The click goes to the inner loading button in the view's binding, not to the
        // ZeroLoadingButtonView itself.
        activity.fragment<EnableBiometricsFragment>()!!.requireView().findViewById<ZeroLoadingButtonView>(R.id.enable_biometrics_button)
            .mBinding.loadingButton.performClick()
        waitUntil("the prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil("home again") { activity.destination == R.id.fragment_view_pager }
        assertTrue(prefs.getBiometricsEnabled())
    }

    @Test
    fun theUpdateScreenOffersOnlyTheUpdateWhenForced() {
        // Without a stored session the app opens on the welcome screen.
        val activity = launch().get()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        activity.findNavController(R.id.main_nav_host_fragment).navigate(NavGraphMainDirections.actionGlobalToUpdateAppFragment(true))
        waitUntil("the update question") { activity.fragment<OptionsDialogFragment>() != null }
        val options = activity.fragment<OptionsDialogFragment>()!!.requireDialog()
        // When the update is forced, the cancel button is hidden, so accepting is the only choice.
        assertEquals(View.GONE, options.findViewById<View>(R.id.cancelButton).visibility)
        options.findViewById<View>(R.id.acceptButton).performClick()
        val screen = activity.fragment<UpdateAppFragment>()!!.requireView()
        // Accepting moves to the update screen, which shows its progress bar.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun theBackKeyLeavesTheForcedUpdateQuestionOpen() {
        val activity = launch().get()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        activity.findNavController(R.id.main_nav_host_fragment).navigate(NavGraphMainDirections.actionGlobalToUpdateAppFragment(true))
        waitUntil("the update question") { activity.fragment<OptionsDialogFragment>() != null }
        activity.fragment<OptionsDialogFragment>()!!.requireDialog().onBackPressed()
        // Runs the tasks queued on the main looper, so any dismissal caused by the back press
        // would already have happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragment<OptionsDialogFragment>()?.dialog?.isShowing == true)
    }
}

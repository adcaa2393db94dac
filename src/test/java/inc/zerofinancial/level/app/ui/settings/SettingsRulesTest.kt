/*
 * Checks two rules the settings screens rely on, using a fresh logged-in app per test, as in
 * SettingsJobsTest. The first rule covers the auto-lock sheet's five choices and how each is
 * stored. The second is that a purchase alert saved on the device reaches the server's customer
 * record and is read back from it after the device's sync flags are reset.
 */
package inc.zerofinancial.level.app.ui.settings

import android.widget.CompoundButton
import android.widget.EditText
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the settings jobs rest on: the auto-lock choices, and a saved alert kept by the bank and shown again. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    companion object {
        /** Started before the first app is made: its HTTP clients take the proxy and trust settings when built. */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    private lateinit var run: LoggedInApp

    @Before fun start() { returningCustomer(); run = LoggedInApp().homeLoaded() }
    @After fun finish() { if (::run.isInitialized) run.close() }

    @Test fun autoLockOffersFiveChoicesEachKeptAsItsMinutes() = with(run) {
        biometricsAvailable()
        app.mPrefsManager.setBiometricsEnabled(true)
        go(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
        // Each choice pairs a sheet label with the minutes it must store, and rows holds the
        // summary the setting row then shows for the same index. For example, index 3 taps the
        // 5-minute label and expects auto_lock_5m, option 5 and 300 000 ms.
        val choices = listOf(R.string.auto_lock_default to 0, R.string.auto_lock_after_1m to 1, R.string.auto_lock_after_2m to 2,
            R.string.auto_lock_after_5m to 5, R.string.auto_lock_after_10m to 10)
        val rows = listOf(R.string.auto_lock_default, R.string.auto_lock_1m, R.string.auto_lock_2m, R.string.auto_lock_5m, R.string.auto_lock_10m)
        // Walks from the last choice back to the first, so every pick changes the stored value and
        // the default (0) is chosen last, from a non-default state.
        for ((index, choice) in choices.withIndex().reversed()) {
            tap(string(R.string.auto_lock_text))
            val offered = choices.map { string(it.first) }
            waitUntil("the choices") { texts().containsAll(offered) }
            // The sheet lists them in this order (the row behind it may show one of them too).
            assertEquals(offered, texts().filter { it in offered }.takeLast(offered.size))
            tap(string(choice.first))
            waitFor(string(rows[index]))
            // The choice is stored twice: as minutes in the option and as milliseconds, so 10
            // gives 600 000.
            assertEquals(choice.second, app.mPrefsManager.autoLockOption)
            assertEquals(choice.second * 60_000L, app.mPrefsManager.autoLockAfterMS)
        }
    }

    @Test fun aSavedAlertIsKeptByTheBankAndShownAgain() = with(run) {
        val account = "Sample Card (\u2022 ${customer.card!!.lastFour})"
        // Each call opens the purchase alert from the preferences screen again, through the
        // account and its category.
        fun openPurchaseAlert() {
            go(NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment())
            tap(account)
            tap("Purchases over an amount")
            waitUntil("purchase alert") { nav.currentDestination?.id == R.id.fragment_product_notif_pref }
        }
        // Matching by id with singleOrNull keeps waits polling while no toggle, or more than one,
        // is present.
        fun switch() = views().filterIsInstance<CompoundButton>().singleOrNull { it.id == R.id.toggle }

        openPurchaseAlert()
        waitUntil("switch off") { switch()?.isChecked == false }
        switch()!!.performClick()
        tap(string(R.string.payment_amount))
        tap("$100")
        views().first { it.id == R.id.primary_button }.performClick()
        waitFor("$100")
        tap(string(R.string.payment_amount))
        waitUntil("amount sheet") { views().any { it.id == R.id.otherAmountRadioButton } }
        // Choosing Other amount and typing 250 replaces the $100 picked just before, so only the
        // second answer may be saved.
        views().first { it.id == R.id.otherAmountRadioButton }.performClick()
        (views().first { it.id == R.id.amountField } as EditText).setText("250")
        views().first { it.id == R.id.primary_button }.performClick()
        waitFor("$250")
        tap(string(R.string.save))

        val purchases = customer.notifications.single { it.categoryId == "card_high_purchase_notification" }
        // The server must hold the alert enabled, with one attribute whose value is the typed
        // amount as the number 250.
        waitUntil("kept by the bank") { purchases.enabled && purchases.attributes.single()["value"] == 250 }

        // Forget what this device holds and read the alerts from the bank again.
        app.mSharedStateManager.notifCategorySynced = false
        app.mPrefsManager.setNotifCategorySynced(false)
        // Pops back to the pager (kept on the stack) so the alert is reached again by the same
        // route.
        nav.popBackStack(R.id.fragment_view_pager, false)
        openPurchaseAlert()
        waitFor("$250")
        waitUntil("switch on") { switch()?.isChecked == true }
    }
}

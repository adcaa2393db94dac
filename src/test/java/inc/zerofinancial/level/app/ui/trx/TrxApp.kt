package inc.zerofinancial.level.app.ui.trx

import android.database.sqlite.SQLiteDatabase
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentOverviewHolder
import inc.zerofinancial.level.app.ui.product.LoanDetailsFragment
import inc.zerofinancial.level.app.ui.settings.LoggedInApp

/**
 * The logged-in program of a returning customer (no onboarding queued over the screens a test opens) on a device without
 * biometrics, once the customer sync has stored the card with its points and payments.
 */
fun loggedInWithAccounts(): LoggedInApp {
    AppRun.biometrics(false)
    AppRun.returningCustomer()
    return LoggedInApp().apply {
        waitUntil("the accounts stored", seconds = 60) {
            runCatching {
                SQLiteDatabase.openDatabase(app.getDatabasePath("database-graph-ql.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT (SELECT COUNT(*) FROM RoomCreditCardProductGraphQL WHERE newPointBalance IS NOT NULL) * " +
                        "(SELECT COUNT(*) FROM RoomCreditCardPaymentGraphQL)", null)
                        .use { it.moveToFirst() && it.getInt(0) > 0 }
                }
            }.getOrDefault(false)
        }
    }
}

/** Opens a screen of the logged-in program and waits until [ready] holds for it. */
inline fun <reified F : Fragment> LoggedInApp.open(directions: NavDirections, crossinline ready: (F) -> Boolean): F {
    go(directions)
    waitUntil("${F::class.simpleName} ready", seconds = 60) {
        val shown = fragment as? F
        if (shown == null && nav.currentDestination?.id == R.id.fragment_view_pager) go(directions)
        shown != null && ready(shown)
    }
    return fragment as F
}

/** Opens the loan's dashboard once its sync (LoanServicingDashQuery, which stores the loan's payments and tasks) has shown. */
fun LoggedInApp.loanDetailsSynced(uuid: String): LoanDetailsFragment =
    open<LoanDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(uuid)) { f ->
        f.viewModel.models.value.orEmpty().any { (it as? LoanPaymentOverviewHolder.Model)?.isLocal == false }
    }

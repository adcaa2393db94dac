/*
 * Drives the debug drawer's jobs from the app's real start. Each test launches through AppRun,
 * sometimes via openHome with a stored session. It opens the drawer by tapping the debug overlay,
 * finds rows in its RecyclerView by the text they show, then taps or toggles them. It waits on
 * prefs, window flags, the local database, posted notifications or the navigation destination.
 * waitUntil runs the main looper between checks, and AppRun.finish ends each test's activities so
 * the next test starts clean.
 */
package inc.zerofinancial.level.app.ui.dev

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.prefs
import inc.zerofinancial.level.AppRun.servers
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.destination
import inc.zerofinancial.level.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dev drawer's jobs (debug build), each from the program's start: the DEV overlay opens DevToolFragment. */
@RunWith(RobolectricTestRunner::class)
class DevToolJobsTest {

    companion object {
        /** Up before ZeroApp builds its HTTP clients, which take the proxy and trust settings then. */
        @BeforeClass @JvmStatic fun startServers() { servers }
    }

    /**
     * The default test customer, used by openHome and for lookups in the server's store.
     */
    private val avery = "avery.tester@customer.example"
    private fun launch() = AppRun.launch()

    @After fun finish() = AppRun.finish()

    /**
     * Waits twice: first for the fragment's view and a "User Email" row, meaning the rows are
     * bound, then for the drawer to finish sliding.
     */
    private fun MainActivity.openDrawer(): DevToolFragment {
        findViewById<View>(R.id.debug_overlay).performClick()
        waitUntil("the dev tools") { drawerFragment()?.view != null && rowTexts().any { it.startsWith("User Email") } }
        // A row is tapped once the drawer has slid open, as a person can.
        waitUntil("the drawer open") { drawerOpen() }
        return drawerFragment()!!
    }

    /**
     * Null until the drawer fragment is attached; as? gives null for another fragment type instead
     * of throwing.
     */
    private fun MainActivity.drawerFragment() = supportFragmentManager.findFragmentById(R.id.side_mode_fragment_container) as? DevToolFragment

    private fun MainActivity.drawerOpen() = findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)

    /**
     * The list is measured and laid out by hand, 1080 wide and 20000 tall, so the RecyclerView
     * binds every row that fits, not only those on screen. Each call lays it out again, so the
     * children reflect the adapter's latest data.
     */
    private fun MainActivity.rows(): List<View> {
        val list = drawerFragment()!!.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Unlike the shared View.texts, this ignores visibility, so text in hidden views still
     * matches.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun MainActivity.rowTexts() = rows().flatMap { it.texts() }

    /** The drawer row whose subtitle starts with [text]. */
    private fun MainActivity.row(text: String): View {
        // rows() lays the list out again on each call, so the row is looked up afresh after the
        // wait; first throws if it has gone by then.
        waitUntil("the row \"$text\"") { rows().any { r -> r.texts().any { it.startsWith(text) } } }
        return rows().first { r -> r.texts().any { it.startsWith(text) } }
    }

    /**
     * The tap goes to the row's view with id container.
     */
    private fun MainActivity.tapRow(text: String) = row(text).findViewById<View>(R.id.container).performClick()

    /**
     * performClick on a CompoundButton flips its checked state and fires its listener.
     */
    private fun MainActivity.toggleRow(text: String) = row(text).findViewById<CompoundButton>(R.id.toggle).performClick()

    /** Taps the option showing [label] in the open selection dialog. */
    private fun MainActivity.chooseOption(label: String) {
        // Walks each open dialog's view tree one level at a time; generateSequence stops at the
        // first empty level. It returns the first TextView whose text equals the label exactly,
        // and the click then goes to that view's parent.
        fun option(): View? = allFragments().filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .flatMap { generateSequence(listOf(it)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { l -> l.isNotEmpty() } }.flatten() }
            .firstOrNull { it is TextView && it.text.toString() == label }
        waitUntil("the option \"$label\"") { option() != null }
        (option()!!.parent as View).performClick()
    }

    /**
     * Opens a new read-only connection on each call, so it sees rows committed by the app's own
     * connection; use closes both the database and the cursor.
     */
    private fun trxRows(): Int = SQLiteDatabase.openDatabase(app.getDatabasePath("database-graph-ql.db").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { db -> db.rawQuery("SELECT COUNT(*) FROM RoomCreditCardTrx", null).use { it.moveToFirst(); it.getInt(0) } }

    /**
     * All prefs are written before launch, since start-up routing reads them; with no biometrics
     * and the EULA accepted, nothing stands between the start and the view pager.
     */
    private fun openHome(email: String = avery): MainActivity {
        AppRun.storeSession(email)
        AppRun.returningCustomer()
        AppRun.biometrics(false)
        prefs.setEulaAccepted(true)
        val activity = launch().get()
        waitUntil("home") { activity.destination == R.id.fragment_view_pager }
        return activity
    }

    @Test
    fun listsTheTestCustomersAndLogsInAsOne() {
        AppRun.biometrics(false)
        prefs.setEulaAccepted(true)
        AppRun.returningCustomer()
        val activity = launch().get()
        waitUntil("welcome") { activity.fragment<WelcomeFragment>() != null }
        val drawer = activity.openDrawer()
        // One "Enable" row turns both the user and the Auth0 overrides on together.
        activity.toggleRow("Enable")
        waitUntil("both overrides on") { prefs.getOverrideUser() && prefs.getOverrideAuth0() }
        // The picker opens only once GET /api/tokens has answered.
        val tokens = DevToolViewModelImpl::class.java.getDeclaredField("testTokens").apply { isAccessible = true }
        waitUntil("the test customers") { (tokens.get(drawer.viewModel) as java.util.concurrent.atomic.AtomicReference<*>).get() != null }
        activity.tapRow("User Selected")
        // Uses the first test customer's name from the server, which chooseOption must match
        // exactly.
        val name = servers.bank.testTokens().first()["name"] as String
        activity.chooseOption(name)
        // This wait allows 30 s, longer than the 20 s default, for the login round trip.
        waitUntil("home as the test customer", 30_000) { activity.destination == R.id.fragment_view_pager }
        assertTrue(prefs.hasValidBasicJwt())
        // The picked label is what ends up stored as the current user's email.
        assertEquals(name, prefs.getCurrentUserEmail())
    }

    @Test
    fun theOverrideAndScreenshotSwitchesWriteTheirSettings() {
        // No session is stored, so the app starts logged out and the drawer opens over the welcome
        // screen.
        val activity = launch().get()
        activity.openDrawer()
        activity.toggleRow("Enable")
        waitUntil("both overrides on") { prefs.getOverrideUser() && prefs.getOverrideAuth0() }
        activity.toggleRow("Disable Screenshot")
        // Kotlin's infix and binds tighter than !=, so this tests the FLAG_SECURE bit.
        waitUntil("the secure window flag") { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        // The same row toggles, so a second tap turns both overrides off.
        activity.toggleRow("Enable")
        waitUntil("both overrides off") { !prefs.getOverrideUser() && !prefs.getOverrideAuth0() }
    }

    @Test
    fun nukeEverythingRevokesTheSessionAndShowsWelcome() {
        val activity = openHome()
        activity.openDrawer()
        activity.tapRow("Nuke Everything")
        // The local revoke runs beside the logout that opens welcome, so the two are waited for together.
        waitUntil("welcome and the revoke") { activity.fragment<WelcomeFragment>() != null && !prefs.hasValidBasicJwt() }
        assertEquals(R.id.fragment_welcome, activity.destination)
    }

    @Test
    fun choosingACardTransactionMockDeletesLocalTransactions() {
        val activity = openHome()
        // Inserts a row with only uuid and productUuid, which relies on the table's other columns
        // accepting their defaults.
        SQLiteDatabase.openDatabase(app.getDatabasePath("database-graph-ql.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO RoomCreditCardTrx (uuid, productUuid) VALUES (?, ?)", arrayOf("local-trx", "card"))
        }
        // Starting from exactly one row, a later count of zero proves the row was deleted.
        assertEquals(1, trxRows())
        activity.openDrawer()
        activity.tapRow("CC Trx:")
        activity.chooseOption("CC Purchase Trx")
        waitUntil("the local transactions deleted") { trxRows() == 0 }
        // The chosen option is stored as that asset file's name.
        assertEquals("1_credit_card_purchase_trx_response.json", prefs.getMockResponseCCTrx())
    }

    @Test
    fun theTestNotificationCarriesTheDeepLink() {
        // Granted beforehand, since newer Android versions refuse to post notifications without
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch().get()
        activity.openDrawer()
        activity.tapRow("Test Notification")
        waitUntil("the deep link box") { activity.allFragments().any { it is inc.zerofinancial.level.core.general.GeneralInputBoxDialogFragment && it.view != null } }
        val box = activity.allFragments().first { it is inc.zerofinancial.level.core.general.GeneralInputBoxDialogFragment }.requireView()
        // The padded input expects the deep link to be trimmed before it goes into the intent.
        box.findViewById<EditText>(R.id.textField).setText("  loan_product_page ")
        box.findViewById<View>(R.id.confirm_button).performClick()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the test notification") { manager.allNotifications.isNotEmpty() }
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        val intent = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("loan_product_page", intent.getStringExtra("deeplink_uri"))
    }

    @Test
    fun withMockResponsesOnTheAppReadsTheAssetFiles() {
        // The controller is kept so this first activity can be ended before openHome launches a
        // second one.
        val controller = launch()
        controller.get().openDrawer()
        controller.get().toggleRow("Use Mock Response")
        waitUntil("the mock flags") { prefs.getUseMockResponse() && prefs.getUseMockResponseForCCTrxOnly() }
        // Destroyed by hand; AppRun.finish skips controllers whose activity is already destroyed.
        controller.pause().stop().destroy()
        // A loan-only customer: the card the app now stores comes from mock/account_overview_response.json.
        openHome("casey.borrower@customer.example")
        // The card looked for belongs to the default customer, which the loan-only customer's own
        // bank data would not hold.
        val card = servers.bank.store.byEmail(avery)!!.card!!.uuid
        waitUntil("the mocked account") {
            // Scans every table, row and string column for that uuid; runCatching treats a table
            // that cannot be selected as no match, and any stops at the first hit.
            SQLiteDatabase.openDatabase(app.getDatabasePath("database-graph-ql.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
                tables.any { t -> runCatching { db.rawQuery("SELECT * FROM `$t`", null).use { c ->
                    generateSequence { if (c.moveToNext()) c else null }.any { row -> (0 until row.columnCount).any { i -> row.getType(i) == android.database.Cursor.FIELD_TYPE_STRING && row.getString(i) == card } }
                } }.getOrDefault(false) }
            }
        }
    }

    @Test
    fun theWorkflowRowOpensTheWorkflowMenuOfTheLastViewedProduct() {
        val activity = openHome()
        // Cached before the drawer opens, so the workflow row uses this product.
        prefs.cacheLastViewedProduct(WorkflowProductType.LOAN.raw, servers.bank.store.byEmail(avery)!!.loan!!.uuid)
        activity.openDrawer()
        activity.tapRow("Workflows for last viewed product")
        waitUntil("the workflow menu") { activity.destination == R.id.fragment_workflow_menu }
        waitUntil("the drawer closed") { !activity.drawerOpen() }
    }

    @Test
    fun withMockResponsesTheWorkflowMenuOffersTheMockCasesAndRunsTheChosenOne() {
        val activity = openHome()
        // Set straight in prefs once home is up, before the workflow menu loads.
        prefs.setUseMockResponse(true)
        prefs.cacheLastViewedProduct(WorkflowProductType.CREDIT.raw, servers.bank.store.byEmail(avery)!!.card!!.uuid)
        activity.openDrawer()
        activity.tapRow("Workflows for last viewed product")
        waitUntil("the workflow menu") { activity.destination == R.id.fragment_workflow_menu }
        // A depth-first sequence of the view and all its descendants.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        fun case() = activity.window.decorView.all().filterIsInstance<RadioButton>().firstOrNull { it.text.toString() == "Success" }
        // The case chosen in mock/workflow_mock_cases.json, offered under "Make card payment".
        waitUntil("the mock case option") { case() != null }
        assertTrue(case()!!.isChecked)
        // Climbs from the radio button to the ancestor whose parent is the RecyclerView, which is
        // the list item, and taps it.
        generateSequence(case() as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // The workflow's first step comes from the chosen case's asset file, not from the bank (whose balance differs).
        assertTrue(servers.bank.store.byEmail(avery)!!.card!!.balanceCents != 46815L)
        // The screen must be the workflow step and show the asset's amount, which the bank's
        // balance cannot produce.
        waitUntil("the mocked first step") { activity.destination == R.id.fragment_workflow_step && activity.window.decorView.texts().any { "$468.15" in it } }
    }
}

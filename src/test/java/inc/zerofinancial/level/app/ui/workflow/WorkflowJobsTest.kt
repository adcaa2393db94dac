/*
 * Runs workflows in the logged-in app against the test bank, taps through their steps as a user
 * would, and checks both the screens and the bank store's records. frames pumps the main looper in
 * 16 ms slices until a condition holds or 30 s pass. see, seeIn and step build on it to wait for
 * text or for an action button on the workflow step destination. start launches a workflow by key
 * for the card, and views flattens a view tree. Each test gets a new run in start, and several
 * change the card or customer in the store before asserting on it.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.settings.LoggedInApp
import inc.zerofinancial.level.app.ui.trx.loggedInWithAccounts
import inc.zerofinancial.level.core.customview.wheel_view.WheelPickerView
import inc.zerofinancial.level.core.workflow.WorkflowActionButton
import inc.zerofinancial.level.core.workflow.WorkflowCheckboxInput
import inc.zerofinancial.level.core.workflow.WorkflowDateInput
import inc.zerofinancial.level.core.workflow.WorkflowEditTextInput
import inc.zerofinancial.level.core.workflow.WorkflowRadioInput
import inc.zerofinancial.level.core.workflow.WorkflowScriptView
import inc.zerofinancial.level.core.workflow.WorkflowSelectInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner

/** Workflows run step by step from the program's start, logged in, against the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class WorkflowJobsTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun servers() { inc.zerofinancial.level.AppRun.servers }
    }

    private lateinit var run: LoggedInApp
    /**
     * Getters, so both read through whichever run the current test holds.
     */
    private val servers get() = run.servers
    private val card get() = run.customer.card!!

    @Before fun start() { run = loggedInWithAccounts() }
    @After fun finish() = run.close()

    /**
     * Keeps the views of type T from LoggedInApp.views().
     */
    private inline fun <reified T : View> LoggedInApp.shown(): List<T> = views().filterIsInstance<T>()

    /** Lets frames draw (lists lay out their rows then) and background work go on until [done] holds. */
    private fun LoggedInApp.frames(what: String, done: () -> Boolean) {
        // A wall-clock deadline 30 s ahead.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // On timeout, the message lists the texts then on screen, so the failure shows which
            // screen was up.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}" }
            // Each pass advances the main looper 16 ms, about one frame at 60 Hz, so layout and
            // queued callbacks run. The sleep gives background threads time to work.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * see needs one text to match exactly; seeIn accepts any text that contains the string.
     */
    private fun LoggedInApp.see(text: String) = frames("\"$text\"") { text in texts() }
    private fun LoggedInApp.seeIn(text: String) = frames("\"$text\"") { texts().any { it.contains(text) } }

    /** Waits for the workflow screen to show a step offering [button] (an action button: a title may read the same). */
    private fun LoggedInApp.step(button: String) = frames("a step with \"$button\"") {
        // Both conditions must hold: the step destination is current and an action button has that
        // display name. A title that happens to read the same does not count.
        nav.currentDestination?.id == R.id.fragment_workflow_step && shown<WorkflowActionButton>().any { it.displayName == button }
    }

    private fun LoggedInApp.start(workflow: WorkflowUtils.Workflow, titleId: Int) {
        // Starts from the current fragment's view, passing the card's uuid, the CREDIT product's
        // raw value, the workflow key and the title string id. It then waits for the step
        // destination.
        WorkflowUtils.startWorkflow(fragment!!.requireView(), card.uuid, WorkflowProductType.CREDIT.raw, workflow.key, titleId)
        frames("the workflow screen") { nav.currentDestination?.id == R.id.fragment_workflow_step }
    }

    private fun LoggedInApp.errorLabel(): TextView = fragment!!.requireView().findViewById(R.id.errorLabel)

    @Test fun makeCardPaymentFromTheCardLowersTheBalance() = with(run) {
        // The balance before paying, for the difference checked at the end.
        val before = card.balanceCents
        go(NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(card.uuid))
        see(string(R.string.make_payment_title))
        tap(string(R.string.make_payment_title))
        step("Continue")
        see(string(R.string.make_card_payment))

        val radio = shown<WorkflowRadioInput>().single()
        (radio.radioItems.first { it.value == "other" } as View).performClick()
        shown<WorkflowEditTextInput>().single().editTextView.setText("25.00")
        val date = shown<WorkflowDateInput>().single()
        // Paid today, so the payment posts at once (a later date is only scheduled); the month's grid also shows the
        // ends of the months around it, so today's number is the later one late in the month, the earlier one else.
        val day = servers.bank.store.today
        // Every day label in the grid showing today's number, which can be one or two views. On
        // the 28th, the previous month's 28th can appear first, so the later label is taken. On
        // the 3rd, the next month's 3rd comes later, so the first label is taken.
        val labels = date.views().filter { it.id == R.id.dayLabel && (it as TextView).text == "${day.dayOfMonth}" }
        // Climbs from the label through its parents to the first view with a click listener and
        // clicks that, since the label itself may not take the click.
        generateSequence(if (day.dayOfMonth > 15) labels.last() else labels.first()) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        assertEquals(day, date.selectedDate)
        // The select opens on its label, so the bank account is picked on the wheel.
        shown<WheelPickerView>().single().selectedIndex = 1
        tap("Continue")

        step("Make payment")
        // The confirmation is rebuilt from the same amount, the bank's today and the customer's
        // bank name and last four digits.
        seeIn("You're paying \$25.00 on $day from ${customer.bankAccount!!.bankName} ••${customer.bankAccount!!.last4}.")
        tap("Make payment")
        step("Done")
        // $25.00 is 2500 cents off the card's balance in the store.
        assertEquals(before - 2500, card.balanceCents)
        assertTrue(texts().any { it.contains("Your balance is now") })
        tap("Done")
        frames("the card's actions") { nav.currentDestination?.id == R.id.fragment_more_actions_menu }
    }

    @Test fun cancelAScheduledCardPaymentFromItsDetails() = with(run) {
        // 1500 cents dated five days ahead, so by the rule above the payment is only scheduled and
        // can still be canceled.
        val payment = servers.bank.store.payCard(customer, 1500, servers.bank.store.today.plusDays(5), "ach", null)
        // The card's screen syncs the card, its payments among them, into the device's database.
        go(NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(card.uuid))
        // Polls the app's Room database file until a row with this payment's uuid exists.
        // runCatching turns a missing file or table into "not yet".
        frames("the payment stored") {
            runCatching { SQLiteDatabase.openDatabase(app.getDatabasePath("database-graph-ql.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT COUNT(*) FROM RoomCreditCardPaymentGraphQL WHERE uuid = ?", arrayOf(payment.uuid)).use { it.moveToFirst() && it.getInt(0) > 0 }
            } }.getOrDefault(false)
        }
        // Opened only once the row exists, by the payment's uuid.
        go(NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(card.uuid, ProductType.CREDIT_CARD, payment.uuid))
        tap(string(R.string.payment_cancel))
        step("Cancel payment")
        seeIn("Canceling a scheduled automatic payment does not automatically cancel future automatic payments")
        tap("Cancel payment")
        step("Done")
        // The status is read from the bank store's own payment object.
        assertEquals("canceled", payment.status)
        tap("Done")
        frames("the card's screen") { nav.currentDestination?.id == R.id.fragment_credit_details }
    }

    /** The paperless step's script as the card's More menu opens it: its heading and bold text stand out from the body. */
    @Test fun paperlessStepDrawsItsHeadingAndBoldTextBoldAndLarger() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(card.uuid))
        tap(string(R.string.paperless_statements))
        step("Save")
        val text = shown<WorkflowScriptView>().single().findViewById<TextView>(R.id.textLabel).text as Spanned
        // The paint a word draws with: its spans applied in the order the text layout applies them.
        fun paint(word: String) = TextPaint().apply {
            // Applies, in order, every CharacterStyle span covering the first character of the
            // word's first occurrence.
            text.getSpans(text.indexOf(word), text.indexOf(word) + 1, CharacterStyle::class.java).forEach { it.updateDrawState(this) }
        }
        // Bold means the resulting typeface's style has the BOLD bit set.
        fun bold(word: String) = paint(word).typeface.style and Typeface.BOLD != 0
        // "email" and the heading "Go Paperless!" must be bold, and the body word "Get" must not.
        assertEquals(listOf(true, false, true), listOf(bold("email"), bold("Get"), bold("Go Paperless!")))
        assertTrue(paint("Go Paperless!").textSize > paint("Get").textSize)
    }

    @Test fun devMenuListsWorkflowsAndLocksTheCard() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(card.uuid, WorkflowProductType.CREDIT.raw))
        var result: android.os.Bundle? = null
        // Listens on the parent fragment manager for the result key, tied to the current
        // fragment's lifecycle; the callback stores the bundle.
        fragment!!.parentFragmentManager.setFragmentResultListener(WorkflowUtils.WorkflowResult.FRAGMENT_RESULT_KEY, fragment!!) { _, b -> result = b }
        // Menu entries are numbered; 5 is Make Card Payment and 3 is Lock Card.
        see("5: Make Card Payment")
        tap("3: Lock Card")
        step("Lock card")
        tap("Lock card")
        step("Done")
        seeIn("Your card is locked.")
        assertTrue(card.locked)
        tap("Done")
        // The result bundle is delivered only after Done.
        frames("the workflow result") { result != null }
        assertEquals(true, result!!.getBoolean(WorkflowUtils.WorkflowResult.RESULT_SUCCESS))
        assertEquals("manage_card_lock", result!!.getString(WorkflowUtils.WorkflowResult.RESULT_WORKFLOW_NAME))
        // A finished workflow reports the step name "end".
        assertEquals("end", result!!.getString(WorkflowUtils.WorkflowResult.RESULT_STEP_NAME))
    }

    @Test fun devMenuOffersTheMockCasesOfTheAsset() = with(run) {
        // Mock responses are switched on before the menu opens.
        app.mPrefsManager.setUseMockResponse(true)
        go(NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(card.uuid, WorkflowProductType.CREDIT.raw))
        see("5: Make Card Payment")
        // mock/workflow_mock_cases.json: make_card_payment has the one case "success", the active one.
        see("Success")
        // single fails unless exactly one radio reads "Success".
        assertTrue(shown<RadioButton>().single { it.text == "Success" }.isChecked)
    }

    @Test fun debitCardFormIsTokenisedAtTheGatewayTheStepNames() = with(run) {
        start(WorkflowUtils.Workflow.EDIT_CARD_PAYMENT_METHOD, R.string.edit_card_payment_method)
        step("Save card")
        val fields = shown<WorkflowEditTextInput>()
        // Typed field by field: the form checks a field's length when the field is left.
        listOf("4111111111111111", "12/2030", "123", "94107").forEachIndexed { i, v -> fields[i + 1].editTextView.run { requestFocus(); setText(v) } }
        // Clearing focus on the last field runs its check too.
        fields.last().editTextView.clearFocus()
        // The confirm checkbox is clicked through its one inner CompoundButton.
        shown<WorkflowCheckboxInput>().single { it.name == "confirm" }.views().filterIsInstance<CompoundButton>().single().performClick()
        tap("Save card")
        step("Done")
        seeIn("Your visa debit card ending 1111 is saved.")
        // The store must hold exactly one debit card, ending 1111.
        assertEquals("1111", customer.debitCards.single().lastFour)
    }

    @Test fun requiredInputLeftEmptyIsRefused() = with(run) {
        start(WorkflowUtils.Workflow.TRAVEL_NOTIFICATION, R.string.travel_notification)
        step("Save trip")
        // Tapped with every input still empty.
        tap("Save trip")
        see(string(R.string.workflow_required_field))
        // The form stays up, and no notice is saved in the store.
        assertTrue("Save trip" in texts())
        assertTrue(card.travelNotices.isEmpty())
    }

    @Test fun errorStepIsShown() = with(run) {
        start(WorkflowUtils.Workflow.ACTIVATE_CARD, R.string.activate_card)
        step("Done")
        // The error label must both be shown and read exactly this message.
        frames("the step error") { errorLabel().isShown && errorLabel().text == "Your card is already active." }
    }

    @Test fun autopayIsLeftAsItWasWhenItsChoicesAreNotPicked() = with(run) {
        go(NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(card.uuid))
        tap(string(R.string.manage_autopay))
        step("Save")
        // Each select opens on its label, so nothing the customer did not pick is sent.
        assertEquals(listOf("", ""), shown<WorkflowSelectInput>().map { it.value })
        tap("Save")
        see(string(R.string.workflow_required_selection))
        // Autopay is still off in the store.
        assertFalse(card.autopay)
    }

    @Test fun bankAccountTypedKeyByKeyIsSaved() = with(run) {
        start(WorkflowUtils.Workflow.UPDATE_BANK_ACCOUNT, R.string.update_bank_account)
        step("Save")
        val fields = shown<WorkflowEditTextInput>()
        // Appends one character at a time, so each keystroke goes through the field's text
        // handling as typing would.
        listOf("021000021", "123456789").forEachIndexed { i, v -> fields[i].editTextView.run { requestFocus(); v.forEach { append(it.toString()) } } }
        // The inputs must report exactly what was typed, with nothing dropped or reformatted.
        assertEquals(listOf("021000021", "123456789"), fields.map { it.value })
        shown<WheelPickerView>().single().selectedIndex = 1
        tap("Save")
        step("Done")
        seeIn("Your bank account ending 6789 is saved.")
        assertEquals("123456789", customer.bankAccount!!.accountNumber)
    }

    /**
     * The view followed by all its descendants, depth first with parents before children; a view
     * with no children gives a one-item list.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())
}

package inc.zerofinancial.level.app.ui.workflow

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.trx.loggedInWithAccounts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ZzDebugTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun servers() { inc.zerofinancial.level.AppRun.servers }
    }
    @Test fun debug() {

        val run = loggedInWithAccounts()
        with(run) {
            go(NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(customer.card!!.uuid, WorkflowProductType.CREDIT.raw))
            runCatching { waitUntil("x", seconds = 3) { false } }
            val f = fragment as WorkflowMenuFragment
            println("DEBUG models=" + f.viewModel.models.value?.size + " adapter=" + f.binding.recyclerView.adapter?.itemCount +
                " rv h=" + f.binding.recyclerView.height + " children=" + f.binding.recyclerView.childCount + " shown=" + f.binding.recyclerView.isShown)
            println("DEBUG texts=" + texts())
            WorkflowUtils.startWorkflow(fragment!!.requireView(), customer.card!!.uuid, WorkflowProductType.CREDIT.raw, "edit_card_payment_method", R.string.edit_card_payment_method)
            runCatching { waitUntil("x", seconds = 5) { false } }
            println("DEBUG2 texts=" + texts())
        }
        val script = "<p>Add</p><div data-react-class='CreditCardForm' data-react-props='{&quot;userToken&quot;:&quot;ut&quot;,&quot;payment_method_key&quot;:&quot;debit_card&quot;,&quot;paymentGatewayUrl&quot;:&quot;https://x/api&quot;,&quot;customerName&quot;:&quot;A B&quot;,&quot;customerID&quot;:1}'></div>"
        val moshi = com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
        println("DEBUG3 main: " + runCatching { inc.zerofinancial.level.core.workflow.WorkflowScriptView(run.activity).apply { setText(moshi, script, "x", "y") }.creditCardFormInfo }.let { it.getOrNull() ?: it.exceptionOrNull()?.stackTraceToString()?.take(1500) })
        var bg: Any? = null
        Thread { bg = runCatching { inc.zerofinancial.level.core.workflow.WorkflowScriptView(run.activity).apply { setText(moshi, script, "x", "y") }.creditCardFormInfo }.let { it.getOrNull() ?: it.exceptionOrNull()?.stackTraceToString()?.take(1500) } }.apply { start(); join() }
        println("DEBUG3 bg: $bg")
        run.close()
    }
}

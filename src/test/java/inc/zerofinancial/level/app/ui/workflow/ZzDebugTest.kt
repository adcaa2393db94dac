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
        run.close()
    }
}

/*
 * Hosts the shake screens as fragments stacked in R.id.fragment_wrapper and acts as the
 * ListController that those screens call back into. The intent extra shakeScreen picks the first
 * screen. Each later screen is added on top and pushed to the back stack under a short tag, and
 * onBackPressed reads that tag to decide what Back does. Screenshot and video requests set
 * ShakeSdk flags and finish. Closing, or finishing a report, also clears the session data and
 * model store taken from AppRegistry.
 */
package com.syvinor.shake.ui

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelStore
import com.syvinor.shake.R
import com.syvinor.shake.internal.ListController
import com.syvinor.shake.internal.ShakeSdk
import com.syvinor.shake.internal.AppRegistry
import com.syvinor.shake.internal.AttachmentFragment
import com.syvinor.shake.internal.HomeFragment2
import com.syvinor.shake.internal.InspectFragment
import com.syvinor.shake.internal.NewTicketFragment
import com.syvinor.shake.internal.ShakeInvocationData
import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.ui.base.LoggerActivity

class ShakeActivity : LoggerActivity(R.layout.shake_sdk_activity), ListController {
    /**
     * Fetched once when the activity is constructed and may be null, so every use goes through a
     * safe call.
     */
    private val invocationData: ShakeInvocationData? = AppRegistry.getShakeInvocationData()
    private val modelStore: ViewModelStore? = AppRegistry.getViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragments, so adding the start
        // screen again would stack a duplicate.
        if (savedInstanceState == null) {
            showStartScreen()
        }
    }

    override fun grabScreenshot() {
        ShakeLog.d("Grab screenshot pressed")

        // Clears the opened flag and sets the screenshot request flag before finishing; unlike
        // closeShake, the session is not reset.
        ShakeSdk.setShakeOpened(false)
        ShakeSdk.setScreenshotRequested(true)

        finish()
    }

    override fun onRecordVideo() {
        ShakeLog.d("Record video pressed")

        ShakeSdk.setShakeOpened(false)
        ShakeSdk.setVideoRecordingRequested(true)

        finish()
    }

    private fun resetSession() {
        invocationData?.clear()
        modelStore?.clear()
    }

    private fun showStartScreen() {
        // A missing extra defaults to 0 and shows home; any value other than 0 or 1 finishes the
        // activity with no screen shown.
        when (intent.getIntExtra("shakeScreen", 0)) {
            0 -> showHome()
            1 -> showNewTicket()
            else -> finish()
        }
    }

    fun showHome() {
        ShakeLog.d("Home screen displayed")

        val newFragment = HomeFragment2()
        supportFragmentManager.beginTransaction().apply {
            // Adds on top instead of replacing, and names the back stack entry after the tag, as
            // the other show methods do.
            add(R.id.fragment_wrapper, newFragment, "u5")
            addToBackStack("u5")
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }

    override fun showNewTicket() {
        ShakeLog.d("NewTicket screen displayed")

        val newFragment = NewTicketFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_wrapper, newFragment, "w5")
            addToBackStack("w5")
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }

    override fun showInspect() {
        ShakeLog.d("Inspect screen displayed")

        val newFragment = InspectFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_wrapper, newFragment, "v5")
            addToBackStack("v5")
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }

    override fun showAttachment(attachment: Attachment) {
        ShakeLog.d("TicketMark screen displayed")

        val args = Bundle().apply {
            putSerializable("attachmentId", attachment.id)
        }
        val newFragment = AttachmentFragment().apply { arguments = args }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_wrapper, newFragment, "x5")
            addToBackStack("x5")
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }

    override fun closeShake() {
        ShakeLog.d("Shake closed")

        ShakeSdk.setShakeOpened(false)
        resetSession()

        // Written after resetSession so the clear runs first; closing leaves false here, while
        // onReportFinished leaves true.
        invocationData?.isShowMessage = false
        finish()
    }

    override fun onReportFinished() {
        ShakeLog.d("Report finished")

        ShakeSdk.setShakeOpened(false)
        resetSession()

        invocationData?.isShowMessage = true
        finish()
    }

    override fun onBackPressed() {
        ShakeLog.d("Back button pressed")

        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        val backStackLastEntry =
            supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1)

        // Example: a stack of u5 then w5 gives a count of 2 with w5 on top, so the session resets
        // and the default back action pops to home.
        if (backStackLastEntry.name == "w5") {
            // Leaving the new ticket screen resets the session
            resetSession()
        }

        // With one entry left, a lone w5 (started with shakeScreen 1) is popped and replaced by
        // home; any other lone entry closes the shake UI.
        if (backStackEntryCount == 1) {
            if (backStackLastEntry.name == "w5") {
                supportFragmentManager.popBackStackImmediate()
                showHome()
            } else {
                closeShake()
            }

            return
        }

        super.onBackPressed()
    }

    override fun goBack() {
        onBackPressed()
    }
}

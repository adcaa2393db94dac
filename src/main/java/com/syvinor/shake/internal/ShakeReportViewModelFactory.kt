/*
 * Builds InspectTicketViewModel with the given application, report and mapper, which a no-argument
 * constructor could not supply.
 */
package com.syvinor.shake.internal

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvinor.shake.internal.data.ShakeReport

class ShakeReportViewModelFactory(
    private val application: Application,
    private val shakeReport: ShakeReport,
    private val networkMapper: NetworkMapper
    ) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom accepts InspectTicketViewModel or any of its supertypes, so the cast to T
     * holds; any other class throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(InspectTicketViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // Manually pass in dependencies
        return InspectTicketViewModel(
            application = application,
            shakeReport = shakeReport,
            networkMapper = networkMapper
        ) as T
    }
}

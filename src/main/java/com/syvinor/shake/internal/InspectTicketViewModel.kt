/*
 * Turns a ShakeReport into the rows shown on a ticket inspection screen. On construction,
 * populateItems builds a heading, one InfoComponent per report field and a final logo row, then
 * publishes the list once through items. Each field's text comes from a build helper that uses
 * string resources from the Application. Pressing the logo row sets finishEvent to true. Nothing
 * rebuilds the rows later, so the report is read only at creation.
 */
package com.syvinor.shake.internal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.syvinor.shake.R
import com.syvinor.shake.internal.data.Permission
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.data.deviceinfo.NetworkType
import com.syvinor.shake.internal.helpers.LiveEvent
import com.syvinor.shake.internal.utils.PermissionUtils
import java.util.Locale
import kotlin.math.roundToInt

internal class InspectTicketViewModel(
    application: Application,
    private val shakeReport: ShakeReport,
    private val networkMapper: NetworkMapper
) : AndroidViewModel(application) {

    /**
     * Serves as joinToString's transform, so each granted permission appears under its prettified
     * name.
     */
    private object PermissionNameMapper : (Permission) -> CharSequence {
        override fun invoke(permission: Permission): CharSequence {
            return PermissionUtils.mapToPrettifiedName(permission.name)
        }
    }

    val items = MutableLiveData<AttachmentsState>()
    val finishEvent = LiveEvent<Boolean>()

    init {
        populateItems()
    }

    private fun buildAppVersion(): String {
        return getApplication<Application>().getString(
            R.string.shake_sdk_inspect_ticket_app_version_placeholder,
            shakeReport.appVersion,
            shakeReport.buildVersion
        )
    }

    private fun buildDevice(): String {
        // Falls back to the "unknown" text when the report has no device.
        return shakeReport.device ?: getApplication<Application>().getString(R.string.shake_sdk_inspect_ticket_unknown)
    }

    private fun buildLocale(): String {
        // Underscores become hyphens, e.g. "en_US" shows as "en-US"; a null locale shows the
        // unknown text.
        return shakeReport.locale?.replace("_", "-")
            ?: getApplication<Application>().getString(R.string.shake_sdk_inspect_ticket_unknown)
    }

    private fun buildUsedMemory(): String {
        // The share of used over available memory, rounded, e.g. 512 of 2048 gives 25. Both
        // amounts are then shown truncated to whole numbers.
        val usedMemoryPct =
            ((shakeReport.usedMemory / shakeReport.availableMemory) * 100).roundToInt()

        return getApplication<Application>().getString(
            R.string.shake_sdk_inspect_ticket_used_memory_placeholder,
            usedMemoryPct,
            shakeReport.usedMemory.toInt(),
            shakeReport.availableMemory.toInt()
        )
    }

    private fun buildMetadata(): String {
        val metaData = shakeReport.metadata
        // A fresh Gson serializes the metadata to JSON text, e.g. a one-entry map gives {"k":"v"}.
        return Gson().toJson(metaData)
    }

    private fun buildNetwork(): String {
        var networkInfo: String
        val context = getApplication<Application>()
        // A non-null mapping means cellular and returns the cellular text. Otherwise the raw type
        // string is lowercased and compared with the Wi-Fi value, and any other value shows as
        // offline.
        val cellularNetwork = networkMapper.mapNetworkType(shakeReport.networkType)

        if (cellularNetwork != null) {
            return context.getString(R.string.shake_sdk_inspect_ticket_network_cellular_placeholder)
        } else {
            val networkType = shakeReport.networkType!!.lowercase()
            if (networkType == NetworkType.WIFI.value) {
                networkInfo = context.getString(R.string.shake_sdk_inspect_ticket_network_wifi_placeholder)
            } else {
                networkInfo = context.getString(R.string.shake_sdk_inspect_ticket_network_offline)
            }
        }

        return networkInfo
    }

    private fun buildOs(): String {
        return getApplication<Application>().getString(
            R.string.shake_sdk_inspect_ticket_os_placeholder,
            shakeReport.os,
            shakeReport.osVersion
        )
    }

    private fun buildPermissions(): String {
        // Only granted permissions are kept, joined with ", ", and the first character is
        // title-cased. An empty list gives an empty string.
        return shakeReport.permissions
            .filter { it.isGranted }
            .joinToString(separator = ", ", transform = PermissionNameMapper)
            .replaceFirstChar { it.titlecase(Locale.ROOT) }
    }

    private fun buildResolution(): String {
        return getApplication<Application>().getString(
            R.string.shake_sdk_inspect_ticket_resolution_placeholder,
            shakeReport.screenHeight,
            shakeReport.screenWidth
        )
    }

    private fun buildSdkVersion(): String {
        return shakeReport.shakeAppVersion
            ?: getApplication<Application>().getString(R.string.shake_sdk_inspect_ticket_unknown)
    }

    private fun buildUsedStorage(): String {
        // Converting to Double avoids integer division. The percentage is truncated, not rounded,
        // e.g. 1500 of 2000 gives 75.
        val usedStoragePct =
            ((shakeReport.usedDiskSpace.toDouble() / shakeReport.availableDiskSpace) * 100).toInt()
        // Both amounts are multiplied by 1/1024 as Floats, which moves them down one 1024 step in
        // unit.
        val usedStorage = shakeReport.usedDiskSpace.times((1f / 1024f))
        val availableStorage = shakeReport.availableDiskSpace.times((1f / 1024f))

        return getApplication<Application>().getString(
            R.string.shake_sdk_inspect_ticket_used_storage_placeholder,
            usedStoragePct,
            usedStorage,
            availableStorage
        )
    }

    private fun buildCurrentView(): String {
        return shakeReport.currentView
    }

    private fun onLogoPressed() {
        // Only the logo row's press callback sets this.
        finishEvent.value = true
    }

    private fun populateItems() {
        val attachmentsState = AttachmentsState()

        // Insertion order is display order: the heading comes first and the logo last.
        attachmentsState.items.add(
            HeadingComponent(R.string.shake_sdk_inspect_ticket_title)
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_os, buildOs())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_app_version, buildAppVersion())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_device, buildDevice())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_locale, buildLocale())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_used_memory, buildUsedMemory())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_used_storage, buildUsedStorage())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_resolution, buildResolution())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_network, buildNetwork())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_current_view, buildCurrentView())
        )
        attachmentsState.items.add(
            InfoComponent(
                R.string.shake_sdk_inspect_ticket_granted_permissions,
                buildPermissions()
            )
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_shake_sdk_version, buildSdkVersion())
        )
        attachmentsState.items.add(
            InfoComponent(R.string.shake_sdk_inspect_ticket_metadata, buildMetadata())
        )
        // The bound function reference gives the logo row its press action, which LogoViewHolder
        // calls from its click listener.
        attachmentsState.items.add(
            LogoComponent(
                R.string.shake_sdk_logo_text,
                R.drawable.shake_sdk_ic_logo_small,
                ::onLogoPressed
            )
        )

        // Assigned through setValue, which LiveData allows only on the main thread, so the
        // ViewModel must be constructed there.
        items.value = attachmentsState
    }
}

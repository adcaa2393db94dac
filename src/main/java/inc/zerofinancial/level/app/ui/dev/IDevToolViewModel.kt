/*
 * Contract between the dev tool screen and its view model: streams the screen observes, and
 * methods that take the fragment and the value each stream carries.
 */
package inc.zerofinancial.level.app.ui.dev

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel

interface IDevToolViewModel {

    /**
     * Emits Unit when the screen should call loadDevTool again.
     */
    val reload: LiveData<Unit>

    /**
     * Rows the screen shows.
     */
    val modelsOverride: LiveData<List<BaseViewHolderModel>>

    // Security
    val securityFlag: LiveData<Boolean>

    // Mock response
    val useMockResponse: LiveData<Boolean>

    // User override
    val overrideUser: LiveData<Boolean>

    // Auth0 override
    val overrideAuth0: LiveData<Boolean>

    // Environment
    val environmentChanged: LiveData<String>


    // Enable/Disable screenshot flag
    fun enableScreenshotFlag(fragment: Fragment, enable: Boolean)

    fun useMockResponse(fragment: Fragment, useMock: Boolean)

    fun overrideUser(fragment: Fragment, overrideUser: Boolean)

    fun overrideAuth0(fragment: Fragment, overrideAuth0: Boolean)

    /**
     * Receives the value emitted by environmentChanged.
     */
    fun onEnvironmentChanged(fragment: Fragment, newEnv: String)

    fun loadDevTool(fragment: Fragment)

    fun logout()
}

/*
 * Exposes a one-shot Boolean event that tells observers whether a profile update finished inside a
 * web page succeeded. The nested bridge class receives a JSON message from page script, reads its
 * status and posts true or false to the view model's private mutable event. Screens observe the
 * same event through the read-only public property. Setup does no work.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import android.util.Log
import android.webkit.JavascriptInterface
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import javax.inject.Inject
import org.json.JSONObject

class UpdateUserProfileViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
) : BaseViewModelImpl(contextProvider),
    UpdateUserProfileViewModel {

    override val onUserProfileUpdatedPrivate: MutableSingleLiveData<Boolean> =
        MutableSingleLiveData()
    /**
     * This is the same object as the private field, typed read-only so observers cannot post to
     * it.
     */
    override val onUserProfileUpdated: SingleLiveData<Boolean> = onUserProfileUpdatedPrivate

    override suspend fun setup() {
    }

    // Bridge called from the web page once the profile update flow finishes.
    class UpdateAddressJSInterface(val viewModel: UpdateUserProfileViewModel) {
        /**
         * Page script calls this on a background thread rather than the main thread, which is why
         * the results use postValue.
         */
        @JavascriptInterface
        fun onProcessCompleted(jsonStr: String?) {
            jsonStr?.let {
                Log.d("UpdateAddressJSInterface", it)
                // If the string is null or is not valid JSON, nothing is posted, so observers
                // receive no event at all.
                val event = try { JSONObject(it) } catch (_: Throwable) { null }
                event?.let {
                    // optString returns an empty string when the key is absent, so that case falls
                    // to the else branch and posts false.
                    val status = it.optString("status")
                    when (status) {
                        "passed" -> {
                            viewModel.onUserProfileUpdatedPrivate.postValue(true)
                        }
                        "failed" -> {
                            viewModel.onUserProfileUpdatedPrivate.postValue(false)
                        }
                        else -> {
                            viewModel.onUserProfileUpdatedPrivate.postValue(false)
                        }
                    }
                }
            }
        }
    }
}

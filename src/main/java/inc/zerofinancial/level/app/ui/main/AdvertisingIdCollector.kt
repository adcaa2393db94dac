/*
 * Forwards each advertising-ID result from a flow to the view model's Braze setup, together with
 * the activity it holds.
 */
package inc.zerofinancial.level.app.ui.main

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

class AdvertisingIdCollector(private val viewModel: MainViewModelImpl, private val activity: AppCompatActivity)
    : FlowCollector<Result<AdvertisingIdClient.Info>> {

    override suspend fun emit(value: Result<AdvertisingIdClient.Info>) {
        // Only the result's data is passed on, unchecked; its other fields are ignored.
        viewModel.initBraze(activity, value.data)
    }

}

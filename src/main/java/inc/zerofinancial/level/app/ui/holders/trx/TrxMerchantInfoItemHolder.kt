/*
 * Renders a transaction's merchant details (name, email, phone, address) in a list row, with a
 * small map of the merchant's location that opens an external map app when tapped. The Model
 * carries the transaction and a locationProvider callback that turns an address into a LatLng.
 * ViewHolder.bind fills the text views, then configureMapAsync uses the merchant's coordinate or
 * asks the provider for one, and onPositionRetrieved sets up the tap handler and draws the marker.
 * The map container stays hidden until a position arrives, then fades in. A tap looks up
 * activities that handle a geo: URI and launches the only one, offers a picker when there are
 * several, or shows a toast when there are none.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.bitmapDescriptorFromVector
import inc.zerofinancial.level.core.extensions.xDialNumber
import inc.zerofinancial.level.core.extensions.xFormattedPhone
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetTextOrHide
import inc.zerofinancial.level.core.extensions.xShowToastLong
import inc.zerofinancial.level.core.extensions.xStartAlphaAnimation
import inc.zerofinancial.level.core.extensions.xUnderlineText
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity
import inc.zerofinancial.level.databinding.HolderTrxMerchantInfoItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.MerchantData

object TrxMerchantInfoItemHolder {

    /**
     * locationProvider receives the address and a callback to invoke with the resolved LatLng. The
     * holder calls it only when the merchant has an address but no coordinate.
     */
    data class Model(
            val trx: CreditCardTrxDetails,
            val locationProvider: (address: String, (LatLng) -> Unit) -> Unit
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_trx_merchant_info_item_view

        /**
         * Content equality reuses the identity check, so two models with the same uuid and
         * productUuid count as unchanged even if other merchant fields differ.
         */
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)

        override fun itemEquals(other: BaseViewHolderModel): Boolean {

            // Any model of another type is never equal to this one.
            val otherModel = other as? Model ?: return false

            return trx.uuid == otherModel.trx.uuid
                    && trx.productUuid == otherModel.trx.productUuid
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return TrxMerchantInfoItemHolder.ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
            BaseViewHolder<Model, HolderTrxMerchantInfoItemViewBinding>(itemView) {

        override val binding = HolderTrxMerchantInfoItemViewBinding.bind(itemView)

        override fun bind(vm: Model) = with(vm) {

            with(binding) {

                merchantNameTextView.xSetTextOrHide(text = trx.merchant?.name)

                merchantEmailTextView.setTextOrHideIfNull(trx.merchant?.email)

                merchantPhoneTextView.setTextOrHideIfNull(trx.merchant?.phone?.xFormattedPhone())
                // The listener is attached only when a phone exists, and it dials the raw phone
                // value rather than the formatted text shown.
                if (trx.merchant?.phone !=null) {
                    merchantPhoneTextView.setOnClickListener {
                        binding.rootContainer.context.xDialNumber("tel:${trx.merchant?.phone}")
                    }
                }

                merchantAddressTextView.setTextOrHideIfNull(trx.merchant?.fullAddress)

                merchantAddressTextView.xSetTextOrHide(text = trx.merchant?.fullAddress)

                configureMapAsync(vm, trx.merchant, trx)
            }
        }

        /**
         * Any non-null value is shown underlined, an empty string included; only null hides the
         * view.
         */
        private fun TextView.setTextOrHideIfNull(value: String?) {
            if (value != null) {
                visibility = View.VISIBLE
                xUnderlineText(text = value)
            } else {
                xHide(true)
            }
        }

        /**
         * MapView needs its lifecycle onCreate call before getMapAsync can deliver a map, so it
         * runs first. The container is hidden so it appears only once a position is known; with
         * neither coordinate nor address it stays hidden.
         */
        private fun configureMapAsync(vm: Model, merchant: MerchantData?, trx: CreditCardTrxDetails) {

            binding.merchantLocationMapView.isClickable = false

            binding.merchantLocationMapContainer.xHide(true)

            binding.merchantLocationMapView.onCreate(null)

            when {
                merchant?.coordinate != null -> {
                    // A stored coordinate takes priority, so the address is looked up only when
                    // the coordinate is null.
                    onPositionRetrieved(merchant.coordinate!!)
                }
                merchant?.fullAddress != null -> {
                    vm.locationProvider.invoke(merchant.fullAddress!!, this::onPositionRetrieved)
                }
            }
        }

        /**
         * Runs either at once from configureMapAsync or whenever the locationProvider invokes its
         * callback.
         */
        private fun onPositionRetrieved(position: LatLng,) {

            binding.merchantLocationMapContainer.setOnClickListener {
                onDirectionButtonClicked(binding.rootContainer.context, position)
            }

            binding.merchantLocationMapView.getMapAsync {
                setLocationIcon(position, it)
            }
        }

        private fun setLocationIcon(position: LatLng, googleMap: GoogleMap) {

            with(googleMap) {

                uiSettings.isMapToolbarEnabled = false
                uiSettings.isMyLocationButtonEnabled = false

                // Zoom level 15 centres the camera closely on the merchant.
                moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
                addMarker(
                        MarkerOptions().position(position)
                                .icon(binding.merchantLocationMapView.context.bitmapDescriptorFromVector(
                                        R.drawable.ic_dot))
                )
            }

            with(binding.merchantLocationMapContainer) {
                // This reveals the container that configureMapAsync hid, now that the marker has
                // been placed.
                xStartAlphaAnimation(true, 800)
            }
        }

        private fun onDirectionButtonClicked(context: Context, position: LatLng) {
            // For example, a position of 40.7, -74.0 yields "geo:40.7,-74.0".
            val gmmIntentUri: Uri = Uri.parse("geo:${position.latitude},${position.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            val whitelist = listOf("zoom") // apps whose task affinity contains any of these are left out

            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT. Each match
            // becomes an option with the package name as key, an "open in" label and the activity
            // class name as extra, which onMapSelected later uses.
            val availableApps = context.packageManager.queryIntentActivities(mapIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    .asSequence()
                    .filter{ info -> if (whitelist.any { info.activityInfo.taskAffinity?.contains(it) == true }) false else true }
                    .map {
                        OptionEntity(it.activityInfo.packageName, context.getString(R.string.atm_open_in, it.loadLabel(context.packageManager).toString()), extra = it.activityInfo.name) }
                    .toList()

            onAvailableMapAppsReceived(context, position, availableApps)
        }

        private fun onAvailableMapAppsReceived(
                context: Context,
                position: LatLng,
                options: List<OptionEntity>) {

            // With one option the app launches directly, with several the user picks one, and with
            // none a toast is shown.
            when {
                options.size == 1 -> onMapSelected(options.first(), context, position)
                options.size > 1 -> showMapAppSelector(context, position, options)
                else -> context.xShowToastLong(R.string.atm_no_maps_app_found)
            }
        }

        private fun showMapAppSelector(context: Context, position: LatLng, options: List<OptionEntity>) {
            val fragment = GeneralSelectionDialogFragment.instance(
                    SelectionGenericEntity(
                            options,
                            { onMapSelected(it, context, position) },
                            R.string.select_option_text))

            // findFragment throws if the row view isn't hosted inside a Fragment.
            fragment.show(binding.rootContainer.findFragment<Fragment>().childFragmentManager,
                    GeneralSelectionDialogFragment.TAG)
        }

        private fun onMapSelected(option: OptionEntity, context: Context, position: LatLng) {
            val gmmIntentUri: Uri = Uri.parse("geo:${position.latitude},${position.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Targeting the chosen package and activity explicitly opens that app without the
            // system chooser.
            mapIntent.setClassName(option.key, option.extra)

            // A launch failure, for example an app removed after the query, is swallowed silently.
            runCatching {
                context.startActivity(mapIntent)
            }
        }
    }
}

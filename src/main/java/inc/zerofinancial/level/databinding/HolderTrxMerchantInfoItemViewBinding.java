/*
 * Binds the holder_trx_merchant_info_item_view layout, whose root is a LinearLayoutCompat, to
 * typed fields: text views for the merchant name, address, email and phone, plus a CustomMapView
 * and a FrameLayout container. inflate builds the root and hands it to bind. bind looks up the six
 * child ids in order and throws a NullPointerException naming the first absent one, so a
 * constructed binding holds no null field. rootContainer and the private rootView are the same
 * root object.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.CustomMapView;

public final class HolderTrxMerchantInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView merchantAddressTextView;

  @NonNull
  public final TextView merchantEmailTextView;

  @NonNull
  public final FrameLayout merchantLocationMapContainer;

  @NonNull
  public final CustomMapView merchantLocationMapView;

  @NonNull
  public final TextView merchantNameTextView;

  @NonNull
  public final TextView merchantPhoneTextView;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  private HolderTrxMerchantInfoItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView merchantAddressTextView, @NonNull TextView merchantEmailTextView,
      @NonNull FrameLayout merchantLocationMapContainer,
      @NonNull CustomMapView merchantLocationMapView, @NonNull TextView merchantNameTextView,
      @NonNull TextView merchantPhoneTextView, @NonNull LinearLayoutCompat rootContainer) {
    this.rootView = rootView;
    this.merchantAddressTextView = merchantAddressTextView;
    this.merchantEmailTextView = merchantEmailTextView;
    this.merchantLocationMapContainer = merchantLocationMapContainer;
    this.merchantLocationMapView = merchantLocationMapView;
    this.merchantNameTextView = merchantNameTextView;
    this.merchantPhoneTextView = merchantPhoneTextView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxMerchantInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxMerchantInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root. Attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_trx_merchant_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxMerchantInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, with
    // both the name and phone views absent, the block exits at merchant_name_text_view, which
    // comes first in this order, and the phone id is never checked.
    missingId: {
      id = R.id.merchant_address_text_view;
      TextView merchantAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressTextView == null) {
        break missingId;
      }

      id = R.id.merchant_email_text_view;
      TextView merchantEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantEmailTextView == null) {
        break missingId;
      }

      id = R.id.merchant_location_map_container;
      FrameLayout merchantLocationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantLocationMapContainer == null) {
        break missingId;
      }

      id = R.id.merchant_location_map_view;
      // The generic result of the lookup is cast to CustomMapView on assignment, so a view with
      // this id but of another class fails with ClassCastException rather than a missing-view
      // error.
      CustomMapView merchantLocationMapView = ViewBindings.findChildViewById(rootView, id);
      if (merchantLocationMapView == null) {
        break missingId;
      }

      id = R.id.merchant_name_text_view;
      TextView merchantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTextView == null) {
        break missingId;
      }

      id = R.id.merchant_phone_text_view;
      TextView merchantPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantPhoneTextView == null) {
        break missingId;
      }

      // Taken from the root by cast after all lookups. A root of another type therefore throws
      // ClassCastException only once every child has been found.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      return new HolderTrxMerchantInfoItemViewBinding((LinearLayoutCompat) rootView,
          merchantAddressTextView, merchantEmailTextView, merchantLocationMapContainer,
          merchantLocationMapView, merchantNameTextView, merchantPhoneTextView, rootContainer);
    }
    // Reached only through a break. The message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

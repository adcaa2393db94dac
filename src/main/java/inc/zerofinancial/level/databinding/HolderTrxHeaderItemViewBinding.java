/*
 * Wraps a transaction header row layout, holding its ConstraintLayout root and ten required
 * children as typed fields. These are text views, an icon inside a CardView wrapper, and a
 * ConstraintLayout container. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves all ten children by ID in a fixed order before calling the private
 * constructor. A binding is returned only when every child is present with a compatible type.
 * Otherwise bind throws, naming only the first absent ID, or fails with a ClassCastException for a
 * wrong type.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderTrxHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView centsAmountTextView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This field is looked up by ID and must resolve to a ConstraintLayout or a subclass of it. A
   * view of another type under that ID throws a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout dollarAmountContainer;

  @NonNull
  public final TextView dollarAmountTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * This field must resolve to a CardView or a subclass of it. Otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CardView iconImageViewWrapper;

  @NonNull
  public final TextView statusLabelView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * The constructor is private, so instances come only from bind. bind passes a non-null view for
   * every argument.
   */
  private HolderTrxHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextView, @NonNull TextView centsAmountTextView,
      @NonNull TextView dateTimeTextView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout dollarAmountContainer, @NonNull TextView dollarAmountTextView,
      @NonNull ImageView iconImageView, @NonNull CardView iconImageViewWrapper,
      @NonNull TextView statusLabelView, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.centsAmountTextView = centsAmountTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.descriptionTextView = descriptionTextView;
    this.dollarAmountContainer = dollarAmountContainer;
    this.dollarAmountTextView = dollarAmountTextView;
    this.iconImageView = iconImageView;
    this.iconImageViewWrapper = iconImageViewWrapper;
    this.statusLabelView = statusLabelView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies the root's layout params from that
    // parent. The explicit addView then attaches it only when asked. attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.holder_trx_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run from category_text_view to subtitle_text_view, and id is updated before
    // each one. Only the first absent view is reported, even if several are missing. For example,
    // a layout lacking both status_label_view and subtitle_text_view produces a message ending in
    // id/status_label_view, and subtitle_text_view is never searched.
    missingId: {
      id = R.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.cents_amount_text_view;
      TextView centsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (centsAmountTextView == null) {
        break missingId;
      }

      id = R.id.date_time_text_view;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dollar_amount_container;
      ConstraintLayout dollarAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (dollarAmountContainer == null) {
        break missingId;
      }

      id = R.id.dollar_amount_text_view;
      TextView dollarAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dollarAmountTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view_wrapper;
      CardView iconImageViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewWrapper == null) {
        break missingId;
      }

      id = R.id.status_label_view;
      TextView statusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw a ClassCastException.
      return new HolderTrxHeaderItemViewBinding((ConstraintLayout) rootView, categoryTextView,
          centsAmountTextView, dateTimeTextView, descriptionTextView, dollarAmountContainer,
          dollarAmountTextView, iconImageView, iconImageViewWrapper, statusLabelView,
          subtitleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_trx_list_item layout to typed fields, so callers can reach the views of a
 * transaction row without repeated lookups. A caller either inflates the layout, which then runs
 * bind on the new root, or passes an already inflated root to bind directly. bind resolves the
 * child ids in a fixed order, and the first id not found stops the lookups and raises a
 * NullPointerException that names that id. When every lookup succeeds, all references go to the
 * private constructor, so no field of a built binding is null. The root must be a
 * ConstraintLayout, and rootContainer ends up as that same root object.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderTrxListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView iconMissingTextView;

  @NonNull
  public final LinearLayout layoutTrxDetailsContainer;

  @NonNull
  public final TextView merchantTextView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView trxAmountTextView;

  @NonNull
  public final LinearLayout trxBadgeContainer;

  @NonNull
  public final ImageView trxBadgeImageView;

  @NonNull
  public final TextView trxBadgeTextView;

  @NonNull
  public final ImageView trxIcon;

  @NonNull
  public final TextView trxTimeTextView;

  /**
   * Private, so instances come only from bind, which has already found every argument or thrown.
   */
  private HolderTrxListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull RelativeLayout iconContainer,
      @NonNull TextView iconMissingTextView, @NonNull LinearLayout layoutTrxDetailsContainer,
      @NonNull TextView merchantTextView, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout textContainer, @NonNull TextView trxAmountTextView,
      @NonNull LinearLayout trxBadgeContainer, @NonNull ImageView trxBadgeImageView,
      @NonNull TextView trxBadgeTextView, @NonNull ImageView trxIcon,
      @NonNull TextView trxTimeTextView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.iconContainer = iconContainer;
    this.iconMissingTextView = iconMissingTextView;
    this.layoutTrxDetailsContainer = layoutTrxDetailsContainer;
    this.merchantTextView = merchantTextView;
    this.rootContainer = rootContainer;
    this.textContainer = textContainer;
    this.trxAmountTextView = trxAmountTextView;
    this.trxBadgeContainer = trxBadgeContainer;
    this.trxBadgeImageView = trxBadgeImageView;
    this.trxBadgeTextView = trxBadgeTextView;
    this.trxIcon = trxIcon;
    this.trxTimeTextView = trxTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so this call returns the inflated root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.holder_trx_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if iconMissingTextView is absent, the block exits with id =
    // R.id.iconMissingTextView after bottomDividerView and iconContainer were found, and the later
    // ids are never tried.
    missingId: {
      id = R.id.bottomDividerView;
      // findChildViewById searches beneath rootView and yields null instead of throwing when no
      // view carries the id.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconMissingTextView;
      TextView iconMissingTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconMissingTextView == null) {
        break missingId;
      }

      id = R.id.layoutTrxDetailsContainer;
      LinearLayout layoutTrxDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrxDetailsContainer == null) {
        break missingId;
      }

      id = R.id.merchantTextView;
      TextView merchantTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTextView == null) {
        break missingId;
      }

      // rootContainer is the root itself, not a lookup, so id is not updated here. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, once the first five
      // lookups have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.trxAmountTextView;
      TextView trxAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (trxAmountTextView == null) {
        break missingId;
      }

      id = R.id.trxBadgeContainer;
      LinearLayout trxBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (trxBadgeContainer == null) {
        break missingId;
      }

      id = R.id.trxBadgeImageView;
      ImageView trxBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (trxBadgeImageView == null) {
        break missingId;
      }

      id = R.id.trxBadgeTextView;
      TextView trxBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trxBadgeTextView == null) {
        break missingId;
      }

      id = R.id.trxIcon;
      ImageView trxIcon = ViewBindings.findChildViewById(rootView, id);
      if (trxIcon == null) {
        break missingId;
      }

      id = R.id.trxTimeTextView;
      TextView trxTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trxTimeTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast again for the
      // private rootView field.
      return new HolderTrxListItemBinding((ConstraintLayout) rootView, bottomDividerView,
          iconContainer, iconMissingTextView, layoutTrxDetailsContainer, merchantTextView,
          rootContainer, textContainer, trxAmountTextView, trxBadgeContainer, trxBadgeImageView,
          trxBadgeTextView, trxIcon, trxTimeTextView);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

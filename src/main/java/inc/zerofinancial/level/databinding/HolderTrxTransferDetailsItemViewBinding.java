/*
 * Holds references to the views of the holder_trx_transfer_details_item_view layout: seven
 * children found by id, plus the ConstraintLayout root. An inflate overload builds the tree and
 * passes its root to bind. bind looks up each child in a fixed order and either constructs the
 * holder through the private constructor or throws, naming the first id it could not find. After
 * construction, every field is final and belongs to the tree returned by getRoot.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderTrxTransferDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameLabel;

  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final TextView bottomDirectionLabel;

  @NonNull
  public final TextView institutionNameLabel;

  /**
   * Not found by id: bind stores the root view itself here, so this field equals getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView topDirectionLabel;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final ImageView transferIconBackground;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private HolderTrxTransferDetailsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameLabel, @NonNull TextView accountTypeLabel,
      @NonNull TextView bottomDirectionLabel, @NonNull TextView institutionNameLabel,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView topDirectionLabel,
      @NonNull ImageView transferIcon, @NonNull ImageView transferIconBackground) {
    this.rootView = rootView;
    this.accountNameLabel = accountNameLabel;
    this.accountTypeLabel = accountTypeLabel;
    this.bottomDirectionLabel = bottomDirectionLabel;
    this.institutionNameLabel = institutionNameLabel;
    this.rootContainer = rootContainer;
    this.topDirectionLabel = topDirectionLabel;
    this.transferIcon = transferIcon;
    this.transferIconBackground = transferIconBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxTransferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a layout
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxTransferDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching happens through the explicit addView below. A
    // null parent combined with attachToParent set to true fails at that addView.
    View root = inflater.inflate(R.layout.holder_trx_transfer_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static HolderTrxTransferDetailsItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    // Breaking out of this block skips the return and lands at the throw, with id left at the
    // failing lookup. No break happens before id's first assignment.
    missingId: {
      // Lookups proceed alphabetically by id name. For example, a layout lacking both
      // accountTypeLabel and transferIcon reports accountTypeLabel.
      id = R.id.accountNameLabel;
      TextView accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = R.id.accountTypeLabel;
      TextView accountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.bottomDirectionLabel;
      TextView bottomDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomDirectionLabel == null) {
        break missingId;
      }

      id = R.id.institutionNameLabel;
      TextView institutionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (institutionNameLabel == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.topDirectionLabel;
      TextView topDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (topDirectionLabel == null) {
        break missingId;
      }

      id = R.id.transferIcon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.transferIconBackground;
      ImageView transferIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (transferIconBackground == null) {
        break missingId;
      }

      // The same cast root fills both rootView and rootContainer.
      return new HolderTrxTransferDetailsItemViewBinding((ConstraintLayout) rootView,
          accountNameLabel, accountTypeLabel, bottomDirectionLabel, institutionNameLabel,
          rootContainer, topDirectionLabel, transferIcon, transferIconBackground);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

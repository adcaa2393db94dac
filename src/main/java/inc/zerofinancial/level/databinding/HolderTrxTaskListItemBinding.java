/*
 * Holds direct references to the views of the holder_trx_task_list_item layout: twelve children
 * found by id, plus the ConstraintLayout root. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind looks up every required child and either builds
 * the holder or throws, naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance. Every field is final and points into the same tree that
 * getRoot returns.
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

public final class HolderTrxTaskListItemBinding implements ViewBinding {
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

  /**
   * Never looked up by id: bind stores the root view itself here, so this field and getRoot refer
   * to one ConstraintLayout.
   */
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
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * arrives null.
   */
  private HolderTrxTaskListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderTrxTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout params and the
    // explicit addView below does the attaching. attachToParent set to true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.holder_trx_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HolderTrxTaskListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while id still holds
    // the id that failed. Every break comes after id is assigned, which satisfies Java's
    // definite-assignment rule for the uninitialized id.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both bottomDividerView and
      // trxIcon are missing, only bottomDividerView is reported.
      id = R.id.bottomDividerView;
      // The result is cast to the declared type without a check. If a view with this id has
      // another type, the failure is a ClassCastException, not the missing-view error.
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

      // The root is cast instead of searched for. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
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

      // Casting the root again for rootView means both root-typed arguments are the same object.
      return new HolderTrxTaskListItemBinding((ConstraintLayout) rootView, bottomDividerView,
          iconContainer, iconMissingTextView, layoutTrxDetailsContainer, merchantTextView,
          rootContainer, textContainer, trxAmountTextView, trxBadgeContainer, trxBadgeImageView,
          trxBadgeTextView, trxIcon, trxTimeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the overdraft success holder layout, a LinearLayout root with two text children, amount
 * and subTitle. inflate creates the views and hands the root to bind, which looks up both children
 * and returns a binding, or throws when either id is absent.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderOverdraftSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView subTitle;

  private HolderOverdraftSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOverdraftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOverdraftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.holder_overdraft_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOverdraftSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If amount is missing, the subTitle check never runs, so the message names amount even when
    // both views are absent.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HolderOverdraftSuccessBinding((LinearLayout) rootView, amount, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_label_status layout: a LinearLayout root holding two text labels.
 * HolderLoanDetailsHeaderBinding calls bind on a view it finds, so this binding also serves as a
 * nested part of that header. bind returns the binding once both labels are found, or throws
 * naming the missing one.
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

public final class HolderLabelStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, assigned in bind by a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusLabel1;

  @NonNull
  public final TextView statusLabel2;

  private HolderLabelStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusContainer, @NonNull TextView statusLabel1,
      @NonNull TextView statusLabel2) {
    this.rootView = rootView;
    this.statusContainer = statusContainer;
    this.statusLabel1 = statusLabel1;
    this.statusLabel2 = statusLabel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLabelStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLabelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.holder_label_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLabelStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A wrong root type therefore throws ClassCastException
      // before either label is checked.
      LinearLayout statusContainer = (LinearLayout) rootView;

      id = R.id.statusLabel1;
      TextView statusLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel1 == null) {
        break missingId;
      }

      id = R.id.statusLabel2;
      TextView statusLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel2 == null) {
        break missingId;
      }

      return new HolderLabelStatusBinding((LinearLayout) rootView, statusContainer, statusLabel1,
          statusLabel2);
    }
    // For example, if statusLabel1 is found but statusLabel2 is not, id holds R.id.statusLabel2,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

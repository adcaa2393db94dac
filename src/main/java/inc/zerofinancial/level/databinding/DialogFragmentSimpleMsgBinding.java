/*
 * Binds the dialog_fragment_simple_msg layout, a ConstraintLayout with one ZeroLoadingButtonView
 * and one TextView, to typed fields. inflate() builds the tree and attaches it only when asked.
 * bind() finds the button and then the text view, returning the binding or throwing a
 * NullPointerException that names the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class DialogFragmentSimpleMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZeroLoadingButtonView button;

  @NonNull
  public final TextView textView;

  private DialogFragmentSimpleMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroLoadingButtonView button, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSimpleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSimpleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is a separate step,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_simple_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSimpleMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    // Leaving this block early keeps id at the missing view and falls through to the error path.
    // For example, id is R.id.textView when the button exists but the text view does not.
    missingId: {
      id = R.id.button;
      ZeroLoadingButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogFragmentSimpleMsgBinding((ConstraintLayout) rootView, button, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

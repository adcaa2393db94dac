/*
 * Binds the holder_feature_disclosure layout: its FrameLayout root, exposed a second time as
 * disclosureLayout, and the disclosure_text TextView. bind looks up only that text view by id and
 * throws with its resource name when it is absent. The inflate overloads inflate the layout
 * unattached, optionally add it to parent, and return bind's result.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderFeatureDisclosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout disclosureLayout;

  @NonNull
  public final TextView disclosureText;

  private HolderFeatureDisclosureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout disclosureLayout, @NonNull TextView disclosureText) {
    this.rootView = rootView;
    this.disclosureLayout = disclosureLayout;
    this.disclosureText = disclosureText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.holder_feature_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureDisclosureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as disclosureLayout with no id check; a root that is not a FrameLayout
      // fails this cast before any lookup runs.
      FrameLayout disclosureLayout = (FrameLayout) rootView;

      id = R.id.disclosure_text;
      TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      return new HolderFeatureDisclosureBinding((FrameLayout) rootView, disclosureLayout,
          disclosureText);
    }
    // disclosure_text is the only lookup that can break out, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the holder_feature_menu_input layout: a token edit text, an OK button, an end
 * container and three plain views used as dividers and a top layer. inflate builds the layout and
 * calls bind. bind resolves each child in a fixed order and throws NullPointerException naming the
 * first missing one. The root serves both as rootView and as the public container field.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderFeatureMenuInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted. The same holds for
   * topDivider and topLayer.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final EditText tokenEditText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLayer;

  private HolderFeatureMenuInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull AppCompatButton buttonOk,
      @NonNull ConstraintLayout container, @NonNull LinearLayout endContainer,
      @NonNull EditText tokenEditText, @NonNull View topDivider, @NonNull View topLayer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonOk = buttonOk;
    this.container = container;
    this.endContainer = endContainer;
    this.tokenEditText = tokenEditText;
    this.topDivider = topDivider;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureMenuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureMenuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while inflating, but attaching happens only on request. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_feature_menu_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureMenuInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first missing view's id out of
    // the block. For example, with bottomDivider and buttonOk present but endContainer absent, id
    // ends as R.id.endContainer.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so no missing-id check applies. This cast
      // runs before the endContainer lookup, so a wrong root type throws ClassCastException even
      // if later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.endContainer;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.tokenEditText;
      EditText tokenEditText = ViewBindings.findChildViewById(rootView, id);
      if (tokenEditText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLayer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      return new HolderFeatureMenuInputBinding((ConstraintLayout) rootView, bottomDivider, buttonOk,
          container, endContainer, tokenEditText, topDivider, topLayer);
    }
    // Resolves the held id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

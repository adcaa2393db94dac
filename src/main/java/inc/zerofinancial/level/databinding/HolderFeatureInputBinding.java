/*
 * Binds the title, text-input layout and edit-text views of the holder_feature_input layout so
 * callers can read and set input through typed fields. inflate builds the layout and calls bind.
 * bind searches the root for each id in order and either returns a full binding or throws
 * NullPointerException naming the first view it could not find. The root must be a
 * ConstraintLayout.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import inc.zerofinancial.level.R;

public final class HolderFeatureInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id under the root, independently of inputTextInputLayout. bind does not check
   * that one view is nested inside the other.
   */
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final TextInputLayout inputTextInputLayout;

  @NonNull
  public final TextView inputTitle;

  private HolderFeatureInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEditText, @NonNull TextInputLayout inputTextInputLayout,
      @NonNull TextView inputTitle) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputTextInputLayout = inputTextInputLayout;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent-derived layout params. Explicit
    // addView follows only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.holder_feature_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureInputBinding bind(@NonNull View rootView) {
    int id;
    // Order is inputEditText, then inputTextInputLayout, then inputTitle. Whichever is first
    // missing leaves its id in id when the block is left.
    missingId: {
      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputTextInputLayout;
      TextInputLayout inputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other root type.
      return new HolderFeatureInputBinding((ConstraintLayout) rootView, inputEditText,
          inputTextInputLayout, inputTitle);
    }
    // Maps the held id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

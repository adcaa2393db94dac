/*
 * Binds the view_workflow_edit_text_input layout, rooted in a LinearLayout. It holds title and
 * description labels, an AppCompatEditText, a Material TextInputLayout and an error label. inflate
 * loads the layout and can attach it to a parent before passing the root to bind. bind finds the
 * five children in alphabetical id order and fails on the first one missing.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import inc.zerofinancial.level.R;

public final class ViewWorkflowEditTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout editTextContainer;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView titleLabel;

  private ViewWorkflowEditTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull AppCompatEditText editText,
      @NonNull TextInputLayout editTextContainer, @NonNull TextView errorLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.errorLabel = errorLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowEditTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowEditTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return is the layout root. attachToParent is handled
    // separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_workflow_edit_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowEditTextInputBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.editText;
      // editText and editTextContainer are each searched from the root, so the edit text is found
      // wherever it sits below the root, including inside the container.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      TextInputLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported even if the root has another type.
      return new ViewWorkflowEditTextInputBinding((LinearLayout) rootView, descriptionLabel,
          editText, editTextContainer, errorLabel, titleLabel);
    }
    // For example, if only titleLabel is missing, the four earlier steps pass, id is left at
    // R.id.titleLabel, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

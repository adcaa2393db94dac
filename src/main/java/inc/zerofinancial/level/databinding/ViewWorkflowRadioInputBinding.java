/*
 * Binds the view_workflow_radio_input layout. bind finds a LinearLayout container, an error label
 * and a text label under a LinearLayout root. inflate reaches bind after loading the layout and
 * optionally adding it to a parent. Unlike the action button, calendar day and radio select item
 * bindings, container here is a child found by id, not the root itself.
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

public final class ViewWorkflowRadioInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView textLabel;

  private ViewWorkflowRadioInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView errorLabel, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.container = container;
    this.errorLabel = errorLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowRadioInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowRadioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_workflow_radio_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowRadioInputBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.container;
      // container must be a LinearLayout. A view with this id but of another class throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ViewWorkflowRadioInputBinding((LinearLayout) rootView, container, errorLabel,
          textLabel);
    }
    // The message uses the id left by the step that broke out, for example R.id.textLabel when
    // only the text label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_workflow_select_input layout, a LinearLayout root holding an error label and a
 * WheelPickerView, to typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind finds both children by id and fails fast with a NullPointerException that names the
 * first child it cannot find.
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
import inc.zerofinancial.level.core.customview.wheel_view.WheelPickerView;

public final class ViewWorkflowSelectInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final WheelPickerView wheelPicker;

  private ViewWorkflowSelectInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorLabel, @NonNull WheelPickerView wheelPicker) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. The parent,
    // if any, only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_workflow_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowSelectInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPickerView wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout but
      // has both ids therefore fails here with ClassCastException, not with the missing-id error.
      return new ViewWorkflowSelectInputBinding((LinearLayout) rootView, errorLabel, wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

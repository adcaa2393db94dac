/*
 * Holds typed references to the views of the view_workflow_script_item layout, so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by id and then constructs the binding. bind can also be called on a
 * view tree that was inflated elsewhere. The root ConstraintLayout is exposed through getRoot and
 * also through the container field, and both refer to the same object.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.workflow.SecureFormContainer;

public final class ViewWorkflowScriptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final SecureFormContainer formContainer;

  @NonNull
  public final ImageView scriptImageView;

  @NonNull
  public final TextView textLabel;

  private ViewWorkflowScriptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView errorLabel,
      @NonNull SecureFormContainer formContainer, @NonNull ImageView scriptImageView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.container = container;
    this.errorLabel = errorLabel;
    this.formContainer = formContainer;
    this.scriptImageView = scriptImageView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowScriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, which ensures bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_workflow_script_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument inflate always passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowScriptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself becomes the container field, so this cast throws ClassCastException before
      // any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.formContainer;
      SecureFormContainer formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.scriptImageView;
      ImageView scriptImageView = ViewBindings.findChildViewById(rootView, id);
      if (scriptImageView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ViewWorkflowScriptItemBinding((ConstraintLayout) rootView, container, errorLabel,
          formContainer, scriptImageView, textLabel);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if errorLabel is found but formContainer is absent, the message reports
    // formContainer's resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

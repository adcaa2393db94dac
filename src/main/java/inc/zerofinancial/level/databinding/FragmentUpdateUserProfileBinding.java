/*
 * Binds the fragment_update_user_profile layout by handing its two included sections to their own
 * binding classes. The view under web_container goes to LayoutWebviewBinding.bind, and the view
 * under web_toolbar goes to ToolbarBinding.bind. The holder exposes those nested bindings next to
 * the ConstraintLayout root, not the raw views.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class FragmentUpdateUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the view found under R.id.web_container.
   */
  @NonNull
  public final LayoutWebviewBinding webContainer;

  @NonNull
  public final ToolbarBinding webToolbar;

  private FragmentUpdateUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWebviewBinding webContainer, @NonNull ToolbarBinding webToolbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_update_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The web container is found and bound before the toolbar is searched, so
    // LayoutWebviewBinding.bind has already run by the time a missing toolbar is reported; an
    // exception thrown inside either nested bind propagates rather than reaching the message
    // below.
    missingId: {
      id = R.id.web_container;
      View webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }
      LayoutWebviewBinding binding_webContainer = LayoutWebviewBinding.bind(webContainer);

      id = R.id.web_toolbar;
      View webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_webToolbar = ToolbarBinding.bind(webToolbar);

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentUpdateUserProfileBinding((ConstraintLayout) rootView,
          binding_webContainer, binding_webToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

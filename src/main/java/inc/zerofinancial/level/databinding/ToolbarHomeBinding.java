/*
 * Wraps a layout whose root is an AppBarLayout and exposes the root plus three children, a
 * toolbar, an image button and an image, as typed fields. Both inflate overloads end in bind,
 * which casts the root and then looks up each child in turn. It builds the binding once all are
 * found, and otherwise throws an exception naming the first missing ID. The appBar field and
 * getRoot hold the same view.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import inc.zerofinancial.level.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton helpMenuButton;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final ImageView toolbarLogo;

  private ToolbarHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageButton helpMenuButton, @NonNull Toolbar toolbarContainer,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.helpMenuButton = helpMenuButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the result; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than a missing-view message.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // Each ID is stored before its lookup; after a break, id names the first child not found in
      // the order helpMenuButton, toolbarContainer, toolbarLogo.
      id = R.id.helpMenuButton;
      AppCompatImageButton helpMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (helpMenuButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((AppBarLayout) rootView, appBar, helpMenuButton,
          toolbarContainer, toolbarLogo);
    }
    // getResourceName turns the numeric ID into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

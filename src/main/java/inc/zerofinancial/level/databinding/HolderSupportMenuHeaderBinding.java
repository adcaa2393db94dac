/*
 * Wraps the support-menu header layout, keeping its root and three required children (an image and
 * two text views) as typed fields. inflate turns the layout resource into a tree and passes it to
 * bind. bind resolves each child by ID and hands them to the private constructor, so every field
 * of a returned binding points at a real view in that tree.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderSupportMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportHeaderImage;

  @NonNull
  public final TextView supportHeaderTitle;

  @NonNull
  public final TextView textUserWelcome;

  private HolderSupportMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportHeaderImage, @NonNull TextView supportHeaderTitle,
      @NonNull TextView textUserWelcome) {
    this.rootView = rootView;
    this.supportHeaderImage = supportHeaderImage;
    this.supportHeaderTitle = supportHeaderTitle;
    this.textUserWelcome = textUserWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only on request. A true attachToParent requires a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holder_support_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The children are resolved in order: image, title, welcome text. On the first lookup that
    // returns null, control breaks out with id set to that view's ID. For example, if only
    // textUserWelcome is absent, the message ends in id/textUserWelcome.
    missingId: {
      id = R.id.supportHeaderImage;
      ImageView supportHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (supportHeaderImage == null) {
        break missingId;
      }

      id = R.id.supportHeaderTitle;
      TextView supportHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textUserWelcome;
      TextView textUserWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textUserWelcome == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // a ClassCastException here.
      return new HolderSupportMenuHeaderBinding((LinearLayout) rootView, supportHeaderImage,
          supportHeaderTitle, textUserWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

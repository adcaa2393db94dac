/*
 * Binds the custom_wheel_picker_item layout, a RelativeLayout root holding a background view, an
 * icon and a text label, to typed fields. inflate() builds the tree and always passes its root to
 * bind(). bind() looks up the three children in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class CustomWheelPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView iconImageIvew;

  @NonNull
  public final TextView textView;

  private CustomWheelPickerItemBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView iconImageIvew, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.iconImageIvew = iconImageIvew;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back even when a parent is given. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_wheel_picker_item, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWheelPickerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    // Breaking out of this block leaves id at the view that was not found. For example, if bgView
    // exists but icon_image_ivew does not, the message names icon_image_ivew.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.icon_image_ivew;
      ImageView iconImageIvew = ViewBindings.findChildViewById(rootView, id);
      if (iconImageIvew == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the view passed to bind() is not a
      // RelativeLayout.
      return new CustomWheelPickerItemBinding((RelativeLayout) rootView, bgView, iconImageIvew,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

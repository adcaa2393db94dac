/*
 * Binds a menu row layout with an icon, a checkmark image, a title and subtitle pair and a bottom
 * divider to typed fields. The inflate overloads build the tree from
 * R.layout.holder_menu_checkmark and pass the root to bind. bind finds six children by id in order
 * and hands them with the RelativeLayout root to the private constructor. If any child is absent,
 * it throws NullPointerException naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderMenuCheckmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView checkmarkImageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView menuItemSubTitleText;

  @NonNull
  public final TextView menuItemTitleText;

  /**
   * The row's text LinearLayout, found by id and required like every other field here.
   */
  @NonNull
  public final LinearLayout textLinearLayout;

  private HolderMenuCheckmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView checkmarkImageView,
      @NonNull ImageView iconView, @NonNull TextView menuItemSubTitleText,
      @NonNull TextView menuItemTitleText, @NonNull LinearLayout textLinearLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.checkmarkImageView = checkmarkImageView;
    this.iconView = iconView;
    this.menuItemSubTitleText = menuItemSubTitleText;
    this.menuItemTitleText = menuItemTitleText;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMenuCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without a parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMenuCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the attach under the flag below, while parent still guides the root's
    // sizing. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_menu_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMenuCheckmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each search, a break reports the earliest missing view in
    // this order: bottomDivider first, text_linear_layout last.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkmark_image_view;
      ImageView checkmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.menuItemSubTitleText;
      TextView menuItemSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubTitleText == null) {
        break missingId;
      }

      id = R.id.menuItemTitleText;
      TextView menuItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleText == null) {
        break missingId;
      }

      id = R.id.text_linear_layout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new HolderMenuCheckmarkBinding((RelativeLayout) rootView, bottomDivider,
          checkmarkImageView, iconView, menuItemSubTitleText, menuItemTitleText, textLinearLayout);
    }
    // Converts the failing id into its resource name, so the exception names the view, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

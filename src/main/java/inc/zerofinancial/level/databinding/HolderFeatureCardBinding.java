/*
 * Binds the holder_feature_card layout, rooted at a LinearLayout, to an action button, an image,
 * and title and subtitle text views. Both inflate overloads inflate the layout unattached and end
 * in bind. bind finds the four children by id in order and returns the binding, or throws with the
 * name of the first id it could not find. An instance holds only view references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * The private constructor leaves bind as the only factory, so all four child fields are set to
 * found views.
 */
public final class HolderFeatureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.actionButton, a different id from the action_button used by the
   * declined-application card binding.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private HolderFeatureCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView image, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is actionButton, image, subTitle, title; for example, with only title missing, the
      // three earlier lookups pass and the message names title.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new HolderFeatureCardBinding((LinearLayout) rootView, actionButton, image, subTitle,
          title);
    }
    // getResourceName is called only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

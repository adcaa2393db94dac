/*
 * Gives typed access to a LinearLayout card with an ImageView, three TextViews (state, subTitle,
 * title) and an AppCompatButton. inflate produces the view tree and passes it to bind. bind
 * resolves the five children in declaration order and builds the binding only when every lookup
 * succeeds. getRoot returns the LinearLayout.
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
 * Views of holder_feature_what_is_new_card, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureWhatIsNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton viewMoreBtn;

  private HolderFeatureWhatIsNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView state, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull AppCompatButton viewMoreBtn) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.state = state;
    this.subTitle = subTitle;
    this.title = title;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureWhatIsNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureWhatIsNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.holder_feature_what_is_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureWhatIsNewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imageView, state, subTitle, title, viewMoreBtn. Say title is missing: id is
      // set to R.id.title and the null check breaks out. viewMoreBtn is never searched, and the
      // thrown message names title.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.viewMoreBtn;
      // The lookup result takes this variable's type, so a view with this id that is not an
      // AppCompatButton throws ClassCastException here.
      AppCompatButton viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException.
      return new HolderFeatureWhatIsNewCardBinding((LinearLayout) rootView, imageView, state,
          subTitle, title, viewMoreBtn);
    }
    // This is reached only by a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a FrameLayout whose one required child is a TextView. Both inflate methods
 * create the layout and pass it to bind, which looks the child up once. getRoot hands back the
 * FrameLayout for placing in a parent or a list row.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of holder_feature_sub_title, rooted at a FrameLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureSubTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subTitle;

  private HolderFeatureSubTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // happens through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_feature_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureSubTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subTitle;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new HolderFeatureSubTitleBinding((FrameLayout) rootView, subTitle);
    }
    // id still holds the lookup that failed, so the message names it, for example ending in
    // id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

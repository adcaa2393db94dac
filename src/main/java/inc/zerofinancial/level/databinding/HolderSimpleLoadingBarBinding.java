/*
 * Gives typed access to the holder_simple_loading_bar layout, which is a LinearLayout root with an
 * ImageView and a TextView. The inflate overloads build the tree and hand it to bind. bind treats
 * the root itself as the container and looks up the other two by id, throwing on the first one
 * missing. As a result, a returned binding has every field set.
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

public final class HolderSimpleLoadingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a separate child; container and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final TextView loadMoreText;

  private HolderSimpleLoadingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icRefresh,
      @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.container = container;
    this.icRefresh = icRefresh;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSimpleLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSimpleLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, if asked, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_simple_loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSimpleLoadingBarBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it never triggers the missing-id path; a root that is not
      // a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // ic_refresh is searched before load_more_text, so if both are absent the error names
      // ic_refresh.
      id = R.id.ic_refresh;
      ImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.load_more_text;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      return new HolderSimpleLoadingBarBinding((LinearLayout) rootView, container, icRefresh,
          loadMoreText);
    }
    // For example, a missing text view gives a name ending in id/load_more_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

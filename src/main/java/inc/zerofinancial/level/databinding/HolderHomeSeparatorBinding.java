/*
 * Binds the holder_home_separator layout, which exposes only its FrameLayout root and no child
 * views. inflate passes the inflated view to bind, and bind wraps it directly.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.zerofinancial.level.R;

public final class HolderHomeSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HolderHomeSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_home_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeSeparatorBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation. A root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderHomeSeparatorBinding((FrameLayout) rootView);
  }
}

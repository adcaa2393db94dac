/*
 * Binds a layout whose root is the subtitle TextView itself, so there is no child lookup and no
 * missing-ID error. inflate creates the view, and bind wraps it, with supportSubTitle and the root
 * being the same object.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.zerofinancial.level.R;

public final class HolderSupportMenuSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView supportSubTitle;

  private HolderSupportMenuSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView supportSubTitle) {
    this.rootView = rootView;
    this.supportSubTitle = supportSubTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_support_menu_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuSubtitleBinding bind(@NonNull View rootView) {
    // This explicit check is the only NullPointerException this method raises itself, since it
    // looks up no children. The message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root of any type other than TextView throws a
    // ClassCastException here.
    TextView supportSubTitle = (TextView) rootView;

    return new HolderSupportMenuSubtitleBinding((TextView) rootView, supportSubTitle);
  }
}

/*
 * Binds the view_expandable_item layout into a parent that the caller must supply, and that parent
 * becomes the binding's root. There is no overload without a parent and no attach flag. bind finds
 * the content and header FrameLayouts below that root and throws if either is absent.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewExpandableItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout headerLayout;

  private ViewExpandableItemBinding(@NonNull View rootView, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it and it then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent. That is why bind searches parent itself and not a returned view.
    inflater.inflate(R.layout.view_expandable_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search. If content_layout is missing, the error names it and
      // header_layout is never looked up.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view type can act as the root.
      return new ViewExpandableItemBinding(rootView, contentLayout, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

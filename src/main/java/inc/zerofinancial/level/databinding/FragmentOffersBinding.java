/*
 * Binds the offers screen layout to typed view references. `inflate` builds the view tree from
 * `fragment_offers`, optionally adds it to a parent, and passes the root to `bind`. `bind` looks
 * up the router container and the title by id and keeps them, with the root, in final fields. If
 * either view is missing, `bind` throws before any binding object exists.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout routerContainer;

  @NonNull
  public final TextView title;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout routerContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.routerContainer = routerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false, so `inflate` returns the layout root itself rather than
    // `parent`, which is what `bind` needs. Attaching is then done by hand, and `parent` must be
    // non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets `id` before searching, so a break leaves `id` naming the first view not
    // found. With `router_container` present and `title` absent, the message names `title`.
    missingId: {
      id = R.id.router_container;
      FrameLayout routerContainer = ViewBindings.findChildViewById(rootView, id);
      if (routerContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root type fails
      // here with `ClassCastException`.
      return new FragmentOffersBinding((ConstraintLayout) rootView, routerContainer, title);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

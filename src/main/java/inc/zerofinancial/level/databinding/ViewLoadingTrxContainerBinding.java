/*
 * Holds typed references to the view_loading_trx_container layout, whose root is a
 * ShimmerFrameLayout from the Facebook Shimmer library and which contains a LinearLayout text
 * container. The inflate overloads create the layout and hand it to bind. bind exposes the root
 * twice, as rootView and as loadingTrxContainer, and looks up only the text container by ID.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class ViewLoadingTrxContainerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingTrxContainer;

  @NonNull
  public final LinearLayout textContainer;

  private ViewLoadingTrxContainerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingTrxContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.loadingTrxContainer = loadingTrxContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTrxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTrxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_loading_trx_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTrxContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shimmer container is the root, so it is cast instead of searched for, since the child
      // lookup covers only views below rootView. This cast runs before the ID check, so a wrong
      // root type raises ClassCastException first.
      ShimmerFrameLayout loadingTrxContainer = (ShimmerFrameLayout) rootView;

      id = R.id.textContainer;
      // If textContainer is absent, id still holds R.id.textContainer at the break and the message
      // names it.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The same root object fills both rootView and loadingTrxContainer.
      return new ViewLoadingTrxContainerBinding((ShimmerFrameLayout)rootView, loadingTrxContainer,
          textContainer);
    }
    // Reached only when the text container is missing, and builds the message from its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the WebView of the holder_webview_content layout and its ConstraintLayout root, which is
 * exposed both through getRoot and as container. inflate builds the tree from that layout and
 * passes the root to bind. bind returns a holder only if a child with the webview id exists;
 * otherwise it throws, naming that id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderWebviewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root itself, so this field equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webview;

  private HolderWebviewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WebView webview) {
    this.rootView = rootView;
    this.container = container;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWebviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root ends up unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.holder_webview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWebviewContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // This cast precedes any assignment to id, which is allowed because nothing breaks before
      // the webview lookup. A root of another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.webview;
      // If the view with this id is not a WebView, the unchecked cast throws ClassCastException
      // rather than the missing-view error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new HolderWebviewContentBinding((ConstraintLayout) rootView, container, webview);
    }
    // Only the webview lookup can break here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

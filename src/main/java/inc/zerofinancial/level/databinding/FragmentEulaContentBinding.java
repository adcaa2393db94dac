/*
 * Wraps the inflated EULA content layout in an object holding typed references to its accept
 * button, fallback scroll view, fallback text and web view container. Both inflate methods produce
 * the root view and hand it to bind. bind resolves each child by id in a fixed order. It builds an
 * instance only when all four are found; otherwise it throws, naming the first id that is absent.
 * Every field is final and set once in the private constructor, so a binding does not change after
 * bind returns.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class FragmentEulaContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ScrollView htmlFallbackScroll;

  @NonNull
  public final TextView htmlFallbackText;

  @NonNull
  public final FrameLayout webviewContainer;

  private FragmentEulaContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull ScrollView htmlFallbackScroll,
      @NonNull TextView htmlFallbackText, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.htmlFallbackScroll = htmlFallbackScroll;
    this.htmlFallbackText = htmlFallbackText;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the next step, and passing true for attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_eula_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaContentBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.html_fallback_scroll;
      ScrollView htmlFallbackScroll = ViewBindings.findChildViewById(rootView, id);
      if (htmlFallbackScroll == null) {
        break missingId;
      }

      id = R.id.html_fallback_text;
      TextView htmlFallbackText = ViewBindings.findChildViewById(rootView, id);
      if (htmlFallbackText == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentEulaContentBinding((RelativeLayout) rootView, acceptButton,
          htmlFallbackScroll, htmlFallbackText, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

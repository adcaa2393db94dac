/*
 * Gives typed access to fragment_loan_contract: a progress bar, a toolbar with its container and
 * title, a FrameLayout container, and a nested HolderGenericErrorBinding for the included error
 * layout. bind resolves the include first and wraps it with HolderGenericErrorBinding.bind. It
 * then finds the five plain views and passes everything to the private constructor. The inflate
 * overloads only build the tree and call bind.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import inc.zerofinancial.level.R;

/**
 * Views of fragment_loan_contract, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class FragmentLoanContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object rather than a View, so the included layout's contents are
   * reached through it.
   */
  @NonNull
  public final HolderGenericErrorBinding genericErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout webviewContainer;

  private FragmentLoanContractBinding(@NonNull LinearLayout rootView,
      @NonNull HolderGenericErrorBinding genericErrorLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.genericErrorLayout = genericErrorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation, so bind always gets the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_loan_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_error_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind call below.
      View genericErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from the nested bind is not caught here,
      // so it leaves this method before progressBar is looked up.
      HolderGenericErrorBinding binding_genericErrorLayout =
          HolderGenericErrorBinding.bind(genericErrorLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, to the constructor. The root cast
      // needs a LinearLayout.
      return new FragmentLoanContractBinding((LinearLayout) rootView, binding_genericErrorLayout,
          progressBar, toolbar, toolbarContainer, toolbarTitle, webviewContainer);
    }
    // Reached only by a break, with id naming the first missing view in lookup order. For example,
    // it names generic_error_layout when the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

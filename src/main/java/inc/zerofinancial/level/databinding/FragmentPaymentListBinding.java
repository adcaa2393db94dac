/*
 * Binds the payment list layout, whose `RelativeLayout` root holds a progress bar, a recycler
 * view, a tab layout and a toolbar. `bind` looks up these children by id and reuses the root
 * itself as `rootContainer`. It passes the toolbar view to `ToolbarBinding.bind`, so callers reach
 * toolbar views through the `toolbarNav` binding rather than a plain view.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import inc.zerofinancial.level.R;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as `rootView`, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view, built in `bind` from the view found under the
   * `toolbarNav` id.
   */
  @NonNull
  public final ToolbarBinding toolbarNav;

  private FragmentPaymentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootContainer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbarNav) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.toolbarNav = toolbarNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because `attachToRoot` is false. If `attachToParent` is true, the
    // root is added to `parent` afterwards, so `parent` must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is set before each lookup, so a break leaves it naming the first missing child.
    // `progressBar` is checked first and reported first.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done, because this is the root itself. `id` is not changed and this step can
      // never take the missing-view path.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarNav;
      // Fetched as a plain `View` because it is handed to `ToolbarBinding.bind` rather than stored
      // directly.
      View toolbarNav = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNav == null) {
        break missingId;
      }
      // An exception thrown inside `ToolbarBinding.bind` leaves this method as is, without going
      // through the missing-view message below.
      ToolbarBinding binding_toolbarNav = ToolbarBinding.bind(toolbarNav);

      return new FragmentPaymentListBinding((RelativeLayout) rootView, progressBar, recyclerView,
          rootContainer, tabLayout, binding_toolbarNav);
    }
    // Only the four id lookups reach here; the name comes from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

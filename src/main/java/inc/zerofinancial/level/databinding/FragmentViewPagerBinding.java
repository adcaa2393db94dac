/*
 * Binds the fragment_view_pager layout, whose CoordinatorLayout root holds a ViewPager2, a
 * BottomNavigationView, two plain View overlays, a loader container and an image under the
 * progress_bar ID. Inflate creates the tree and bind finds all seven children by ID in a fixed
 * order. It returns a holder only when every child exists. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import inc.zerofinancial.level.R;

public final class FragmentViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final LinearLayout loaderContainer;

  @NonNull
  public final View navBlocker;

  /**
   * Typed ImageView, not ProgressBar, so only ImageView methods apply despite the name.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups succeed.
   */
  private FragmentViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View blockingView, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LinearLayout loaderContainer, @NonNull View navBlocker,
      @NonNull ImageView progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.bottomNavigationView = bottomNavigationView;
    this.loaderContainer = loaderContainer;
    this.navBlocker = navBlocker;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seven lookups in field order; for example, if navBlocker is absent, blockingView,
    // bottomNavigationView and loaderContainer are found, id becomes R.id.navBlocker, and the
    // progress and pager lookups are skipped.
    missingId: {
      id = R.id.blockingView;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.navBlocker;
      View navBlocker = ViewBindings.findChildViewById(rootView, id);
      if (navBlocker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts the found view to ImageView, so a view of an unrelated type under
      // this ID throws ClassCastException rather than yielding null.
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentViewPagerBinding((CoordinatorLayout) rootView, blockingView,
          bottomNavigationView, loaderContainer, navBlocker, progressBar, progressBarContainer,
          viewPager);
    }
    // Only a break reaches this line; id still holds the failed lookup's ID, which getResourceName
    // turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

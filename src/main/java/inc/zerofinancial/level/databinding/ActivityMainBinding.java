/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * looking them up. inflate() builds the view tree and hands its root to bind(). bind() finds each
 * required child by id and returns the binding; if one is missing, it throws a
 * NullPointerException naming the first absent id. getRoot() returns the inflated root, which is
 * also exposed as rootContainer.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView debugOverlay;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout launchContainerFrameLayout;

  @NonNull
  public final CoordinatorLayout loggedInRootView;

  @NonNull
  public final TextView reportBugOverlay;

  /**
   * Same object as rootView, typed as a FrameLayout. bind() assigns it without any lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout securityCurtainLayout;

  @NonNull
  public final FrameLayout sideModeFragmentContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TextView debugOverlay,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout launchContainerFrameLayout,
      @NonNull CoordinatorLayout loggedInRootView, @NonNull TextView reportBugOverlay,
      @NonNull FrameLayout rootContainer, @NonNull ConstraintLayout securityCurtainLayout,
      @NonNull FrameLayout sideModeFragmentContainer) {
    this.rootView = rootView;
    this.debugOverlay = debugOverlay;
    this.drawerLayout = drawerLayout;
    this.launchContainerFrameLayout = launchContainerFrameLayout;
    this.loggedInRootView = loggedInRootView;
    this.reportBugOverlay = reportBugOverlay;
    this.rootContainer = rootContainer;
    this.securityCurtainLayout = securityCurtainLayout;
    this.sideModeFragmentContainer = sideModeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root. Attaching
    // is done by hand below, so bind() always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below. At
    // that point id still holds the view that was not found.
    missingId: {
      id = R.id.debug_overlay;
      TextView debugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (debugOverlay == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.launch_container_frame_layout;
      FrameLayout launchContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (launchContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.logged_in_root_view;
      CoordinatorLayout loggedInRootView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInRootView == null) {
        break missingId;
      }

      id = R.id.report_bug_overlay;
      TextView reportBugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (reportBugOverlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail the lookup and id
      // keeps its previous value. A root that isn't a FrameLayout throws a ClassCastException
      // here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.securityCurtainLayout;
      ConstraintLayout securityCurtainLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityCurtainLayout == null) {
        break missingId;
      }

      id = R.id.side_mode_fragment_container;
      FrameLayout sideModeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideModeFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, debugOverlay, drawerLayout,
          launchContainerFrameLayout, loggedInRootView, reportBugOverlay, rootContainer,
          securityCurtainLayout, sideModeFragmentContainer);
    }
    // getResourceName yields the full resource name. For example, a missing drawer_layout produces
    // "Missing required view with ID: <package>:id/drawer_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the onboarding orchestrator layout, whose `FrameLayout` root has no child views bound by
 * id. `inflate` builds the tree and `bind` only checks and casts the root, then stores it.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.zerofinancial.level.R;

public final class FragmentOnboardingOrchestratorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOnboardingOrchestratorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOrchestratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOrchestratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_orchestrator, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOrchestratorBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A null root fails
    // here with the message `rootView` rather than surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `FrameLayout` throws `ClassCastException` here.
    return new FragmentOnboardingOrchestratorBinding((FrameLayout) rootView);
  }
}

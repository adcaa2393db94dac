/*
 * Holds typed references to the views of the fragment_base_onboarding layout: a nav host
 * container, a linear progress indicator and an included toolbar wrapped in its own
 * ToolbarMainBinding. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both routes end in bind, which finds every required child
 * by id and only then calls the private constructor. Fields are final and set once, so a binding
 * reflects the view tree as it was when bind ran.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import inc.zerofinancial.level.R;

/**
 * View binding for the fragment_base_onboarding layout.
 */
public final class FragmentBaseOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView onboardingNavHostFragment;

    @NonNull
    public final LinearProgressIndicator onboardingProgressBar;

    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it, and its
     * root is the child found under the toolbarOnboarding id.
     */
    @NonNull
    public final ToolbarMainBinding toolbarOnboarding;

    private FragmentBaseOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView onboardingNavHostFragment,
            @NonNull LinearProgressIndicator onboardingProgressBar,
            @NonNull ToolbarMainBinding toolbarOnboarding) {
        this.rootView = rootView;
        this.onboardingNavHostFragment = onboardingNavHostFragment;
        this.onboardingProgressBar = onboardingProgressBar;
        this.toolbarOnboarding = toolbarOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from the
        // parent while still returning the layout's own root. With true it would return the
        // parent, and bind would then search the wrong tree. Attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseOnboardingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.onboarding_nav_host_fragment;
            FragmentContainerView onboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (onboardingNavHostFragment == null) {
                break missingId;
            }

            id = R.id.onboardingProgressBar;
            LinearProgressIndicator onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (onboardingProgressBar == null) {
                break missingId;
            }

            id = R.id.toolbarOnboarding;
            View toolbarOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOnboarding == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbarOnboarding = ToolbarMainBinding.bind(toolbarOnboarding);

            return new FragmentBaseOnboardingBinding((ConstraintLayout) rootView,
                    onboardingNavHostFragment, onboardingProgressBar,
                    binding_toolbarOnboarding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

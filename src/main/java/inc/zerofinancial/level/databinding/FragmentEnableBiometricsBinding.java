/*
 * Binds the fragment_enable_biometrics layout, a RelativeLayout holding an included toolbar, a
 * scroll container, a custom loading button, a second plain button, an image and two text views.
 * bind looks up all seven children in a fixed order and wraps the toolbar in its own binding as
 * soon as it is found. It returns a fully built instance only when every lookup succeeds. Both
 * inflate methods end in bind, so every route goes through the same checks.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

/**
 * View binding for the fragment_enable_biometrics layout.
 */
public final class FragmentEnableBiometricsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding over the included toolbar; its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding biometricToolbar;

    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final ZeroLoadingButtonView enableBiometricsButton;

    @NonNull
    public final ImageView faceId;

    @NonNull
    public final AppCompatButton laterButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private FragmentEnableBiometricsBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarBinding biometricToolbar, @NonNull NestedScrollView container,
            @NonNull ZeroLoadingButtonView enableBiometricsButton, @NonNull ImageView faceId,
            @NonNull AppCompatButton laterButton, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.biometricToolbar = biometricToolbar;
        this.container = container;
        this.enableBiometricsButton = enableBiometricsButton;
        this.faceId = faceId;
        this.laterButton = laterButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: the root's layout_ attributes are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind searches,
        // not the parent. Attaching happens through addView below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_enable_biometrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnableBiometricsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.biometricToolbar;
            View biometricToolbar = ViewBindings.findChildViewById(rootView, id);
            if (biometricToolbar == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so the toolbar binding exists even when a
            // later id is missing; it is discarded when the exception is thrown.
            ToolbarBinding binding_biometricToolbar = ToolbarBinding.bind(biometricToolbar);

            id = R.id.container;
            NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.enable_biometrics_button;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException here,
            // not the missing-view exception.
            ZeroLoadingButtonView enableBiometricsButton = ViewBindings.findChildViewById(rootView, id);
            if (enableBiometricsButton == null) {
                break missingId;
            }

            id = R.id.face_id;
            ImageView faceId = ViewBindings.findChildViewById(rootView, id);
            if (faceId == null) {
                break missingId;
            }

            id = R.id.laterButton;
            AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentEnableBiometricsBinding((RelativeLayout) rootView,
                    binding_biometricToolbar, container, enableBiometricsButton, faceId, laterButton,
                    subtitle, title);
        }
        // Only the failing id is reported, in package:id/name form. For example, with title absent
        // the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

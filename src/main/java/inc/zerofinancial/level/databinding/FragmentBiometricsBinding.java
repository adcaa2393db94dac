/*
 * Binds the fragment_biometrics layout, a ConstraintLayout holding two image views and a sign-out
 * text view. Both inflate methods end in bind, which looks the three children up in a fixed order
 * and builds the binding only when all of them are found. The result exposes them as final public
 * fields and the root through getRoot.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * View binding for the fragment_biometrics layout.
 */
public final class FragmentBiometricsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView biometricsImageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView signOut;

    private FragmentBiometricsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView biometricsImageView, @NonNull ImageView logoImageView,
            @NonNull TextView signOut) {
        this.rootView = rootView;
        this.biometricsImageView = biometricsImageView;
        this.logoImageView = logoImageView;
        this.signOut = signOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBiometricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the call returns the inflated root rather than the
        // parent. Attaching is done separately, and a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_biometrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBiometricsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.biometricsImageView;
            ImageView biometricsImageView = ViewBindings.findChildViewById(rootView, id);
            if (biometricsImageView == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.sign_out;
            TextView signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // type throws ClassCastException here rather than the missing-view exception.
            return new FragmentBiometricsBinding((ConstraintLayout) rootView, biometricsImageView,
                    logoImageView, signOut);
        }
        // Only the first missing view is named: if both logoImageView and sign_out are absent, the
        // message reports logoImageView because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

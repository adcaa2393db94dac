/*
 * Wraps the holder_credit_card_loading layout, whose CardView root is exposed both through
 * getRoot() and as cardContainer, and whose single looked-up child is a ShimmerFrameLayout
 * container. Both inflate overloads end in bind, which either returns a fully built binding or
 * throws a NullPointerException naming the missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class HolderCreditCardLoadingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ShimmerFrameLayout layoutSkeletonLoaderContainer;

    private HolderCreditCardLoadingBinding(@NonNull CardView rootView,
            @NonNull CardView cardContainer,
            @NonNull ShimmerFrameLayout layoutSkeletonLoaderContainer) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.layoutSkeletonLoaderContainer = layoutSkeletonLoaderContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCreditCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCreditCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; the view is added only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.holder_credit_card_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCreditCardLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cardContainer is the root itself, taken by cast rather than by lookup, so
            // cardContainer and getRoot() return the same object; a root that is not a CardView
            // throws ClassCastException here, before any lookup runs.
            CardView cardContainer = (CardView) rootView;

            // id is assigned only here, so the throw below can only ever name
            // layoutSkeletonLoaderContainer.
            id = R.id.layoutSkeletonLoaderContainer;
            ShimmerFrameLayout layoutSkeletonLoaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkeletonLoaderContainer == null) {
                break missingId;
            }

            return new HolderCreditCardLoadingBinding((CardView) rootView, cardContainer,
                    layoutSkeletonLoaderContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_card_details layout, rooted in a FrameLayout, to typed fields for a card
 * container, a list, a progress image inside its own container, a blocking view, an included
 * bottom sheet and an included main toolbar. During bind the two included views are each wrapped
 * by their own binding classes. Inflation and binding follow one path: inflate builds the view
 * tree, then bind looks up the seven children in order. bind either returns a fully populated
 * instance or throws, so a caller never holds a binding with a null field.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * View binding for the fragment_card_details layout.
 */
public final class FragmentCardDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View blockingView;

    /**
     * Nested binding for the included bottom sheet; its inner views are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final FragmentRegisterOverlayDialogBottomSheetBinding bottomSheet;

    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rootProgressBar;

    @NonNull
    public final FrameLayout rootProgressBarContainer;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    private FragmentCardDetailsBinding(@NonNull FrameLayout rootView, @NonNull View blockingView,
            @NonNull FragmentRegisterOverlayDialogBottomSheetBinding bottomSheet,
            @NonNull FrameLayout cardLayout, @NonNull RecyclerView recyclerView,
            @NonNull ImageView rootProgressBar, @NonNull FrameLayout rootProgressBarContainer,
            @NonNull ToolbarMainBinding toolbarMain) {
        this.rootView = rootView;
        this.blockingView = blockingView;
        this.bottomSheet = bottomSheet;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.rootProgressBar = rootProgressBar;
        this.rootProgressBarContainer = rootProgressBarContainer;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, the view bind needs,
        // instead of the parent. The addView afterwards performs the requested attachment and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.blocking_view;
            View blockingView = ViewBindings.findChildViewById(rootView, id);
            if (blockingView == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The bottom sheet binding is built right after its view is found; if a later lookup
            // fails, this object is discarded with the rest of the partial result.
            FragmentRegisterOverlayDialogBottomSheetBinding binding_bottomSheet = FragmentRegisterOverlayDialogBottomSheetBinding.bind(bottomSheet);

            id = R.id.cardLayout;
            FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_progress_bar;
            ImageView rootProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rootProgressBar == null) {
                break missingId;
            }

            id = R.id.root_progress_bar_container;
            FrameLayout rootProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootProgressBarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarMain;
            View toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

            // Casting the root requires the layout's top element to be a FrameLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view message.
            return new FragmentCardDetailsBinding((FrameLayout) rootView, blockingView,
                    binding_bottomSheet, cardLayout, recyclerView, rootProgressBar,
                    rootProgressBarContainer, binding_toolbarMain);
        }
        // id holds the last id tried. For example, with cardLayout absent the message ends in
        // id/cardLayout, and recyclerView and the views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

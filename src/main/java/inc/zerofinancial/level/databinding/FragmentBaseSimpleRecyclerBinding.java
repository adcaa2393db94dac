/*
 * Binds the fragment_base_simple_recycler layout, whose root is a SwipeRefreshLayout wrapping a
 * list, a progress image in its container, a blocking view, an error holder, a last-update label
 * and three separate toolbar includes. The two inflate methods inflate the layout and delegate to
 * bind. bind resolves every child by id, wraps the four included layouts in their own binding
 * classes and passes everything to the private constructor. A single missing id makes the whole
 * bind fail, so each of these views, including all three toolbar includes, must be present in the
 * layout.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * View binding for the fragment_base_simple_recycler layout.
 */
public final class FragmentBaseSimpleRecyclerBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final View blockingView;

    /**
     * Nested binding over the included error view; its inner views are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final HolderGenericErrorBinding genericErrorLayout;

    @NonNull
    public final TextView lastUpdateTS;

    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Same object as rootView: bind sets both from the root view itself rather than from a child
     * lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout toolbarContainerLayout;

    /**
     * toolbarHome, toolbarMain and toolbarNav are three distinct child views, each wrapped by a
     * different binding class, so changing one include does not affect the others.
     */
    @NonNull
    public final ToolbarHomeBinding toolbarHome;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    @NonNull
    public final ToolbarBinding toolbarNav;

    private FragmentBaseSimpleRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull View blockingView, @NonNull HolderGenericErrorBinding genericErrorLayout,
            @NonNull TextView lastUpdateTS, @NonNull ImageView progressBar,
            @NonNull FrameLayout progressBarContainer, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rootContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull FrameLayout toolbarContainerLayout,
            @NonNull ToolbarHomeBinding toolbarHome, @NonNull ToolbarMainBinding toolbarMain,
            @NonNull ToolbarBinding toolbarNav) {
        this.rootView = rootView;
        this.blockingView = blockingView;
        this.genericErrorLayout = genericErrorLayout;
        this.lastUpdateTS = lastUpdateTS;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarContainerLayout = toolbarContainerLayout;
        this.toolbarHome = toolbarHome;
        this.toolbarMain = toolbarMain;
        this.toolbarNav = toolbarNav;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root's layout_ attributes are not applied and the view
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than the
        // parent, which is the view bind must search. Attachment is then done with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_simple_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseSimpleRecyclerBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.blocking_view;
            View blockingView = ViewBindings.findChildViewById(rootView, id);
            if (blockingView == null) {
                break missingId;
            }

            id = R.id.generic_error_layout;
            View genericErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (genericErrorLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, before the later lookups, so this
            // binding is built even if a later id turns out to be missing; it is then dropped
            // along with the exception.
            HolderGenericErrorBinding binding_genericErrorLayout = HolderGenericErrorBinding.bind(genericErrorLayout);

            id = R.id.lastUpdateTS;
            TextView lastUpdateTS = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateTS == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rootContainer;
            RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById looks only among the root's
            // descendants and would never return the root itself. The cast throws
            // ClassCastException if the root is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.toolbarContainerLayout;
            FrameLayout toolbarContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainerLayout == null) {
                break missingId;
            }

            id = R.id.toolbarHome;
            View toolbarHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHome == null) {
                break missingId;
            }
            ToolbarHomeBinding binding_toolbarHome = ToolbarHomeBinding.bind(toolbarHome);

            id = R.id.toolbarMain;
            View toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

            id = R.id.toolbarNav;
            View toolbarNav = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNav == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarNav = ToolbarBinding.bind(toolbarNav);

            return new FragmentBaseSimpleRecyclerBinding((SwipeRefreshLayout) rootView,
                    blockingView, binding_genericErrorLayout, lastUpdateTS, progressBar,
                    progressBarContainer, recyclerView, rootContainer, swipeRefreshLayout,
                    toolbarContainerLayout, binding_toolbarHome, binding_toolbarMain,
                    binding_toolbarNav);
        }
        // id still holds the last id tried, which is the one that failed. getResourceName turns it
        // into package:id/name form, so a missing toolbarNav, for example, gives a message ending
        // in id/toolbarNav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

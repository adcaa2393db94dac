/*
 * Binds the fragment_simple_recycler layout. Inflate creates the tree and bind collects a loading
 * button, its container, a progress bar and a RecyclerView, plus a nested ToolbarBinding built
 * from the view under R.id.toolbar_binding. All of these sit under a FrameLayout root. If any
 * required child is absent, bind throws a NullPointerException naming its ID instead of returning
 * a partial holder.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentSimpleRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZeroLoadingButtonView ctaButton;

  @NonNull
  public final FrameLayout ctaButtonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * A binding built by ToolbarBinding.bind from the found view, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private FragmentSimpleRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull ZeroLoadingButtonView ctaButton, @NonNull FrameLayout ctaButtonContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootContainer, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaButtonContainer = ctaButtonContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_simple_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view;
    // for example, a missing progress_bar skips the recyclerView and toolbar lookups.
    missingId: {
      id = R.id.cta_button;
      ZeroLoadingButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_button_container;
      FrameLayout ctaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not searched for, so it needs no null check.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found; any exception from ToolbarBinding.bind passes
      // straight out of this method.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new FragmentSimpleRecyclerBinding((FrameLayout) rootView, ctaButton,
          ctaButtonContainer, progressBar, recyclerView, rootContainer, binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

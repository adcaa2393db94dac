/*
 * Holds typed references to the views of the fragment_savvy_money layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only if asked, and then pass the root to bind. bind looks up each required child by ID in
 * a fixed order and wraps the two included layouts in their own binding classes. It returns a
 * fully populated instance, or throws a NullPointerException that names the first ID it could not
 * find. Apart from its final fields the class holds no state.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Instances come only from bind, so every public field here has been checked as non-null before
 * construction.
 */
public final class FragmentSavvyMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NestedScrollView emptyContainer;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * This field and webToolbar hold binding objects for included layouts rather than views; their
   * children are reached through those bindings.
   */
  @NonNull
  public final LayoutWebviewBinding webContainer;

  @NonNull
  public final ToolbarBinding webToolbar;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentSavvyMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull NestedScrollView emptyContainer,
      @NonNull TextView footerNote, @NonNull RecyclerView gridRecyclerView,
      @NonNull ImageView imageView2, @NonNull ImageView progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull TextView textView10,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull LayoutWebviewBinding webContainer,
      @NonNull ToolbarBinding webToolbar) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.emptyContainer = emptyContainer;
    this.footerNote = footerNote;
    this.gridRecyclerView = gridRecyclerView;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.webContainer = webContainer;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavvyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
    // caller supplies the layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavvyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_savvy_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavvyMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name the one
    // that failed.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      NestedScrollView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.footerNote;
      TextView footerNote = ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The resource IDs here use underscores (progress_bar, progress_bar_container), while the
      // Java fields use camel case.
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.web_container;
      View webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }
      // The included root is looked up as a plain View and then wrapped by the included layout's
      // binding, which performs its own child lookups.
      LayoutWebviewBinding binding_webContainer = LayoutWebviewBinding.bind(webContainer);

      id = R.id.web_toolbar;
      View webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_webToolbar = ToolbarBinding.bind(webToolbar);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSavvyMoneyBinding((ConstraintLayout) rootView, constraintLayout2,
          emptyContainer, footerNote, gridRecyclerView, imageView2, progressBar, progressBarContainer,
          textView10, textView5, textView7, textView8, textView9, binding_webContainer,
          binding_webToolbar);
    }
    // getResourceName gives the fully qualified resource name of the missing ID, which makes the
    // error message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

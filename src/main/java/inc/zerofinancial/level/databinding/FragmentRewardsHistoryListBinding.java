/*
 * Binds the rewards history list layout in the same way as the other bindings here. inflate builds
 * the layout and hands its root to bind. bind looks up ten required children by ID and returns an
 * instance only if all of them exist; otherwise it throws with the missing view's resource name.
 * Unlike the rewards screen binding, it holds no nested include bindings, so every field is a view
 * found directly under the root.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import inc.zerofinancial.level.R;

/**
 * Every field is final and non-null, assigned once by the private constructor that bind calls
 * after all lookups pass.
 */
public final class FragmentRewardsHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView emptySubTitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  /**
   * The loading placeholder is bound directly as a ShimmerFrameLayout, so callers control the
   * shimmer through this field and not through a nested binding.
   */
  @NonNull
  public final ShimmerFrameLayout loadingTrxContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView trxListView;

  @NonNull
  public final TextView trxTitle;

  /**
   * The constructor is private so that instances exist only after bind has confirmed each view;
   * arguments follow bind's alphabetical lookup order.
   */
  private FragmentRewardsHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView emptySubTitle,
      @NonNull TextView emptyTitle, @NonNull LinearLayout emptyTrxContainer,
      @NonNull ShimmerFrameLayout loadingTrxContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView trxListView, @NonNull TextView trxTitle) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.emptySubTitle = emptySubTitle;
    this.emptyTitle = emptyTitle;
    this.emptyTrxContainer = emptyTrxContainer;
    this.loadingTrxContainer = loadingTrxContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.trxListView = trxListView;
    this.trxTitle = trxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static FragmentRewardsHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attachment happens solely through the
    // addView call below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups skip rootView itself and search only its descendants; the final cast requires a
   * ConstraintLayout root, otherwise it throws ClassCastException.
   */
  @NonNull
  public static FragmentRewardsHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block, where id still holds the ID that was
    // missing, because it is set before each search.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.emptySubTitle;
      TextView emptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.emptyTrxContainer;
      LinearLayout emptyTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrxContainer == null) {
        break missingId;
      }

      id = R.id.loadingTrxContainer;
      ShimmerFrameLayout loadingTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrxContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trxListView;
      RecyclerView trxListView = ViewBindings.findChildViewById(rootView, id);
      if (trxListView == null) {
        break missingId;
      }

      id = R.id.trxTitle;
      TextView trxTitle = ViewBindings.findChildViewById(rootView, id);
      if (trxTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentRewardsHistoryListBinding((ConstraintLayout) rootView, constraintLayout3,
          emptySubTitle, emptyTitle, emptyTrxContainer, loadingTrxContainer, toolbar,
          toolbarContainer, toolbarTitle, trxListView, trxTitle);
    }
    // For a missing trxTitle, the message ends in ":id/trxTitle" because getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

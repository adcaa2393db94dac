/*
 * Binds the rewards screen layout into one object with typed, non-null references to its views.
 * Callers either use an inflate overload, which builds the layout and passes its root to bind, or
 * call bind on a root that is already inflated. bind looks up each required child by ID and wraps
 * seven included sub-layouts in their own binding classes. It builds the instance only when every
 * lookup succeeds, and otherwise throws with the name of the first ID it could not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.app.view.ParallelogramSeparatorView;

/**
 * The fields are final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from; instances come only from bind, either directly or through inflate.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and returned by getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allTrxButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  /**
   * This holds the binding of an included sub-layout rather than a raw view, so the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final ViewErrorRedeemContainerBinding errorRedeemContainer;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ViewRewardsHeaderContentBinding headerContent;

  @NonNull
  public final View hisortyDivider;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final LinearLayout historyListContainer;

  @NonNull
  public final ViewLoadingTrxContainerBinding loadingTrxContainer;

  @NonNull
  public final ParallelogramSeparatorView parallelogramSeparatorView2;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ViewRedeemContainerBinding redeemContainer;

  @NonNull
  public final ViewRewardsElegibleContainerBinding rewardsElegibleContainer;

  @NonNull
  public final ViewRewardsInfoContainerBinding rewardsInfoContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ViewSuccessRedeemContainerBinding successRedeemContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout trxHeader;

  @NonNull
  public final RecyclerView trxListView;

  @NonNull
  public final TextView trxTitle;

  /**
   * The constructor is private so that every instance passes the null checks in bind; its
   * parameters come in the same alphabetical order that bind searches for them.
   */
  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allTrxButton, @NonNull ImageView backgroundImage,
      @NonNull ConstraintLayout bodyContainer, @NonNull View bottomDivider,
      @NonNull ConstraintLayout container, @NonNull LinearLayout emptyTrxContainer,
      @NonNull ViewErrorRedeemContainerBinding errorRedeemContainer, @NonNull TextView footer,
      @NonNull ConstraintLayout headerContainer, @NonNull ViewRewardsHeaderContentBinding headerContent,
      @NonNull View hisortyDivider, @NonNull ConstraintLayout historyContainer,
      @NonNull LinearLayout historyListContainer,
      @NonNull ViewLoadingTrxContainerBinding loadingTrxContainer,
      @NonNull ParallelogramSeparatorView parallelogramSeparatorView2, @NonNull ImageView progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull ViewRedeemContainerBinding redeemContainer,
      @NonNull ViewRewardsElegibleContainerBinding rewardsElegibleContainer,
      @NonNull ViewRewardsInfoContainerBinding rewardsInfoContainer,
      @NonNull NestedScrollView scrollview, @NonNull TextView subTitle,
      @NonNull ViewSuccessRedeemContainerBinding successRedeemContainer, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout trxHeader,
      @NonNull RecyclerView trxListView, @NonNull TextView trxTitle) {
    this.rootView = rootView;
    this.allTrxButton = allTrxButton;
    this.backgroundImage = backgroundImage;
    this.bodyContainer = bodyContainer;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.emptyTrxContainer = emptyTrxContainer;
    this.errorRedeemContainer = errorRedeemContainer;
    this.footer = footer;
    this.headerContainer = headerContainer;
    this.headerContent = headerContent;
    this.hisortyDivider = hisortyDivider;
    this.historyContainer = historyContainer;
    this.historyListContainer = historyListContainer;
    this.loadingTrxContainer = loadingTrxContainer;
    this.parallelogramSeparatorView2 = parallelogramSeparatorView2;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.redeemContainer = redeemContainer;
    this.rewardsElegibleContainer = rewardsElegibleContainer;
    this.rewardsInfoContainer = rewardsInfoContainer;
    this.scrollview = scrollview;
    this.subTitle = subTitle;
    this.successRedeemContainer = successRedeemContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.trxHeader = trxHeader;
    this.trxListView = trxListView;
    this.trxTitle = trxTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to add it to the hierarchy.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while the view stays detached, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    // With a null parent this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same tree whether or not the
    // root was added to parent.
    return bind(root);
  }

  /**
   * Each ID is searched with ViewBindings.findChildViewById, which skips rootView itself and looks
   * only among its descendants; the final cast requires rootView to be a ConstraintLayout,
   * otherwise it throws ClassCastException.
   */
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // The ID is assigned before each search, so on a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, while success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of field name; if several views are absent, only the
      // first missing one in this order is reported.
      id = R.id.allTrxButton;
      AppCompatButton allTrxButton = ViewBindings.findChildViewById(rootView, id);
      if (allTrxButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bodyContainer;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyTrxContainer;
      LinearLayout emptyTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrxContainer == null) {
        break missingId;
      }

      id = R.id.errorRedeemContainer;
      // The root of an include is fetched as a plain View and then passed to the bind method of
      // that include's binding, which resolves the views inside it.
      View errorRedeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorRedeemContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      ViewErrorRedeemContainerBinding binding_errorRedeemContainer = ViewErrorRedeemContainerBinding.bind(errorRedeemContainer);

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerContent;
      View headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      ViewRewardsHeaderContentBinding binding_headerContent = ViewRewardsHeaderContentBinding.bind(headerContent);

      id = R.id.hisortyDivider;
      View hisortyDivider = ViewBindings.findChildViewById(rootView, id);
      if (hisortyDivider == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      ConstraintLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyListContainer;
      LinearLayout historyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyListContainer == null) {
        break missingId;
      }

      id = R.id.loadingTrxContainer;
      View loadingTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrxContainer == null) {
        break missingId;
      }
      ViewLoadingTrxContainerBinding binding_loadingTrxContainer = ViewLoadingTrxContainerBinding.bind(loadingTrxContainer);

      id = R.id.parallelogramSeparatorView2;
      ParallelogramSeparatorView parallelogramSeparatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (parallelogramSeparatorView2 == null) {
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

      id = R.id.redeemContainer;
      View redeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemContainer == null) {
        break missingId;
      }
      ViewRedeemContainerBinding binding_redeemContainer = ViewRedeemContainerBinding.bind(redeemContainer);

      id = R.id.rewardsElegibleContainer;
      View rewardsElegibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsElegibleContainer == null) {
        break missingId;
      }
      ViewRewardsElegibleContainerBinding binding_rewardsElegibleContainer = ViewRewardsElegibleContainerBinding.bind(rewardsElegibleContainer);

      id = R.id.rewardsInfoContainer;
      View rewardsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoContainer == null) {
        break missingId;
      }
      ViewRewardsInfoContainerBinding binding_rewardsInfoContainer = ViewRewardsInfoContainerBinding.bind(rewardsInfoContainer);

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.successRedeemContainer;
      View successRedeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (successRedeemContainer == null) {
        break missingId;
      }
      ViewSuccessRedeemContainerBinding binding_successRedeemContainer = ViewSuccessRedeemContainerBinding.bind(successRedeemContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.trxHeader;
      ConstraintLayout trxHeader = ViewBindings.findChildViewById(rootView, id);
      if (trxHeader == null) {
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

      // Reached only when all 30 lookups succeeded; for the seven includes, the nested bindings
      // are passed instead of their root views.
      return new FragmentRewardsBinding((ConstraintLayout) rootView, allTrxButton, backgroundImage,
          bodyContainer, bottomDivider, container, emptyTrxContainer,
          binding_errorRedeemContainer, footer, headerContainer, binding_headerContent,
          hisortyDivider, historyContainer, historyListContainer, binding_loadingTrxContainer,
          parallelogramSeparatorView2, progressBar, progressBarContainer, binding_redeemContainer,
          binding_rewardsElegibleContainer, binding_rewardsInfoContainer, scrollview, subTitle,
          binding_successRedeemContainer, title, toolbar, toolbarContainer, toolbarTitle, trxHeader,
          trxListView, trxTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing footer
    // view gives a message ending in ":id/footer" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, callers that catch only other exception types will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

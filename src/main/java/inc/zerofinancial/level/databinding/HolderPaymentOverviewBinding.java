/*
 * Binds the payment overview holder layout. Under a ConstraintLayout root it holds a transaction
 * RecyclerView, an empty-state container, a shimmer loading container, a button and title texts.
 * inflate creates the tree, and bind resolves ten children by id. The container field is not
 * looked up; it is taken from the root itself, so it and getRoot return the same object. Lookup
 * stops at the first missing id and throws an exception naming it.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class HolderPaymentOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allTrxButton;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * The same object as rootView, so state set through either reference shows on both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  @NonNull
  public final ShimmerFrameLayout loadingTrxContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout trxListContainer;

  @NonNull
  public final RecyclerView trxListView;

  @NonNull
  public final TextView trxTitle;

  private HolderPaymentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allTrxButton, @NonNull View bottomDivider,
      @NonNull ConstraintLayout container, @NonNull LinearLayout emptyTrxContainer,
      @NonNull ShimmerFrameLayout loadingTrxContainer, @NonNull TextView subTitle,
      @NonNull LinearLayout textContainer, @NonNull TextView title,
      @NonNull LinearLayout trxListContainer, @NonNull RecyclerView trxListView,
      @NonNull TextView trxTitle) {
    this.rootView = rootView;
    this.allTrxButton = allTrxButton;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.emptyTrxContainer = emptyTrxContainer;
    this.loadingTrxContainer = loadingTrxContainer;
    this.subTitle = subTitle;
    this.textContainer = textContainer;
    this.title = title;
    this.trxListContainer = trxListContainer;
    this.trxListView = trxListView;
    this.trxTitle = trxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPaymentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached, and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPaymentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_payment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPaymentOverviewBinding bind(@NonNull View rootView) {
    // Written before each lookup, so the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.allTrxButton;
      AppCompatButton allTrxButton = ViewBindings.findChildViewById(rootView, id);
      if (allTrxButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root view itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast to ConstraintLayout just above runs before this and all later lookups, so a root
      // of another type fails with ClassCastException even if a child is also missing.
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

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trxListContainer;
      LinearLayout trxListContainer = ViewBindings.findChildViewById(rootView, id);
      if (trxListContainer == null) {
        break missingId;
      }

      id = R.id.trxListView;
      // The binding only stores the RecyclerView reference; it sets no adapter or layout manager
      // on it.
      RecyclerView trxListView = ViewBindings.findChildViewById(rootView, id);
      if (trxListView == null) {
        break missingId;
      }

      id = R.id.trxTitle;
      TextView trxTitle = ViewBindings.findChildViewById(rootView, id);
      if (trxTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object, stored as rootView and as
      // container.
      return new HolderPaymentOverviewBinding((ConstraintLayout) rootView, allTrxButton,
          bottomDivider, container, emptyTrxContainer, loadingTrxContainer, subTitle, textContainer,
          title, trxListContainer, trxListView, trxTitle);
    }
    // On the break path, id holds the first missing id, turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

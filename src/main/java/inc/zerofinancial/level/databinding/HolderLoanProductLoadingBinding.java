/*
 * Binds the loading placeholder layout for a loan product card to typed fields. Its children are
 * four ShimmerFrameLayout containers plus plain views that stand where text and titles will
 * appear. The inflate overloads build the tree from R.layout.holder_loan_product_loading and pass
 * the root to bind. bind resolves thirteen children by id in a fixed order and stops at the first
 * one missing. The finished binding keeps the ConstraintLayout root and every child in final
 * fields for callers to read.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class HolderLoanProductLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like the other placeholder fields, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View amountText;

  @NonNull
  public final View amountTitle;

  /**
   * One of the shimmer wrappers; the container fields are the only ShimmerFrameLayout-typed
   * members of this binding.
   */
  @NonNull
  public final ShimmerFrameLayout container0;

  @NonNull
  public final ShimmerFrameLayout container2;

  @NonNull
  public final ShimmerFrameLayout container3;

  @NonNull
  public final ShimmerFrameLayout container4;

  @NonNull
  public final View loanTitle;

  @NonNull
  public final View remainingIntegerText;

  @NonNull
  public final View remainingTitle;

  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  /**
   * The one LinearLayout child, found by id like the rest and required to exist.
   */
  @NonNull
  public final LinearLayout textContainer;

  private HolderLoanProductLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountText, @NonNull View amountTitle,
      @NonNull ShimmerFrameLayout container0, @NonNull ShimmerFrameLayout container2,
      @NonNull ShimmerFrameLayout container3, @NonNull ShimmerFrameLayout container4,
      @NonNull View loanTitle, @NonNull View remainingIntegerText, @NonNull View remainingTitle,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountTitle = amountTitle;
    this.container0 = container0;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.loanTitle = loanTitle;
    this.remainingIntegerText = remainingIntegerText;
    this.remainingTitle = remainingTitle;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoanProductLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root has to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoanProductLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to size the root, so attachToParent true
    // adds the view exactly once below. That path needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_loan_product_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoanProductLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from amountText through textContainer in this order, and id is set before each
    // one. A break therefore reports the first missing id in that sequence: if container2 and
    // skeleton1 are both absent, the exception names container2.
    missingId: {
      id = R.id.amountText;
      View amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      View amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.container0;
      // findChildViewById returns the view already typed as ShimmerFrameLayout. If a view with
      // this id has some other type, the mismatch shows up as a ClassCastException, not as the
      // missing-view error.
      ShimmerFrameLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container2;
      ShimmerFrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ShimmerFrameLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      ShimmerFrameLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.loanTitle;
      View loanTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanTitle == null) {
        break missingId;
      }

      id = R.id.remainingIntegerText;
      View remainingIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (remainingIntegerText == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      View remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.skeleton1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all lookups succeed; binding any other
      // root type throws ClassCastException here.
      return new HolderLoanProductLoadingBinding((ConstraintLayout) rootView, amountText,
          amountTitle, container0, container2, container3, container4, loanTitle,
          remainingIntegerText, remainingTitle, skeleton1, skeleton2, skeleton3, textContainer);
    }
    // Reached only through a break, with id still holding the id that failed. The message then
    // carries its resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

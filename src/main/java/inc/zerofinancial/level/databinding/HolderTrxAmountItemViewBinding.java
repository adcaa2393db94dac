/*
 * Wraps an inflated transaction amount row, exposing a divider, a question image, a name text view
 * and a value text view, plus the root. inflate creates the tree from the layout resource and
 * always delegates to bind. bind finds each required child by ID, casts the root, and builds the
 * binding through the private constructor. If any lookup fails, bind throws a NullPointerException
 * that names the missing ID instead of returning a partly filled binding.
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

public final class HolderTrxAmountItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView holdFeeQuestionImageView;

  /**
   * This is the same object as the root: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView totalFeeNameTextView;

  @NonNull
  public final TextView totalFeeTextView;

  private HolderTrxAmountItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView holdFeeQuestionImageView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView totalFeeNameTextView,
      @NonNull TextView totalFeeTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.holdFeeQuestionImageView = holdFeeQuestionImageView;
    this.rootContainer = rootContainer;
    this.totalFeeNameTextView = totalFeeNameTextView;
    this.totalFeeTextView = totalFeeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxAmountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxAmountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate step.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_trx_amount_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxAmountItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found, and the
    // message below reports it. For example, if divider exists but hold_fee_question_image_view
    // does not, the message ends in id/hold_fee_question_image_view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hold_fee_question_image_view;
      ImageView holdFeeQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (holdFeeQuestionImageView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout therefore throws a
      // ClassCastException only after the divider and question image were found. If either is
      // missing, the missing-ID error comes first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.total_fee_name_text_view;
      TextView totalFeeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeNameTextView == null) {
        break missingId;
      }

      id = R.id.total_fee_text_view;
      TextView totalFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeTextView == null) {
        break missingId;
      }

      // The root is passed twice, as the binding's root and as rootContainer.
      return new HolderTrxAmountItemViewBinding((ConstraintLayout) rootView, divider,
          holdFeeQuestionImageView, rootContainer, totalFeeNameTextView, totalFeeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

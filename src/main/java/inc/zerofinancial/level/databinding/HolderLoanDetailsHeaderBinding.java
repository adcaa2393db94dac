/*
 * Binds the holder_loan_details_header layout: a FrameLayout root whose children are resolved
 * through thirteen ids. The view under status_layout is not stored directly; it is bound again
 * with HolderLabelStatusBinding, and that nested binding becomes a field. bind walks the ids in a
 * fixed order, so the first one missing decides the error. The nested bind can also throw on its
 * own, before the later tipIcon check runs. As with the other holder bindings, both inflate
 * overloads route the inflated root into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.CircleProgressBar;

public final class HolderLoanDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView image;

  /**
   * The field uses the app's own CircleProgressBar type. A view with this id of another type
   * throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CircleProgressBar loanProgressView;

  @NonNull
  public final TextView loanTitle;

  @NonNull
  public final TextView paidPercentageText;

  @NonNull
  public final TextView paidPrincipalTitle;

  @NonNull
  public final TextView remainingDecimalText;

  @NonNull
  public final TextView remainingIntegerText;

  @NonNull
  public final TextView remainingTitle;

  /**
   * This field holds a nested binding, not a view. Its root is the view found under
   * R.id.status_layout, and its own fields give the two status labels.
   */
  @NonNull
  public final HolderLabelStatusBinding statusLayout;

  @NonNull
  public final ImageView tipIcon;

  private HolderLoanDetailsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountText, @NonNull TextView amountTitle,
      @NonNull FrameLayout badgeContainer, @NonNull ImageView image,
      @NonNull CircleProgressBar loanProgressView, @NonNull TextView loanTitle,
      @NonNull TextView paidPercentageText, @NonNull TextView paidPrincipalTitle,
      @NonNull TextView remainingDecimalText, @NonNull TextView remainingIntegerText,
      @NonNull TextView remainingTitle, @NonNull HolderLabelStatusBinding statusLayout,
      @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountTitle = amountTitle;
    this.badgeContainer = badgeContainer;
    this.image = image;
    this.loanProgressView = loanProgressView;
    this.loanTitle = loanTitle;
    this.paidPercentageText = paidPercentageText;
    this.paidPrincipalTitle = paidPrincipalTitle;
    this.remainingDecimalText = remainingDecimalText;
    this.remainingIntegerText = remainingIntegerText;
    this.remainingTitle = remainingTitle;
    this.statusLayout = statusLayout;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoanDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoanDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters. Attaching below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_loan_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoanDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it pointing at the missing
      // view. The order here decides which id is reported when several are missing.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // This uses the same id constant as the image views in other holder bindings. The lookup is
      // scoped to this rootView, so only this layout's view is returned.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loanProgressView;
      CircleProgressBar loanProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loanProgressView == null) {
        break missingId;
      }

      id = R.id.loanTitle;
      TextView loanTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanTitle == null) {
        break missingId;
      }

      id = R.id.paidPercentageText;
      TextView paidPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (paidPercentageText == null) {
        break missingId;
      }

      id = R.id.paidPrincipalTitle;
      TextView paidPrincipalTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidPrincipalTitle == null) {
        break missingId;
      }

      id = R.id.remainingDecimalText;
      TextView remainingDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDecimalText == null) {
        break missingId;
      }

      id = R.id.remainingIntegerText;
      TextView remainingIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (remainingIntegerText == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to LinearLayout.
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If either of its labels is missing, it throws its
      // own NullPointerException naming that label, and the exception leaves this method directly
      // without passing through the missingId block. Because this runs before tipIcon is checked,
      // a layout missing both a status label and tipIcon reports the status label.
      HolderLabelStatusBinding binding_statusLayout = HolderLabelStatusBinding.bind(statusLayout);

      // tipIcon is checked last. Its absence is reported only when every earlier view, including
      // the nested labels, was found.
      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups and the nested bind succeed. A wrong root
      // type is therefore reported only for an otherwise complete layout.
      return new HolderLoanDetailsHeaderBinding((FrameLayout) rootView, amountText, amountTitle,
          badgeContainer, image, loanProgressView, loanTitle, paidPercentageText, paidPrincipalTitle,
          remainingDecimalText, remainingIntegerText, remainingTitle, binding_statusLayout, tipIcon);
    }
    // For example, if remainingTitle is absent, id holds R.id.remainingTitle at the break, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

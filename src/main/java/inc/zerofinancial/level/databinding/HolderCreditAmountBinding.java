/*
 * Gives typed, final access to each child view of the holder_credit_amount layout and to its
 * ConstraintLayout root, including two nested badge bindings. Both inflate overloads inflate the
 * layout and pass the root to bind, which is the only place an instance is built. bind searches
 * for each child id in a fixed order, stops at the first absent view and throws a
 * NullPointerException naming it. A binding is therefore returned only after every lookup has
 * found its view.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * The private constructor sets each field once, and only bind calls it; every field refers to a
 * view inside the tree that getRoot() returns.
 */
public final class HolderCreditAmountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView availableCreditAmount;

    @NonNull
    public final LinearLayout availableCreditAmountContainer;

    @NonNull
    public final TextView availableCreditLabel;

    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final View badgeSeparator;

    /**
     * Badge slots are exposed as ViewBadgeBinding objects built from the found views, so callers
     * reach a badge's inner views through this nested binding rather than through the bare view.
     */
    @NonNull
    public final ViewBadgeBinding badgeView1;

    @NonNull
    public final ViewBadgeBinding badgeView2;

    @NonNull
    public final TextView currentBalanceLabel;

    @NonNull
    public final LinearLayout usedCreditAmountContainer;

    @NonNull
    public final TextView usedCreditDecimalAmount;

    @NonNull
    public final TextView usedCreditIntegerAmount;

    private HolderCreditAmountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView availableCreditAmount, @NonNull LinearLayout availableCreditAmountContainer,
            @NonNull TextView availableCreditLabel, @NonNull LinearLayout badgeContainer,
            @NonNull View badgeSeparator, @NonNull ViewBadgeBinding badgeView1,
            @NonNull ViewBadgeBinding badgeView2, @NonNull TextView currentBalanceLabel,
            @NonNull LinearLayout usedCreditAmountContainer, @NonNull TextView usedCreditDecimalAmount,
            @NonNull TextView usedCreditIntegerAmount) {
        this.rootView = rootView;
        this.availableCreditAmount = availableCreditAmount;
        this.availableCreditAmountContainer = availableCreditAmountContainer;
        this.availableCreditLabel = availableCreditLabel;
        this.badgeContainer = badgeContainer;
        this.badgeSeparator = badgeSeparator;
        this.badgeView1 = badgeView1;
        this.badgeView2 = badgeView2;
        this.currentBalanceLabel = currentBalanceLabel;
        this.usedCreditAmountContainer = usedCreditAmountContainer;
        this.usedCreditDecimalAmount = usedCreditDecimalAmount;
        this.usedCreditIntegerAmount = usedCreditIntegerAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCreditAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout params for, so this
        // call does not apply the layout_ attributes on the XML root, and the view comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCreditAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; the check below adds the
        // view once when attachToParent is true, and bind runs in either case.
        View root = inflater.inflate(R.layout.holder_credit_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCreditAmountBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the throw after it can read the last id
        // tried.
        int id;
        missingId: {
            // Each step sets id before its lookup. For example, if availableCreditAmount is found
            // but availableCreditAmountContainer is not, the break leaves id equal to
            // R.id.availableCreditAmountContainer, and the remaining nine ids are never searched.
            id = R.id.availableCreditAmount;
            TextView availableCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditAmount == null) {
                break missingId;
            }

            id = R.id.availableCreditAmountContainer;
            LinearLayout availableCreditAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditAmountContainer == null) {
                break missingId;
            }

            id = R.id.availableCreditLabel;
            TextView availableCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditLabel == null) {
                break missingId;
            }

            id = R.id.badgeContainer;
            LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = R.id.badgeSeparator;
            View badgeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (badgeSeparator == null) {
                break missingId;
            }

            // The view is found as a plain View and only then passed to ViewBadgeBinding.bind, so
            // any exception from that call leaves this method directly instead of going through
            // the missing-id path.
            id = R.id.badgeView1;
            View badgeView1 = ViewBindings.findChildViewById(rootView, id);
            if (badgeView1 == null) {
                break missingId;
            }
            ViewBadgeBinding badgeView1Binding = ViewBadgeBinding.bind(badgeView1);

            id = R.id.badgeView2;
            View badgeView2 = ViewBindings.findChildViewById(rootView, id);
            if (badgeView2 == null) {
                break missingId;
            }
            ViewBadgeBinding badgeView2Binding = ViewBadgeBinding.bind(badgeView2);

            id = R.id.currentBalanceLabel;
            TextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentBalanceLabel == null) {
                break missingId;
            }

            id = R.id.usedCreditAmountContainer;
            LinearLayout usedCreditAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (usedCreditAmountContainer == null) {
                break missingId;
            }

            id = R.id.usedCreditDecimalAmount;
            TextView usedCreditDecimalAmount = ViewBindings.findChildViewById(rootView, id);
            if (usedCreditDecimalAmount == null) {
                break missingId;
            }

            id = R.id.usedCreditIntegerAmount;
            TextView usedCreditIntegerAmount = ViewBindings.findChildViewById(rootView, id);
            if (usedCreditIntegerAmount == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; it runs only after every
            // lookup has passed, so a different root type fails with ClassCastException rather
            // than with the missing-id error.
            return new HolderCreditAmountBinding((ConstraintLayout) rootView, availableCreditAmount,
                    availableCreditAmountContainer, availableCreditLabel, badgeContainer,
                    badgeSeparator, badgeView1Binding, badgeView2Binding, currentBalanceLabel,
                    usedCreditAmountContainer, usedCreditDecimalAmount, usedCreditIntegerAmount);
        }
        // This is reached only by a break; getResourceName returns the package:type/entry form, so
        // the message ends in something like ':id/badgeSeparator'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

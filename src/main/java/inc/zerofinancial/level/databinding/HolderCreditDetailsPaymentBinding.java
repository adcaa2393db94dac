/*
 * Keeps direct, final references to the thirty-three child views of the
 * holder_credit_details_payment layout and to its CardView root, so callers can fill in text,
 * icons, buttons and containers without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, which is the one place a binding is built. bind searches for
 * every child id in a fixed order, stops at the first absent view and throws a
 * NullPointerException naming that id. A binding is returned only after all thirty-three lookups
 * succeed, and the private constructor just stores what bind collected.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * All public fields are final and are set by bind from successful lookups, so they can be read
 * without null checks; each is a view inside the tree returned by getRoot().
 */
public final class HolderCreditDetailsPaymentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout autoPayDate;

    @NonNull
    public final ImageView autoPayIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Fields typed as plain View, like this one and the barrier views, offer callers only View
     * methods such as visibility. Changing that type means editing the field, the constructor
     * parameter and the local in bind together, or the code will not compile.
     */
    @NonNull
    public final View buttonGapView;

    @NonNull
    public final ImageView icon;

    /**
     * The lookup in bind assigns the found view to an AppCompatButton local, so a view of another
     * class under this id would fail that assignment with ClassCastException at bind time.
     */
    @NonNull
    public final AppCompatButton makePaymentButton;

    /**
     * Field names follow their ids as spelled. Renaming the field leaves the lookup on
     * R.id.minimunPaymentLabel untouched, while renaming the id in the layout requires the
     * matching change in bind.
     */
    @NonNull
    public final TextView minimunPaymentLabel;

    @NonNull
    public final LinearLayout minimunPaymentStatusContainer;

    @NonNull
    public final TextView minimunPaymentValue;

    @NonNull
    public final TextView paymentAutoPay;

    @NonNull
    public final LinearLayout paymentAutoPayContainer;

    @NonNull
    public final View paymentAutoPayContainerBottomBarrier;

    @NonNull
    public final TextView paymentAutoPayDate;

    @NonNull
    public final View paymentAutoPayTopBarrier;

    @NonNull
    public final TextView paymentDescription;

    @NonNull
    public final LinearLayout paymentDueDateContainer;

    @NonNull
    public final TextView paymentDueDateLabel;

    @NonNull
    public final TextView paymentDueDateValue;

    @NonNull
    public final LinearLayout paymentHeader;

    @NonNull
    public final View paymentHeaderBottomBarrier;

    @NonNull
    public final LinearLayout paymentInfoContainer;

    @NonNull
    public final View paymentProtectionBarrier;

    @NonNull
    public final LinearLayout paymentProtectionContainer;

    @NonNull
    public final ImageView paymentProtectionIcon;

    @NonNull
    public final LinearLayout paymentProtectionStatusContainer;

    @NonNull
    public final TextView paymentProtectionTitle;

    @NonNull
    public final LinearLayout paymentStatusContainer;

    @NonNull
    public final AppCompatButton setupAutopayButton;

    @NonNull
    public final LinearLayout soldContainer;

    @NonNull
    public final TextView soldDescription;

    @NonNull
    public final TextView statementBalanceLabel;

    @NonNull
    public final TextView statementBalanceValue;

    @NonNull
    public final LinearLayout trxLayoutContainer;

    /**
     * The constructor is private, so bind is its only caller and passes thirty-four arguments in
     * declaration order. Many of them share a type, so swapping two same-typed arguments would
     * still compile yet store the wrong view in a field.
     */
    private HolderCreditDetailsPaymentBinding(@NonNull CardView rootView,
            @NonNull LinearLayout autoPayDate, @NonNull ImageView autoPayIcon,
            @NonNull LinearLayout buttonContainer, @NonNull View buttonGapView, @NonNull ImageView icon,
            @NonNull AppCompatButton makePaymentButton, @NonNull TextView minimunPaymentLabel,
            @NonNull LinearLayout minimunPaymentStatusContainer,
            @NonNull TextView minimunPaymentValue, @NonNull TextView paymentAutoPay,
            @NonNull LinearLayout paymentAutoPayContainer,
            @NonNull View paymentAutoPayContainerBottomBarrier, @NonNull TextView paymentAutoPayDate,
            @NonNull View paymentAutoPayTopBarrier, @NonNull TextView paymentDescription,
            @NonNull LinearLayout paymentDueDateContainer, @NonNull TextView paymentDueDateLabel,
            @NonNull TextView paymentDueDateValue, @NonNull LinearLayout paymentHeader,
            @NonNull View paymentHeaderBottomBarrier, @NonNull LinearLayout paymentInfoContainer,
            @NonNull View paymentProtectionBarrier, @NonNull LinearLayout paymentProtectionContainer,
            @NonNull ImageView paymentProtectionIcon,
            @NonNull LinearLayout paymentProtectionStatusContainer,
            @NonNull TextView paymentProtectionTitle, @NonNull LinearLayout paymentStatusContainer,
            @NonNull AppCompatButton setupAutopayButton, @NonNull LinearLayout soldContainer,
            @NonNull TextView soldDescription, @NonNull TextView statementBalanceLabel,
            @NonNull TextView statementBalanceValue, @NonNull LinearLayout trxLayoutContainer) {
        this.rootView = rootView;
        this.autoPayDate = autoPayDate;
        this.autoPayIcon = autoPayIcon;
        this.buttonContainer = buttonContainer;
        this.buttonGapView = buttonGapView;
        this.icon = icon;
        this.makePaymentButton = makePaymentButton;
        this.minimunPaymentLabel = minimunPaymentLabel;
        this.minimunPaymentStatusContainer = minimunPaymentStatusContainer;
        this.minimunPaymentValue = minimunPaymentValue;
        this.paymentAutoPay = paymentAutoPay;
        this.paymentAutoPayContainer = paymentAutoPayContainer;
        this.paymentAutoPayContainerBottomBarrier = paymentAutoPayContainerBottomBarrier;
        this.paymentAutoPayDate = paymentAutoPayDate;
        this.paymentAutoPayTopBarrier = paymentAutoPayTopBarrier;
        this.paymentDescription = paymentDescription;
        this.paymentDueDateContainer = paymentDueDateContainer;
        this.paymentDueDateLabel = paymentDueDateLabel;
        this.paymentDueDateValue = paymentDueDateValue;
        this.paymentHeader = paymentHeader;
        this.paymentHeaderBottomBarrier = paymentHeaderBottomBarrier;
        this.paymentInfoContainer = paymentInfoContainer;
        this.paymentProtectionBarrier = paymentProtectionBarrier;
        this.paymentProtectionContainer = paymentProtectionContainer;
        this.paymentProtectionIcon = paymentProtectionIcon;
        this.paymentProtectionStatusContainer = paymentProtectionStatusContainer;
        this.paymentProtectionTitle = paymentProtectionTitle;
        this.paymentStatusContainer = paymentStatusContainer;
        this.setupAutopayButton = setupAutopayButton;
        this.soldContainer = soldContainer;
        this.soldDescription = soldDescription;
        this.statementBalanceLabel = statementBalanceLabel;
        this.statementBalanceValue = statementBalanceValue;
        this.trxLayoutContainer = trxLayoutContainer;
    }

    /**
     * Returns the view that bind received, narrowed to CardView; when inflate ran with
     * attachToParent true, this is the view already added to the parent.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the view comes back detached, for the
     * caller to place.
     */
    @NonNull
    public static HolderCreditDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to create layout params for, so this call
        // does not apply the layout_ attributes on the XML root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCreditDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attach stays false so the inflater does not
        // add the view. The check below adds it once when attachToParent is true, and either way
        // bind receives the new root.
        View root = inflater.inflate(R.layout.holder_credit_details_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws instead of returning if the inflated layout lacks any required id, so
        // inflate never yields a partial binding.
        return bind(root);
    }

    @NonNull
    public static HolderCreditDetailsPaymentBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block because the throw after it must read the last
        // id tried.
        int id;
        missingId: {
            // Each step sets id before its lookup, so after a break id still names the failed
            // view. For example, if autoPayDate and autoPayIcon exist but buttonContainer does
            // not, the break happens with id equal to R.id.buttonContainer, and none of the later
            // thirty ids is searched.
            id = R.id.autoPayDate;
            LinearLayout autoPayDate = ViewBindings.findChildViewById(rootView, id);
            if (autoPayDate == null) {
                break missingId;
            }

            id = R.id.autoPayIcon;
            ImageView autoPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (autoPayIcon == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.buttonGapView;
            View buttonGapView = ViewBindings.findChildViewById(rootView, id);
            if (buttonGapView == null) {
                break missingId;
            }

            // icon, autoPayIcon and paymentProtectionIcon are three separate ImageViews, each
            // found by its own id, so setting the image on one never touches the others.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.makePaymentButton;
            AppCompatButton makePaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (makePaymentButton == null) {
                break missingId;
            }

            id = R.id.minimunPaymentLabel;
            TextView minimunPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (minimunPaymentLabel == null) {
                break missingId;
            }

            id = R.id.minimunPaymentStatusContainer;
            LinearLayout minimunPaymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (minimunPaymentStatusContainer == null) {
                break missingId;
            }

            id = R.id.minimunPaymentValue;
            TextView minimunPaymentValue = ViewBindings.findChildViewById(rootView, id);
            if (minimunPaymentValue == null) {
                break missingId;
            }

            id = R.id.paymentAutoPay;
            TextView paymentAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (paymentAutoPay == null) {
                break missingId;
            }

            id = R.id.paymentAutoPayContainer;
            LinearLayout paymentAutoPayContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentAutoPayContainer == null) {
                break missingId;
            }

            // Barrier views are found and typed as plain View; the lookup only requires that a
            // view with this id exists, whatever its class.
            id = R.id.paymentAutoPayContainerBottomBarrier;
            View paymentAutoPayContainerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (paymentAutoPayContainerBottomBarrier == null) {
                break missingId;
            }

            id = R.id.paymentAutoPayDate;
            TextView paymentAutoPayDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentAutoPayDate == null) {
                break missingId;
            }

            id = R.id.paymentAutoPayTopBarrier;
            View paymentAutoPayTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (paymentAutoPayTopBarrier == null) {
                break missingId;
            }

            id = R.id.paymentDescription;
            TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentDescription == null) {
                break missingId;
            }

            id = R.id.paymentDueDateContainer;
            LinearLayout paymentDueDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentDueDateContainer == null) {
                break missingId;
            }

            id = R.id.paymentDueDateLabel;
            TextView paymentDueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentDueDateLabel == null) {
                break missingId;
            }

            id = R.id.paymentDueDateValue;
            TextView paymentDueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentDueDateValue == null) {
                break missingId;
            }

            id = R.id.paymentHeader;
            LinearLayout paymentHeader = ViewBindings.findChildViewById(rootView, id);
            if (paymentHeader == null) {
                break missingId;
            }

            id = R.id.paymentHeaderBottomBarrier;
            View paymentHeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (paymentHeaderBottomBarrier == null) {
                break missingId;
            }

            id = R.id.paymentInfoContainer;
            LinearLayout paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoContainer == null) {
                break missingId;
            }

            id = R.id.paymentProtectionBarrier;
            View paymentProtectionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (paymentProtectionBarrier == null) {
                break missingId;
            }

            id = R.id.paymentProtectionContainer;
            LinearLayout paymentProtectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentProtectionContainer == null) {
                break missingId;
            }

            id = R.id.paymentProtectionIcon;
            ImageView paymentProtectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentProtectionIcon == null) {
                break missingId;
            }

            id = R.id.paymentProtectionStatusContainer;
            LinearLayout paymentProtectionStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentProtectionStatusContainer == null) {
                break missingId;
            }

            id = R.id.paymentProtectionTitle;
            TextView paymentProtectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentProtectionTitle == null) {
                break missingId;
            }

            id = R.id.paymentStatusContainer;
            LinearLayout paymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusContainer == null) {
                break missingId;
            }

            // bind checks only that each id exists somewhere below the root, not how views are
            // nested, so moving this button into another container in the layout leaves bind
            // working.
            id = R.id.setupAutopayButton;
            AppCompatButton setupAutopayButton = ViewBindings.findChildViewById(rootView, id);
            if (setupAutopayButton == null) {
                break missingId;
            }

            id = R.id.soldContainer;
            LinearLayout soldContainer = ViewBindings.findChildViewById(rootView, id);
            if (soldContainer == null) {
                break missingId;
            }

            // The lookup uses R.id.sold_description, whose form differs from the soldDescription
            // field, so searching the layout for the field name will not find this view.
            id = R.id.sold_description;
            TextView soldDescription = ViewBindings.findChildViewById(rootView, id);
            if (soldDescription == null) {
                break missingId;
            }

            id = R.id.statementBalanceLabel;
            TextView statementBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (statementBalanceLabel == null) {
                break missingId;
            }

            id = R.id.statementBalanceValue;
            TextView statementBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (statementBalanceValue == null) {
                break missingId;
            }

            // This is the last lookup. A new view added to the layout needs a step like this, plus
            // a field, a constructor parameter and an argument in the return below, or bind will
            // not expose it.
            id = R.id.trxLayoutContainer;
            LinearLayout trxLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (trxLayoutContainer == null) {
                break missingId;
            }

            // The root must itself be a CardView. All lookups above pass before this cast runs, so
            // a different root type fails here with ClassCastException rather than with the
            // missing-id error.
            return new HolderCreditDetailsPaymentBinding((CardView) rootView, autoPayDate, autoPayIcon,
                    buttonContainer, buttonGapView, icon, makePaymentButton, minimunPaymentLabel,
                    minimunPaymentStatusContainer, minimunPaymentValue, paymentAutoPay, paymentAutoPayContainer,
                    paymentAutoPayContainerBottomBarrier, paymentAutoPayDate, paymentAutoPayTopBarrier,
                    paymentDescription, paymentDueDateContainer, paymentDueDateLabel, paymentDueDateValue,
                    paymentHeader, paymentHeaderBottomBarrier, paymentInfoContainer, paymentProtectionBarrier,
                    paymentProtectionContainer, paymentProtectionIcon, paymentProtectionStatusContainer,
                    paymentProtectionTitle, paymentStatusContainer, setupAutopayButton, soldContainer,
                    soldDescription, statementBalanceLabel, statementBalanceValue, trxLayoutContainer);
        }
        // This is reached only through a break; getResourceName gives the package:type/entry form,
        // so the message ends in something like ':id/trxLayoutContainer' and names the first
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

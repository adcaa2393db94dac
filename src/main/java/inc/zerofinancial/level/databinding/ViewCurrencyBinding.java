/*
 * Holds typed references to the view_currency layout: a ConstraintLayout root with separate
 * TextViews for the cents, the currency and the dollar parts. Inflate creates the layout and calls
 * bind. bind looks up the three views in order and throws naming the first one missing.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centsTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView dollarTextView;

  private ViewCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centsTextView,
      @NonNull TextView currencyTextView, @NonNull TextView dollarTextView) {
    this.rootView = rootView;
    this.centsTextView = centsTextView;
    this.currencyTextView = currencyTextView;
    this.dollarTextView = dollarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.view_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cents, currency, dollar, and id always holds the ID being searched.
    // If cents_text_view is found but currency_text_view is not, the error names
    // currency_text_view and dollar_text_view is never looked up.
    missingId: {
      id = R.id.cents_text_view;
      TextView centsTextView = ViewBindings.findChildViewById(rootView, id);
      if (centsTextView == null) {
        break missingId;
      }

      id = R.id.currency_text_view;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.dollar_text_view;
      TextView dollarTextView = ViewBindings.findChildViewById(rootView, id);
      if (dollarTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children exist. A different root
      // type raises ClassCastException.
      return new ViewCurrencyBinding((ConstraintLayout) rootView, centsTextView, currencyTextView,
          dollarTextView);
    }
    // Only reached through a break; getResourceName converts the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

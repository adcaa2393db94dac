/*
 * Wraps the support-menu FAQ layout, exposing its root and five required children as typed fields:
 * one TextView and four LinearLayout containers. inflate builds the tree from the layout resource
 * and always hands it to bind. bind can also wrap a tree inflated elsewhere. bind looks up the
 * children in field order and stops at the first one that is absent, so a binding is only returned
 * when all five are present.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderSupportMenuFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout generalFaqs;

  @NonNull
  public final LinearLayout layoutMenusContainer;

  @NonNull
  public final LinearLayout myCreditCardFaqs;

  @NonNull
  public final LinearLayout myLoansFaqs;

  private HolderSupportMenuFaqBinding(@NonNull LinearLayout rootView, @NonNull TextView faqTitle,
      @NonNull LinearLayout generalFaqs, @NonNull LinearLayout layoutMenusContainer,
      @NonNull LinearLayout myCreditCardFaqs, @NonNull LinearLayout myLoansFaqs) {
    this.rootView = rootView;
    this.faqTitle = faqTitle;
    this.generalFaqs = generalFaqs;
    this.layoutMenusContainer = layoutMenusContainer;
    this.myCreditCardFaqs = myCreditCardFaqs;
    this.myLoansFaqs = myLoansFaqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand just below. Calling with attachToParent true and a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.holder_support_menu_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so breaking out leaves
    // id on the first view not found. For example, if faqTitle and generalFaqs exist but
    // layoutMenusContainer does not, the message ends in id/layoutMenusContainer, and the last two
    // containers are never searched. A view found under an ID but of the wrong type throws a
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.generalFaqs;
      LinearLayout generalFaqs = ViewBindings.findChildViewById(rootView, id);
      if (generalFaqs == null) {
        break missingId;
      }

      id = R.id.layoutMenusContainer;
      LinearLayout layoutMenusContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenusContainer == null) {
        break missingId;
      }

      id = R.id.myCreditCardFaqs;
      LinearLayout myCreditCardFaqs = ViewBindings.findChildViewById(rootView, id);
      if (myCreditCardFaqs == null) {
        break missingId;
      }

      id = R.id.myLoansFaqs;
      LinearLayout myLoansFaqs = ViewBindings.findChildViewById(rootView, id);
      if (myLoansFaqs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have succeeded. A root
      // of another type therefore throws a ClassCastException instead of the missing-ID error.
      return new HolderSupportMenuFaqBinding((LinearLayout) rootView, faqTitle, generalFaqs,
          layoutMenusContainer, myCreditCardFaqs, myLoansFaqs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_card layout: a FrameLayout root holding fourteen child views, namely one
 * CardView, one ConstraintLayout, two LinearLayouts, six TextViews and four ImageViews. bind looks
 * the children up by id one after another in a fixed order, ending with mls_pattern, and stops at
 * the first one absent with a NullPointerException that names it. Only when all fourteen are found
 * is the root cast to FrameLayout and the binding built. No field aliases the root, so getRoot is
 * its only handle. Both inflate overloads create the tree and hand its root to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avantLogo;

  /**
   * Looked up as a child by id; it is not the root, which is the FrameLayout returned by getRoot.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView cardLock;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardOwner;

  /**
   * cvvContainer and expirationDateContainer are looked up like any other child; the label and
   * title TextViews are bound through their own ids, not reached through these containers.
   */
  @NonNull
  public final LinearLayout cvvContainer;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final TextView cvvTitle;

  @NonNull
  public final LinearLayout expirationDateContainer;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView expirationDateTitle;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Bound from the id mls_pattern; every other id here matches its field name as written.
   */
  @NonNull
  public final ImageView mlsPattern;

  private HolderCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView avantLogo,
      @NonNull CardView cardContainer, @NonNull ImageView cardLock, @NonNull ImageView cardLogo,
      @NonNull TextView cardNumber, @NonNull TextView cardOwner,
      @NonNull LinearLayout cvvContainer, @NonNull TextView cvvLabel, @NonNull TextView cvvTitle,
      @NonNull LinearLayout expirationDateContainer, @NonNull TextView expirationDateLabel,
      @NonNull TextView expirationDateTitle, @NonNull ConstraintLayout layoutContainer,
      @NonNull ImageView mlsPattern) {
    this.rootView = rootView;
    this.avantLogo = avantLogo;
    this.cardContainer = cardContainer;
    this.cardLock = cardLock;
    this.cardLogo = cardLogo;
    this.cardNumber = cardNumber;
    this.cardOwner = cardOwner;
    this.cvvContainer = cvvContainer;
    this.cvvLabel = cvvLabel;
    this.cvvTitle = cvvTitle;
    this.expirationDateContainer = expirationDateContainer;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationDateTitle = expirationDateTitle;
    this.layoutContainer = layoutContainer;
    this.mlsPattern = mlsPattern;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the root is created without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the FrameLayout root that bind casts; addView does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so with both cardLogo and
      // cvvLabel absent the error names cardLogo.
      id = R.id.avantLogo;
      ImageView avantLogo = ViewBindings.findChildViewById(rootView, id);
      if (avantLogo == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardLock;
      ImageView cardLock = ViewBindings.findChildViewById(rootView, id);
      if (cardLock == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardOwner;
      TextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.cvvContainer;
      LinearLayout cvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvContainer == null) {
        break missingId;
      }

      id = R.id.cvvLabel;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.cvvTitle;
      TextView cvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvvTitle == null) {
        break missingId;
      }

      id = R.id.expirationDateContainer;
      LinearLayout expirationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateContainer == null) {
        break missingId;
      }

      id = R.id.expirationDateLabel;
      TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      id = R.id.expirationDateTitle;
      TextView expirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTitle == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen children were found under the
      // root.
      id = R.id.mls_pattern;
      ImageView mlsPattern = ViewBindings.findChildViewById(rootView, id);
      if (mlsPattern == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type and runs after all lookups
      // succeed.
      return new HolderCardBinding((FrameLayout) rootView, avantLogo, cardContainer, cardLock,
          cardLogo, cardNumber, cardOwner, cvvContainer, cvvLabel, cvvTitle,
          expirationDateContainer, expirationDateLabel, expirationDateTitle, layoutContainer,
          mlsPattern);
    }
    // id holds whichever lookup broke out, e.g. R.id.layoutContainer if it is the first absent
    // view, and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the payment protection enrollment layout into one object whose public final fields hold
 * each of its views. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up every required child by id and hands the results to the private constructor; it can
 * also be called directly on a tree inflated elsewhere. The error, success and toolbar sections
 * are included layouts, so bind wraps each one in that layout's own binding by calling its bind
 * method. If any lookup fails, bind throws NullPointerException naming the missing resource, so a
 * returned binding never has a null field.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import inc.zerofinancial.level.R;

public final class FragmentPaymentProtectionEnrollmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final LinearLayout bullet1;

  @NonNull
  public final TextView bulletCancelAnytime;

  @NonNull
  public final TextView bulletCardLastFour;

  @NonNull
  public final TextView bulletEvents;

  @NonNull
  public final TextView bulletFee;

  @NonNull
  public final TextView bulletFuture;

  @NonNull
  public final LinearLayout bulletList;

  @NonNull
  public final TextView bulletUnemploymentVesting;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView consentArea;

  @NonNull
  public final TextView consentCheckLabel;

  @NonNull
  public final CheckBox consentCheckbox;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final AppCompatButton enrollNowButton;

  @NonNull
  public final TextView enrollQuestion;

  /**
   * Binding of an included layout rather than a plain view; its own fields give access to the
   * views inside the error section.
   */
  @NonNull
  public final IncludePaymentProtectionErrorBinding errorContainer;

  @NonNull
  public final TextView financialDescription;

  @NonNull
  public final TextView financialTitle;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView introducingDescription;

  @NonNull
  public final TextView introducingTitle;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Included success layout, wrapped in its own binding in the same way as errorContainer.
   */
  @NonNull
  public final IncludePaymentProtectionSuccessBinding successContainer;

  /**
   * Included toolbar layout, wrapped by ToolbarBinding.bind so that its inner views are reachable
   * as fields.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in the field of the same name.
   */
  private FragmentPaymentProtectionEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView bullet, @NonNull LinearLayout bullet1,
      @NonNull TextView bulletCancelAnytime, @NonNull TextView bulletCardLastFour,
      @NonNull TextView bulletEvents, @NonNull TextView bulletFee, @NonNull TextView bulletFuture,
      @NonNull LinearLayout bulletList, @NonNull TextView bulletUnemploymentVesting,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatButton cancelButton,
      @NonNull ImageButton closeButton, @NonNull MaterialCardView consentArea,
      @NonNull TextView consentCheckLabel, @NonNull CheckBox consentCheckbox,
      @NonNull TextView consentText, @NonNull AppCompatButton enrollNowButton,
      @NonNull TextView enrollQuestion, @NonNull IncludePaymentProtectionErrorBinding errorContainer,
      @NonNull TextView financialDescription, @NonNull TextView financialTitle,
      @NonNull NestedScrollView formScroll, @NonNull ImageView headerImage,
      @NonNull TextView introducingDescription, @NonNull TextView introducingTitle,
      @NonNull FrameLayout loadingOverlay,
      @NonNull IncludePaymentProtectionSuccessBinding successContainer,
      @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bullet = bullet;
    this.bullet1 = bullet1;
    this.bulletCancelAnytime = bulletCancelAnytime;
    this.bulletCardLastFour = bulletCardLastFour;
    this.bulletEvents = bulletEvents;
    this.bulletFee = bulletFee;
    this.bulletFuture = bulletFuture;
    this.bulletList = bulletList;
    this.bulletUnemploymentVesting = bulletUnemploymentVesting;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.consentArea = consentArea;
    this.consentCheckLabel = consentCheckLabel;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.enrollNowButton = enrollNowButton;
    this.enrollQuestion = enrollQuestion;
    this.errorContainer = errorContainer;
    this.financialDescription = financialDescription;
    this.financialTitle = financialTitle;
    this.formScroll = formScroll;
    this.headerImage = headerImage;
    this.introducingDescription = introducingDescription;
    this.introducingTitle = introducingTitle;
    this.loadingOverlay = loadingOverlay;
    this.successContainer = successContainer;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the same object that bind received, already narrowed from View to ConstraintLayout by
   * the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent the inflater ignores the root's
   * layout params from the XML, and the caller must place the root itself.
   */
  @NonNull
  public static FragmentPaymentProtectionEnrollmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; parent may be null only when
   * attachToParent is false, because it is dereferenced otherwise.
   */
  @NonNull
  public static FragmentPaymentProtectionEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, inflate would return parent instead of the
    // layout's root, so the view is added separately below while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment_protection_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; rootView must be a ConstraintLayout, because it is
   * cast to that type when the binding is built.
   */
  @NonNull
  public static FragmentPaymentProtectionEnrollmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every failed lookup breaks out of it to the throw below, while reaching its
    // end means every view was found and the method returns from inside.
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing id; e.g. if
      // bottomDivider is found but bullet is not, id equals R.id.bullet when the block exits, and
      // the message names that resource.
      id = R.id.bottomDivider;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has this id; a view with this id but another type fails with ClassCastException at
      // the assignment instead.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are missing only the first one
      // in the sequence is reported.
      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.bullet1;
      LinearLayout bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bulletCancelAnytime;
      TextView bulletCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (bulletCancelAnytime == null) {
        break missingId;
      }

      id = R.id.bulletCardLastFour;
      TextView bulletCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (bulletCardLastFour == null) {
        break missingId;
      }

      id = R.id.bulletEvents;
      TextView bulletEvents = ViewBindings.findChildViewById(rootView, id);
      if (bulletEvents == null) {
        break missingId;
      }

      id = R.id.bulletFee;
      TextView bulletFee = ViewBindings.findChildViewById(rootView, id);
      if (bulletFee == null) {
        break missingId;
      }

      id = R.id.bulletFuture;
      TextView bulletFuture = ViewBindings.findChildViewById(rootView, id);
      if (bulletFuture == null) {
        break missingId;
      }

      id = R.id.bulletList;
      LinearLayout bulletList = ViewBindings.findChildViewById(rootView, id);
      if (bulletList == null) {
        break missingId;
      }

      id = R.id.bulletUnemploymentVesting;
      TextView bulletUnemploymentVesting = ViewBindings.findChildViewById(rootView, id);
      if (bulletUnemploymentVesting == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.consentArea;
      MaterialCardView consentArea = ViewBindings.findChildViewById(rootView, id);
      if (consentArea == null) {
        break missingId;
      }

      id = R.id.consentCheckLabel;
      TextView consentCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckLabel == null) {
        break missingId;
      }

      id = R.id.consentCheckbox;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consentText;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.enrollNowButton;
      AppCompatButton enrollNowButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollNowButton == null) {
        break missingId;
      }

      id = R.id.enrollQuestion;
      TextView enrollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (enrollQuestion == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View; its inner views are checked only by the
      // nested bind call that follows.
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Wrapped as soon as the include is found, so any failure inside the nested bind surfaces
      // before the remaining lookups in this method run.
      IncludePaymentProtectionErrorBinding binding_errorContainer = IncludePaymentProtectionErrorBinding.bind(errorContainer);

      id = R.id.financialDescription;
      TextView financialDescription = ViewBindings.findChildViewById(rootView, id);
      if (financialDescription == null) {
        break missingId;
      }

      id = R.id.financialTitle;
      TextView financialTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTitle == null) {
        break missingId;
      }

      id = R.id.formScroll;
      NestedScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.introducingDescription;
      TextView introducingDescription = ViewBindings.findChildViewById(rootView, id);
      if (introducingDescription == null) {
        break missingId;
      }

      id = R.id.introducingTitle;
      TextView introducingTitle = ViewBindings.findChildViewById(rootView, id);
      if (introducingTitle == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Same two steps as errorContainer: find the included root as a View, then wrap it in its
      // own binding.
      id = R.id.successContainer;
      View successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }
      IncludePaymentProtectionSuccessBinding binding_successContainer = IncludePaymentProtectionSuccessBinding.bind(successContainer);

      // The toolbar include is handled the same way, and it is the last lookup before the binding
      // is built.
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and the three include bindings are passed in place of their raw
      // views.
      return new FragmentPaymentProtectionEnrollmentBinding((ConstraintLayout) rootView,
          bottomDivider, bullet, bullet1, bulletCancelAnytime, bulletCardLastFour, bulletEvents,
          bulletFee, bulletFuture, bulletList, bulletUnemploymentVesting, buttonContainer,
          cancelButton, closeButton, consentArea, consentCheckLabel, consentCheckbox, consentText,
          enrollNowButton, enrollQuestion, binding_errorContainer, financialDescription,
          financialTitle, formScroll, headerImage, introducingDescription, introducingTitle,
          loadingOverlay, binding_successContainer, binding_toolbarInclude);
    }
    // Converts the failing id back into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps every @NonNull field true
    // to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

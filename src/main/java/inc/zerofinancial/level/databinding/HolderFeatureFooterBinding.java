/*
 * Binds the views of the holder_feature_footer layout to typed final fields so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required child in a fixed order, wraps the included link-button view in
 * its own binding, and throws if any child is absent. Once constructed, the fields and the root
 * never change.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class HolderFeatureFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZeroLoadingButtonView footerButton1;

  @NonNull
  public final ZeroLoadingButtonView footerButton2;

  @NonNull
  public final LinearLayoutCompat footerButtonContainer;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  /**
   * Nested binding for the included link-button layout. Its root is the child view found under
   * R.id.linkButtonContainer.
   */
  @NonNull
  public final HolderFeatureLinkButtonBinding linkButtonContainer;

  /**
   * Same object as rootView, cast from it in bind and exposed publicly. getRoot returns this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout root;

  private HolderFeatureFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroLoadingButtonView footerButton1, @NonNull ZeroLoadingButtonView footerButton2,
      @NonNull LinearLayoutCompat footerButtonContainer, @NonNull ImageView footerIcon,
      @NonNull TextView footerText, @NonNull HolderFeatureLinkButtonBinding linkButtonContainer,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.footerButton1 = footerButton1;
    this.footerButton2 = footerButton2;
    this.footerButtonContainer = footerButtonContainer;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.linkButtonContainer = linkButtonContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view, so attaching is done explicitly below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.holder_feature_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first missing
    // view. For example, if both buttons exist but footerButtonContainer does not, id ends as
    // R.id.footerButtonContainer and the later checks never run.
    missingId: {
      id = R.id.footerButton1;
      ZeroLoadingButtonView footerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton1 == null) {
        break missingId;
      }

      id = R.id.footerButton2;
      ZeroLoadingButtonView footerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton2 == null) {
        break missingId;
      }

      id = R.id.footerButtonContainer;
      LinearLayoutCompat footerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonContainer == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.linkButtonContainer;
      View linkButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkButtonContainer == null) {
        break missingId;
      }
      // The nested bind casts the found view to AppCompatButton, so any other view type there
      // throws ClassCastException.
      HolderFeatureLinkButtonBinding binding_linkButtonContainer = HolderFeatureLinkButtonBinding.bind(linkButtonContainer);

      // The root itself is cast rather than searched for, so it has no missing-id check. A root
      // that is not a ConstraintLayout throws ClassCastException here and again in the constructor
      // call.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HolderFeatureFooterBinding((ConstraintLayout) rootView, footerButton1, footerButton2,
          footerButtonContainer, footerIcon, footerText, binding_linkButtonContainer, root);
    }
    // Turns the numeric id into its resource name so the exception names the absent view, such as
    // one ending in id/footerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

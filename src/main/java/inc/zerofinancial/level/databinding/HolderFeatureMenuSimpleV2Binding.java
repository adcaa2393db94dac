/*
 * Gives typed access to eleven views of the holder_feature_menu_simple_v2 layout. Inflation passes
 * the parent only for layout params, then attaches through addView if attachToParent is set, and
 * always ends in bind. bind resolves ids one by one, from bottomDivider to topLayer. It stops at
 * the first absent view and reports it by resource name in a NullPointerException; otherwise it
 * hands every view to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;

import inc.zerofinancial.level.R;

/**
 * Views of holder_feature_menu_simple_v2, rooted at a FrameLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureMenuSimpleV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLayer;

  /**
   * Only bind calls this constructor, and each argument it passes has already passed a null check.
   */
  private HolderFeatureMenuSimpleV2Binding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ImageView indicator, @NonNull LinearLayout middleContainer,
      @NonNull ImageView statusIndicator, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull SwitchMaterial toggle, @NonNull View topDivider, @NonNull View topLayer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.image = image;
    this.indicator = indicator;
    this.middleContainer = middleContainer;
    this.statusIndicator = statusIndicator;
    this.subTitle = subTitle;
    this.title = title;
    this.toggle = toggle;
    this.topDivider = topDivider;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureMenuSimpleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureMenuSimpleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted; the attach happens just below, so
    // the root is what gets passed on to bind either way.
    View root = inflater.inflate(R.layout.holder_feature_menu_simple_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureMenuSimpleV2Binding bind(@NonNull View rootView) {
    // Tracks which id is being looked up; the throw below reads it to name the missing view.
    int id;
    // A break from any check jumps past the return to the throw, so the first missing view ends
    // the lookups.
    missingId: {
      id = R.id.bottomDivider;
      // Returns null when no view under rootView has this id, which triggers the break.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      ImageView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLayer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // Only reached when all eleven ids resolved.
      return new HolderFeatureMenuSimpleV2Binding((FrameLayout) rootView, bottomDivider, container,
          image, indicator, middleContainer, statusIndicator, subTitle, title, toggle, topDivider,
          topLayer);
    }
    // For example, if subTitle is absent, id still holds its id, and the message names that
    // resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with an exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_workflow_radio_select_item layout. It has a LinearLayout root that also serves as
 * the container field, plus a RelativeLayout named containerContainer, content, footer and title
 * labels, a gap view and a tooltip image. inflate loads the layout, can add it to a parent and
 * then calls bind. bind finds the six looked-up children in order and throws on the first one
 * missing. The binding only holds these references.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewWorkflowRadioSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout containerContainer;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final View gapView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView toolTip;

  private ViewWorkflowRadioSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout containerContainer,
      @NonNull TextView contentLabel, @NonNull TextView footerLabel, @NonNull View gapView,
      @NonNull TextView titleLabel, @NonNull ImageView toolTip) {
    this.rootView = rootView;
    this.container = container;
    this.containerContainer = containerContainer;
    this.contentLabel = contentLabel;
    this.footerLabel = footerLabel;
    this.gapView = gapView;
    this.titleLabel = titleLabel;
    this.toolTip = toolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowRadioSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowRadioSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind casts. addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_workflow_radio_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowRadioSelectItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // container is taken before any lookup and sets no id, because the root itself cannot be
      // missing. A root that is not a LinearLayout throws ClassCastException here, before any
      // child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.containerContainer;
      RelativeLayout containerContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerContainer == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.gapView;
      // gapView is typed as plain View, so any view class with this id is accepted; only its
      // absence fails.
      View gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolTip;
      ImageView toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      // rootView and container are the same object, passed once as the binding's root and once as
      // the public container field.
      return new ViewWorkflowRadioSelectItemBinding((LinearLayout) rootView, container,
          containerContainer, contentLabel, footerLabel, gapView, titleLabel, toolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

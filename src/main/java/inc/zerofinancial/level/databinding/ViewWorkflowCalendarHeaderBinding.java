/*
 * Binds the view_workflow_calendar_header layout, whose only required child is the legendLayout
 * view. bind finds that child and hands it to ViewCalendarDayLegendContainerBinding.bind, so this
 * binding holds a nested binding rather than the raw view. inflate reaches the same path through
 * bind.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewWorkflowCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewCalendarDayLegendContainerBinding legendLayout;

  private ViewWorkflowCalendarHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ViewCalendarDayLegendContainerBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_workflow_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowCalendarHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind is not caught here, so it reaches the caller directly
      // instead of producing the Missing required view message below.
      ViewCalendarDayLegendContainerBinding binding_legendLayout = ViewCalendarDayLegendContainerBinding.bind(legendLayout);

      // The root is cast to FrameLayout only at construction, after the child lookup, so a missing
      // legendLayout is reported before a wrong root type would be.
      return new ViewWorkflowCalendarHeaderBinding((FrameLayout) rootView, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

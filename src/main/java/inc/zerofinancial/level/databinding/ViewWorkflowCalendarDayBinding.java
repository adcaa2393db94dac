/*
 * Binds the view_workflow_calendar_day layout. inflate loads it, can attach it to a parent, and
 * passes the root to bind, which finds the background view and the day and note labels. The root
 * must be a ConstraintLayout and also serves as the container field. Lookups run in a fixed order
 * and stop at the first missing id.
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

public final class ViewWorkflowCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView noteLabel;

  private ViewWorkflowCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout container, @NonNull TextView dayLabel,
      @NonNull TextView noteLabel) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.container = container;
    this.dayLabel = dayLabel;
    this.noteLabel = noteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. Attaching to
    // the parent, when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.view_workflow_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowCalendarDayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout rather than a looked-up child, so it is the
      // same object getRoot returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      return new ViewWorkflowCalendarDayBinding((ConstraintLayout) rootView, bgView, container,
          dayLabel, noteLabel);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

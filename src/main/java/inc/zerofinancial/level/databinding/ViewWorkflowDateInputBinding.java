/*
 * Binds the view_workflow_date_input layout: a title, a month-and-year label, left and right
 * chevron images, the app's CalendarView and an error label, all under a ConstraintLayout root.
 * inflate loads the layout and can add it to a parent. bind finds all six children in a fixed
 * order before it builds the binding. The binding only holds references and sets no listeners or
 * text.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.calendar_view.CalendarView;

public final class ViewWorkflowDateInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView leftChevron;

  @NonNull
  public final TextView monthYearLabel;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final TextView title;

  private ViewWorkflowDateInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView errorLabel,
      @NonNull ImageView leftChevron, @NonNull TextView monthYearLabel,
      @NonNull ImageView rightChevron, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.errorLabel = errorLabel;
    this.leftChevron = leftChevron;
    this.monthYearLabel = monthYearLabel;
    this.rightChevron = rightChevron;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkflowDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkflowDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent, which bind relies
    // on. The parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_workflow_date_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkflowDateInputBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The lookup's return type is inferred from the variable. A view with this id but of another
      // class fails with ClassCastException here rather than at the null check.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.leftChevron;
      ImageView leftChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftChevron == null) {
        break missingId;
      }

      id = R.id.monthYearLabel;
      TextView monthYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthYearLabel == null) {
        break missingId;
      }

      id = R.id.rightChevron;
      ImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewWorkflowDateInputBinding((ConstraintLayout) rootView, calendarView, errorLabel,
          leftChevron, monthYearLabel, rightChevron, title);
    }
    // Reached only through a break; when all six views are found, the return above exits first.
    // The id from the last step run names the missing view. For example, a missing rightChevron
    // leaves id at R.id.rightChevron after calendarView through monthYearLabel were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

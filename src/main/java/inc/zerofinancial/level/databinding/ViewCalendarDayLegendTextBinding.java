/*
 * Wraps the view_calendar_day_legend_text layout, whose root is a single TextView. Both inflate
 * overloads pass the inflated view to bind, which casts it and stores it twice, as the root and as
 * legendText1.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.zerofinancial.level.R;

public final class ViewCalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView legendText1;

  private ViewCalendarDayLegendTextBinding(@NonNull TextView rootView,
      @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and is added to below only when attachToParent is true,
    // which then requires it to be non-null.
    View root = inflater.inflate(R.layout.view_calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayLegendTextBinding bind(@NonNull View rootView) {
    // bind does no ID search that would otherwise fail on a null root, so null is rejected here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The legend text is the root itself, so no search is made; legendText1 and rootView end up as
    // the same object.
    TextView legendText1 = (TextView) rootView;

    return new ViewCalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}

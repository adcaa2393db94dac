/*
 * Gives typed access to the holder_support_menu_card_content layout, which is a LinearLayoutCompat
 * root. It holds three contact rows (international call, toll-free call, email), each with a
 * container, a label and a data text view, plus two dividers and four text views for weekday and
 * weekend hours. Both inflate overloads delegate to bind. bind looks up the fifteen children by id
 * in a fixed order and throws on the first one missing. It also exposes the root itself as
 * secondItem, so a returned binding holds no null field.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderSupportMenuCardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Container of the international-call row; its label and data text views are looked up
   * separately, not through this container.
   */
  @NonNull
  public final LinearLayout callInternationalContainer;

  @NonNull
  public final TextView callInternationalData;

  @NonNull
  public final TextView callInternationalLabel;

  /**
   * Container of the toll-free row, paired with callTollFreeLabel and callTollFreeData.
   */
  @NonNull
  public final LinearLayout callTollFreeContainer;

  @NonNull
  public final TextView callTollFreeData;

  @NonNull
  public final TextView callTollFreeLabel;

  /**
   * Container of the email row, paired with emailUsLabel and emailUsData.
   */
  @NonNull
  public final LinearLayout emailUsContainer;

  @NonNull
  public final TextView emailUsData;

  @NonNull
  public final TextView emailUsLabel;

  /**
   * Both dividers are typed as plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * The same object as the root view; bind casts rather than looks it up, so getRoot() and
   * secondItem return the same instance.
   */
  @NonNull
  public final LinearLayoutCompat secondItem;

  /**
   * weekdays and weekends hold day labels, and weekHours and weekendHours hold the matching hour
   * texts; all four are separate lookups.
   */
  @NonNull
  public final TextView weekHours;

  @NonNull
  public final TextView weekdays;

  @NonNull
  public final TextView weekendHours;

  @NonNull
  public final TextView weekends;

  /**
   * Private; only bind calls it, after all fifteen lookups succeed.
   */
  private HolderSupportMenuCardContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout callInternationalContainer, @NonNull TextView callInternationalData,
      @NonNull TextView callInternationalLabel, @NonNull LinearLayout callTollFreeContainer,
      @NonNull TextView callTollFreeData, @NonNull TextView callTollFreeLabel,
      @NonNull LinearLayout emailUsContainer, @NonNull TextView emailUsData,
      @NonNull TextView emailUsLabel, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull LinearLayoutCompat secondItem, @NonNull TextView weekHours,
      @NonNull TextView weekdays, @NonNull TextView weekendHours, @NonNull TextView weekends) {
    this.rootView = rootView;
    this.callInternationalContainer = callInternationalContainer;
    this.callInternationalData = callInternationalData;
    this.callInternationalLabel = callInternationalLabel;
    this.callTollFreeContainer = callTollFreeContainer;
    this.callTollFreeData = callTollFreeData;
    this.callTollFreeLabel = callTollFreeLabel;
    this.emailUsContainer = emailUsContainer;
    this.emailUsData = emailUsData;
    this.emailUsLabel = emailUsLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.secondItem = secondItem;
    this.weekHours = weekHours;
    this.weekdays = weekdays;
    this.weekendHours = weekendHours;
    this.weekends = weekends;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView does any attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_support_menu_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuCardContentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so the exception always names the view
      // that failed. With several views missing, only the earliest in this sequence is reported.
      id = R.id.callInternationalContainer;
      // The found view is cast to LinearLayout on assignment, so a different view class under this
      // id throws ClassCastException rather than reaching the missing-id path.
      LinearLayout callInternationalContainer = ViewBindings.findChildViewById(rootView, id);
      if (callInternationalContainer == null) {
        break missingId;
      }

      id = R.id.callInternationalData;
      TextView callInternationalData = ViewBindings.findChildViewById(rootView, id);
      if (callInternationalData == null) {
        break missingId;
      }

      id = R.id.callInternationalLabel;
      TextView callInternationalLabel = ViewBindings.findChildViewById(rootView, id);
      if (callInternationalLabel == null) {
        break missingId;
      }

      id = R.id.callTollFreeContainer;
      LinearLayout callTollFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (callTollFreeContainer == null) {
        break missingId;
      }

      id = R.id.callTollFreeData;
      TextView callTollFreeData = ViewBindings.findChildViewById(rootView, id);
      if (callTollFreeData == null) {
        break missingId;
      }

      id = R.id.callTollFreeLabel;
      TextView callTollFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (callTollFreeLabel == null) {
        break missingId;
      }

      id = R.id.emailUsContainer;
      LinearLayout emailUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailUsContainer == null) {
        break missingId;
      }

      id = R.id.emailUsData;
      TextView emailUsData = ViewBindings.findChildViewById(rootView, id);
      if (emailUsData == null) {
        break missingId;
      }

      id = R.id.emailUsLabel;
      TextView emailUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailUsLabel == null) {
        break missingId;
      }

      // The dividers are checked after all three contact rows, so a missing divider is reported
      // only when all nine row views exist.
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It runs after both divider checks, so a root that is not
      // a LinearLayoutCompat throws ClassCastException only once those views were found.
      LinearLayoutCompat secondItem = (LinearLayoutCompat) rootView;

      // The four hour views are checked last, in the order weekHours, weekdays, weekendHours,
      // weekends.
      id = R.id.weekHours;
      TextView weekHours = ViewBindings.findChildViewById(rootView, id);
      if (weekHours == null) {
        break missingId;
      }

      id = R.id.weekdays;
      TextView weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }

      id = R.id.weekendHours;
      TextView weekendHours = ViewBindings.findChildViewById(rootView, id);
      if (weekendHours == null) {
        break missingId;
      }

      id = R.id.weekends;
      TextView weekends = ViewBindings.findChildViewById(rootView, id);
      if (weekends == null) {
        break missingId;
      }

      // The root is cast again for the constructor; this succeeds because the same cast already
      // passed when secondItem was set.
      return new HolderSupportMenuCardContentBinding((LinearLayoutCompat) rootView,
          callInternationalContainer, callInternationalData, callInternationalLabel,
          callTollFreeContainer, callTollFreeData, callTollFreeLabel, emailUsContainer, emailUsData,
          emailUsLabel, firstDivider, secondDivider, secondItem, weekHours, weekdays, weekendHours,
          weekends);
    }
    // Builds a package:id/entry name; for example, a missing weekends view gives a message ending
    // in id/weekends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

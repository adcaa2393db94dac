/*
 * Holds the two TextViews of the holder_update_email_body layout and its LinearLayout root. The
 * root is exposed both through getRoot and as linearLayoutContent. inflate builds the tree from
 * that layout and passes the root to bind, which finds textViewEmailAddress and then
 * updateEmailBody by id. bind constructs the holder only if both lookups succeed, and otherwise
 * throws, naming the first id it could not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderUpdateEmailBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root itself, so this field and getRoot are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView textViewEmailAddress;

  @NonNull
  public final TextView updateEmailBody;

  private HolderUpdateEmailBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContent, @NonNull TextView textViewEmailAddress,
      @NonNull TextView updateEmailBody) {
    this.rootView = rootView;
    this.linearLayoutContent = linearLayoutContent;
    this.textViewEmailAddress = textViewEmailAddress;
    this.updateEmailBody = updateEmailBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUpdateEmailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUpdateEmailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent set to true relies on parent
    // being non-null for the addView below.
    View root = inflater.inflate(R.layout.holder_update_email_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUpdateEmailBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, which is allowed because no break precedes it.
      // A root that is not a LinearLayout fails with ClassCastException, not the missing-view
      // message.
      LinearLayout linearLayoutContent = (LinearLayout) rootView;

      // If both TextViews are missing, only textViewEmailAddress is reported, because it is
      // checked first.
      id = R.id.textViewEmailAddress;
      TextView textViewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailAddress == null) {
        break missingId;
      }

      id = R.id.updateEmailBody;
      TextView updateEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailBody == null) {
        break missingId;
      }

      return new HolderUpdateEmailBodyBinding((LinearLayout) rootView, linearLayoutContent,
          textViewEmailAddress, updateEmailBody);
    }
    // Reached only by a break, so id always holds one of the two looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_cash_back_rewards layout, whose root is a CardView holding eight child views:
 * six TextViews, one plain View and one ImageView. Either inflate overload builds the tree and
 * passes its root to bind, which looks up the children by id in a fixed order, starting with
 * LifeTimeEarnedLabel and ending with viewRewards. The first absent id ends the search with a
 * NullPointerException naming it. Otherwise the root is cast to CardView and every reference is
 * stored once in final fields.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderCashBackRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Capitalised to match its id R.id.LifeTimeEarnedLabel; lifeTimeEarnedTextView below is a
   * different view.
   */
  @NonNull
  public final TextView LifeTimeEarnedLabel;

  @NonNull
  public final TextView availablePointsLabel;

  @NonNull
  public final TextView availablePointsTextView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lifeTimeEarnedTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewRewards;

  private HolderCashBackRewardsBinding(@NonNull CardView rootView,
      @NonNull TextView LifeTimeEarnedLabel, @NonNull TextView availablePointsLabel,
      @NonNull TextView availablePointsTextView, @NonNull View divider, @NonNull ImageView image,
      @NonNull TextView lifeTimeEarnedTextView, @NonNull TextView title,
      @NonNull TextView viewRewards) {
    this.rootView = rootView;
    this.LifeTimeEarnedLabel = LifeTimeEarnedLabel;
    this.availablePointsLabel = availablePointsLabel;
    this.availablePointsTextView = availablePointsTextView;
    this.divider = divider;
    this.image = image;
    this.lifeTimeEarnedTextView = lifeTimeEarnedTextView;
    this.title = title;
    this.viewRewards = viewRewards;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCashBackRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCashBackRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so bind
    // always receives the CardView itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_cash_back_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCashBackRewardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Looked up first, so if it and other views are absent, the message names
      // LifeTimeEarnedLabel.
      id = R.id.LifeTimeEarnedLabel;
      TextView LifeTimeEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (LifeTimeEarnedLabel == null) {
        break missingId;
      }

      id = R.id.availablePointsLabel;
      TextView availablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLabel == null) {
        break missingId;
      }

      id = R.id.availablePointsTextView;
      TextView availablePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lifeTimeEarnedTextView;
      TextView lifeTimeEarnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeEarnedTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewRewards;
      TextView viewRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewRewards == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a CardView then fails with
      // ClassCastException.
      return new HolderCashBackRewardsBinding((CardView) rootView, LifeTimeEarnedLabel,
          availablePointsLabel, availablePointsTextView, divider, image, lifeTimeEarnedTextView,
          title, viewRewards);
    }
    // For example, if only viewRewards is absent, the seven earlier lookups pass and the message
    // names viewRewards' resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

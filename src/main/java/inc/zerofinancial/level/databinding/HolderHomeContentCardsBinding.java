/*
 * Binds the holder_home_content_cards layout: a LinearLayout root with a RecyclerView and an
 * IndefinitePageIndicatorView. Inflation and binding follow the same path as the other holder
 * bindings: inflate, then bind. bind returns the binding or throws naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.app.view.IndefinitePageIndicatorView;

public final class HolderHomeContentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentCards;

  /**
   * The field uses the app's own indicator view type. A view found under this id with a different
   * type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final IndefinitePageIndicatorView contentCardsIndicator;

  private HolderHomeContentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentCards,
      @NonNull IndefinitePageIndicatorView contentCardsIndicator) {
    this.rootView = rootView;
    this.contentCards = contentCards;
    this.contentCardsIndicator = contentCardsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually only when attachToParent is true. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.holder_home_content_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeContentCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentCards is checked first. A layout lacking both views reports contentCards.
      id = R.id.contentCards;
      RecyclerView contentCards = ViewBindings.findChildViewById(rootView, id);
      if (contentCards == null) {
        break missingId;
      }

      id = R.id.contentCardsIndicator;
      IndefinitePageIndicatorView contentCardsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentCardsIndicator == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new HolderHomeContentCardsBinding((LinearLayout) rootView, contentCards,
          contentCardsIndicator);
    }
    // Reached only through a break. id then names the last lookup attempted, for example
    // contentCardsIndicator when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

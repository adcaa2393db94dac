/*
 * Binds the holder_trx_overview layout to typed fields: a title and subtitle in a text container,
 * an image, an AppCompatButton, an empty-state LinearLayout, a ShimmerFrameLayout, and a
 * RecyclerView inside a list container. inflate creates the root and passes it to bind. bind
 * resolves the nine child ids in a fixed order and throws a NullPointerException naming the first
 * one not found. container is not a child but the ConstraintLayout root itself, shared with the
 * private rootView that getRoot returns.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class HolderTrxOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allTrxButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout loadingTrxContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout trxListContainer;

  @NonNull
  public final RecyclerView trxListView;

  private HolderTrxOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allTrxButton, @NonNull ConstraintLayout container,
      @NonNull LinearLayout emptyTrxContainer, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout loadingTrxContainer, @NonNull TextView subTitle,
      @NonNull LinearLayout textContainer, @NonNull TextView title,
      @NonNull LinearLayout trxListContainer, @NonNull RecyclerView trxListView) {
    this.rootView = rootView;
    this.allTrxButton = allTrxButton;
    this.container = container;
    this.emptyTrxContainer = emptyTrxContainer;
    this.image = image;
    this.loadingTrxContainer = loadingTrxContainer;
    this.subTitle = subTitle;
    this.textContainer = textContainer;
    this.title = title;
    this.trxListContainer = trxListContainer;
    this.trxListView = trxListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from any container and is not
   * attached.
   */
  @NonNull
  public static HolderTrxOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that bind receives the inflated root rather than the
    // parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.holder_trx_overview, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves the id of the missing view. For
    // example, if image is absent after allTrxButton and emptyTrxContainer were found, the message
    // names image and the later six ids are never tried.
    missingId: {
      id = R.id.allTrxButton;
      AppCompatButton allTrxButton = ViewBindings.findChildViewById(rootView, id);
      if (allTrxButton == null) {
        break missingId;
      }

      // container is the cast root, placed between lookups. It does not change id, and a root that
      // is not a ConstraintLayout throws ClassCastException here, after allTrxButton was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyTrxContainer;
      LinearLayout emptyTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrxContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingTrxContainer;
      // The generic lookup result is cast to ShimmerFrameLayout on assignment, so a view with this
      // id of another class throws ClassCastException instead of taking the missing-view path.
      ShimmerFrameLayout loadingTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrxContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trxListContainer;
      LinearLayout trxListContainer = ViewBindings.findChildViewById(rootView, id);
      if (trxListContainer == null) {
        break missingId;
      }

      id = R.id.trxListView;
      // Last lookup. Only if it succeeds are all nine children known to be non-null for the
      // constructor.
      RecyclerView trxListView = ViewBindings.findChildViewById(rootView, id);
      if (trxListView == null) {
        break missingId;
      }

      return new HolderTrxOverviewBinding((ConstraintLayout) rootView, allTrxButton, container,
          emptyTrxContainer, image, loadingTrxContainer, subTitle, textContainer, title,
          trxListContainer, trxListView);
    }
    // Runs only after a break. getResourceName turns the stored id into the resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

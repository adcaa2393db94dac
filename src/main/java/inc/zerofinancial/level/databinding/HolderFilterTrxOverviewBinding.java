/*
 * Gives typed access to a LinearLayout holding eight required children. They are the TextViews
 * allTrxButton, subTitle and title, the ImageView filter, the LinearLayouts emptyTrxContainer and
 * trxListContainer, the FrameLayout loadingTrxContainer and the RecyclerView trxListView. inflate
 * creates the tree and passes it to bind. bind resolves the children in alphabetical order of
 * their names and constructs the binding once all eight are found. All fields are final, so one
 * binding keeps pointing at the same views for its lifetime.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of holder_filter_trx_overview, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFilterTrxOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTrxButton;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout loadingTrxContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout trxListContainer;

  @NonNull
  public final RecyclerView trxListView;

  private HolderFilterTrxOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTrxButton, @NonNull LinearLayout emptyTrxContainer,
      @NonNull ImageView filter, @NonNull FrameLayout loadingTrxContainer,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull LinearLayout trxListContainer,
      @NonNull RecyclerView trxListView) {
    this.rootView = rootView;
    this.allTrxButton = allTrxButton;
    this.emptyTrxContainer = emptyTrxContainer;
    this.filter = filter;
    this.loadingTrxContainer = loadingTrxContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.trxListContainer = trxListContainer;
    this.trxListView = trxListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFilterTrxOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFilterTrxOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView attaches the root afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_filter_trx_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFilterTrxOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if filter is absent, allTrxButton and emptyTrxContainer are found and id becomes
      // R.id.filter. The block then breaks, the remaining five lookups are skipped, and the
      // exception names filter.
      id = R.id.allTrxButton;
      TextView allTrxButton = ViewBindings.findChildViewById(rootView, id);
      if (allTrxButton == null) {
        break missingId;
      }

      id = R.id.emptyTrxContainer;
      // findChildViewById is generic, so its result is cast to the variable's type. An id placed
      // on a view of another class throws ClassCastException here rather than returning null.
      LinearLayout emptyTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrxContainer == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.loadingTrxContainer;
      FrameLayout loadingTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTrxContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trxListContainer;
      // trxListContainer and trxListView are each searched from the root. Each only has to appear
      // somewhere below it, not one inside the other.
      LinearLayout trxListContainer = ViewBindings.findChildViewById(rootView, id);
      if (trxListContainer == null) {
        break missingId;
      }

      id = R.id.trxListView;
      RecyclerView trxListView = ViewBindings.findChildViewById(rootView, id);
      if (trxListView == null) {
        break missingId;
      }

      // Arguments are passed by position. subTitle and title share a type, as do the two
      // LinearLayouts, so a swap would still compile.
      return new HolderFilterTrxOverviewBinding((LinearLayout) rootView, allTrxButton,
          emptyTrxContainer, filter, loadingTrxContainer, subTitle, title, trxListContainer,
          trxListView);
    }
    // id is the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

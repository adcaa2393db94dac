/*
 * Wraps the transaction list header layout, keeping its ConstraintLayout root and one required
 * title TextView. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds the title by ID and wraps both views in a new binding, or throws a NullPointerException
 * naming the ID if the title is absent.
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

public final class HolderTrxListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleTextView;

  private HolderTrxListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below when
    // requested. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_trx_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxListHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block is a missing header_title_text_view,
    // and then the message ends in id/header_title_text_view. A view with that ID that is not a
    // TextView throws a ClassCastException at the assignment.
    missingId: {
      id = R.id.header_title_text_view;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the title is found; a root of another type
      // throws a ClassCastException here.
      return new HolderTrxListHeaderViewBinding((ConstraintLayout) rootView, headerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the holder_trx_msg_item_view layout, whose whole content is a single TextView that serves
 * both as the root and as trxMsg. bind only checks for null and casts, so there are no child
 * lookups and no missing-id error.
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

public final class HolderTrxMsgItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView trxMsg;

  private HolderTrxMsgItemViewBinding(@NonNull TextView rootView, @NonNull TextView trxMsg) {
    this.rootView = rootView;
    this.trxMsg = trxMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxMsgItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxMsgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_trx_msg_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxMsgItemViewBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException. trxMsg and rootView are
    // the same object.
    TextView trxMsg = (TextView) rootView;

    return new HolderTrxMsgItemViewBinding((TextView) rootView, trxMsg);
  }
}

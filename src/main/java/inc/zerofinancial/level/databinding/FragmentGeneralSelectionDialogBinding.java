/*
 * Gives typed access to fragment_general_selection_dialog's cancel button, options container and
 * header text. inflate builds the tree and hands it to bind, which finds those three views by id
 * in that order. If one is absent, bind throws NullPointerException naming the first absent id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of fragment_general_selection_dialog, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class FragmentGeneralSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private so that instances come only from bind.
   */
  private FragmentGeneralSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull LinearLayout optionsContainer,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.optionsContainer = optionsContainer;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_selection_dialog, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after the block with id set to the missing view, so
    // only the first absent one of the three is reported.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentGeneralSelectionDialogBinding((LinearLayout) rootView, buttonCancel,
          optionsContainer, textViewHeader);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

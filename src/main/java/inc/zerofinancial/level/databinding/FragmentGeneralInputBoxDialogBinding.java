/*
 * Gives typed access to the seven child views of fragment_general_input_box_dialog: cancel and
 * confirm buttons, an editable text field, a header and three text views. inflate builds the view
 * tree and delegates to bind. bind resolves each id in the order the fields are declared and
 * passes the results to the private constructor, and getRoot returns the LinearLayout at the top
 * of the layout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of fragment_general_input_box_dialog, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class FragmentGeneralInputBoxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText textField;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewHeader;

  private FragmentGeneralInputBoxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatEditText textField, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.textField = textField;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralInputBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralInputBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards lets bind receive the layout's
    // own root. With attachToRoot true, inflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_general_input_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralInputBoxDialogBinding bind(@NonNull View rootView) {
    // The labeled block stands in for nested ifs: any null lookup breaks out to the error path
    // below, with id still holding the id that failed.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // which is why every result is checked for null.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.textField;
      AppCompatEditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new FragmentGeneralInputBoxDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, textField, textView1, textView2, textView3, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name.
    // For example, a layout without textView2 reports textView2 even if textView3 is also missing,
    // because textView2 is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

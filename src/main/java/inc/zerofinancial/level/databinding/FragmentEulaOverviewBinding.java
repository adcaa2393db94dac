/*
 * Binds the EULA overview layout: a toolbar inside an app bar, a nested scroll container with a
 * linear content area, and a button row with accept and view-EULA buttons, each exposed as a final
 * typed field. Both inflate methods create the root from R.layout.fragment_eula_overview and pass
 * it to bind, which is the sole path that builds an instance. bind looks up the seven children in
 * the order the fields are declared and stops at the first one missing. A layout lacking both
 * toolbar and toolbarContainer therefore reports only toolbar.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import inc.zerofinancial.level.R;

public final class FragmentEulaOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final AppCompatButton viewEulaButton;

  private FragmentEulaOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull LinearLayout buttonContainer,
      @NonNull NestedScrollView container, @NonNull LinearLayout linearContainer,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull AppCompatButton viewEulaButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.linearContainer = linearContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.viewEulaButton = viewEulaButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent, while the check below decides on attachment; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_eula_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaOverviewBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // A failure here is reported by resource entry, accept_button, not by the field name
      // acceptButton; the two spellings differ for most ids in this method.
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.view_eula_button;
      AppCompatButton viewEulaButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEulaButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException instead of the missing-view error.
      return new FragmentEulaOverviewBinding((RelativeLayout) rootView, acceptButton,
          buttonContainer, container, linearContainer, toolbar, toolbarContainer, viewEulaButton);
    }
    // getResourceName gives the full package:id/entry form of the id left from the failing step,
    // and that string is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

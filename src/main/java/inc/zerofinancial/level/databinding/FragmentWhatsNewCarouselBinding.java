/*
 * Gives typed access to fragment_whats_new_carousel: title and description texts, a next button, a
 * FeatureGuidePageIndicatorView, a RecyclerView, and an included toolbar wrapped as
 * ToolbarBinding. bind finds the five plain views first and the included toolbar last, then calls
 * the private constructor. Both inflate overloads end in bind. Unlike the LinearLayout-rooted
 * bindings beside it, this binding's root is a ConstraintLayout.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.app.view.FeatureGuidePageIndicatorView;

/**
 * Views of fragment_whats_new_carousel, rooted at a ConstraintLayout.
 * bind never returns an instance with a view missing.
 */
public final class FragmentWhatsNewCarouselBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which getRoot returns. bind casts the root view to this type, so
   * the layout must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final FeatureGuidePageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding over the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarBinding toolbarMain;

  private FragmentWhatsNewCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull AppCompatButton nextButton,
      @NonNull FeatureGuidePageIndicatorView pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull ToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_whats_new_carousel, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and end with the include. For example, a layout missing both
    // pageIndicator and toolbarMain reports pageIndicator.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      FeatureGuidePageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Found as a plain View and wrapped by ToolbarBinding.bind only after the null check.
      // Exceptions from that nested bind are not caught here.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarMain =
          ToolbarBinding.bind(toolbarMain);

      // Casting to ConstraintLayout throws ClassCastException if the inflated root has another
      // type.
      return new FragmentWhatsNewCarouselBinding((ConstraintLayout) rootView, descriptionText,
          nextButton, pageIndicator, recyclerView, titleText, binding_toolbarMain);
    }
    // Builds the message from the resource name of whichever id was being searched when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

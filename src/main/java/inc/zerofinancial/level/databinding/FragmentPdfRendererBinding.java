/*
 * Holds typed references to the views of a layout with previous and next buttons, a spacing view,
 * a progress bar, a SubsamplingScaleImageView and an included toolbar. inflate builds the tree and
 * calls bind, which finds each child by id and wraps the toolbar include in ToolbarBinding. bind
 * then passes everything to the private constructor. A missing id ends bind with a
 * NullPointerException naming the resource, so no field of a returned binding is null.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import inc.zerofinancial.level.R;

public final class FragmentPdfRendererBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonsSpacing;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Binding of the included toolbar, not a view; its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarBinding pdfRendererToolbar;

  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Image view from the subsampling-scale-image-view library; bind requires the view with this id
   * to have exactly this type.
   */
  @NonNull
  public final SubsamplingScaleImageView subsamplingImageView;

  private FragmentPdfRendererBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonsSpacing, @NonNull AppCompatButton nextButton,
      @NonNull ToolbarBinding pdfRendererToolbar, @NonNull AppCompatButton previousButton,
      @NonNull ProgressBar progressBar, @NonNull SubsamplingScaleImageView subsamplingImageView) {
    this.rootView = rootView;
    this.buttonsSpacing = buttonsSpacing;
    this.nextButton = nextButton;
    this.pdfRendererToolbar = pdfRendererToolbar;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.subsamplingImageView = subsamplingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root is returned; a given parent still
    // supplies layout params, and the view is added below only when requested.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out here with id still set to the failing id, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.buttonsSpacing;
      View buttonsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpacing == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pdfRendererToolbar;
      View pdfRendererToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfRendererToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped right after it is found, before the buttons further down
      // are looked up.
      ToolbarBinding binding_pdfRendererToolbar = ToolbarBinding.bind(pdfRendererToolbar);

      id = R.id.previousButton;
      AppCompatButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // This id has an underscore name while the field is progressBar, so an error for it shows
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subsamplingImageView;
      SubsamplingScaleImageView subsamplingImageView = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingImageView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the toolbar is passed as its binding, not as
      // the raw view.
      return new FragmentPdfRendererBinding((ConstraintLayout) rootView, buttonsSpacing, nextButton,
          binding_pdfRendererToolbar, previousButton, progressBar, subsamplingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

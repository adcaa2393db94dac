/*
 * Declares the bound views and the data variable of the R.layout.fragment_base_bottom_dialog
 * layout as an abstract data binding. Each static inflate and bind method sends the request to the
 * data binding library with that layout id and casts the result to this type. A subclass supplies
 * the view fields through the constructor and turns mData into view state when setData is called.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.base.DialogDataEntity;

public abstract class FragmentBaseBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat imgBackground;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView textViewTooltip;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stored by the subclass's setData and returned by getData; it may be null.
   */
  @Bindable
  protected DialogDataEntity mData;

  /**
   * Protected so that only subclasses build it; _localFieldCount is the number of observable
   * fields the subclass tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentBaseBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertImageView, TextView bodyTextView,
      TextView contactUsTextView, LinearLayoutCompat container, LinearLayoutCompat imgBackground,
      TextView linkTextView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      TextView textViewTooltip, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImageView = alertImageView;
    this.bodyTextView = bodyTextView;
    this.contactUsTextView = contactUsTextView;
    this.container = container;
    this.imgBackground = imgBackground;
    this.linkTextView = linkTextView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textViewTooltip = textViewTooltip;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass and not during this call.
   */
  public abstract void setData(@Nullable DialogDataEntity data);

  @Nullable
  public DialogDataEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library creates for this layout id; the cast throws
    // ClassCastException if that binding is of another class.
    return ((FragmentBaseBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_bottom_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentBaseBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_bottom_dialog, null, false, component));
  }

  @NonNull
  public static FragmentBaseBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of fragment_base_bottom_dialog,
    // because that layout id is passed for the lookup.
    return (FragmentBaseBottomDialogBinding)bind(component, view, R.layout.fragment_base_bottom_dialog);
  }
}

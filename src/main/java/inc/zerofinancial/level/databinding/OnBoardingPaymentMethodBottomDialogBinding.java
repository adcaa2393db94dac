/*
 * Declares the typed fields of a data-bound layout holding a RecyclerView and a title TextView,
 * plus static entry points to inflate that layout or bind an existing view. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.on_boarding_payment_method_bottom_dialog
 * and a binding component; the overloads without one use DataBindingUtil's current default. The
 * fields are set once, through the protected constructor, by whatever subclass the data binding
 * library creates for this layout.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.zerofinancial.level.R;

public abstract class OnBoardingPaymentMethodBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loanList;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the two views are
   * stored as passed, without checks.
   */
  protected OnBoardingPaymentMethodBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loanList, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanList = loanList;
    this.titleTextView = titleTextView;
  }

  /**
   * Forwards with DataBindingUtil's default component, which stays null unless one was registered.
   */
  @NonNull
  public static OnBoardingPaymentMethodBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.on_boarding_payment_method_bottom_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OnBoardingPaymentMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<OnBoardingPaymentMethodBottomDialogBinding>inflateInternal(inflater, R.layout.on_boarding_payment_method_bottom_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root in a view
   * tree.
   */
  @NonNull
  public static OnBoardingPaymentMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.on_boarding_payment_method_bottom_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OnBoardingPaymentMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnBoardingPaymentMethodBottomDialogBinding>inflateInternal(inflater, R.layout.on_boarding_payment_method_bottom_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static OnBoardingPaymentMethodBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OnBoardingPaymentMethodBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for the view; a view from
    // another layout makes it fail.
    return (OnBoardingPaymentMethodBottomDialogBinding)bind(component, view, R.layout.on_boarding_payment_method_bottom_dialog);
  }
}

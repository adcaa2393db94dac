/*
 * Declares the data binding for the rewards amount-selection bottom dialog layout as an abstract
 * ViewDataBinding. It holds seven view fields and one bindable DialogDataEntity variable. The data
 * binding library creates the concrete subclass when inflating or binding the layout. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to deprecated overloads that take an explicit component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.base.DialogDataEntity;

/**
 * The class is abstract because setData is left to the subclass that the data binding library
 * creates for this layout.
 */
public abstract class FragmentRewardsSelectAmountBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountError;

  @NonNull
  public final LinearLayout amountErrorContainer;

  @NonNull
  public final AppCompatEditText amountField;

  @NonNull
  public final TextView maxValueTextView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is the layout's data variable; getData returns it, and it stays null until setData stores
   * a value.
   */
  @Bindable
  protected DialogDataEntity mData;

  /**
   * _localFieldCount goes to the ViewDataBinding superclass along with the binding component and
   * root, while the seven views are stored as final fields.
   */
  protected FragmentRewardsSelectAmountBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountError, LinearLayout amountErrorContainer,
      AppCompatEditText amountField, TextView maxValueTextView, AppCompatButton primaryButton,
      TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountError = amountError;
    this.amountErrorContainer = amountErrorContainer;
    this.amountField = amountField;
    this.maxValueTextView = maxValueTextView;
    this.primaryButton = primaryButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass implements this to store the entity and update the views that depend on it; null
   * is accepted.
   */
  public abstract void setData(@Nullable DialogDataEntity data);

  /**
   * Returns whatever setData last stored, or null before any call.
   */
  @Nullable
  public DialogDataEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentRewardsSelectAmountBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsSelectAmountBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library creates for it;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentRewardsSelectAmountBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_rewards_select_amount_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsSelectAmountBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsSelectAmountBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates detached with no parent, passing null and false to
    // inflateInternal.
    return ViewDataBinding.<FragmentRewardsSelectAmountBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_rewards_select_amount_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRewardsSelectAmountBottomDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsSelectAmountBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data binding library which binding to create for view; the cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentRewardsSelectAmountBottomDialogBinding)bind(component, view, R.layout.fragment_rewards_select_amount_bottom_dialog);
  }
}

/*
 * Declares the typed view fields and the bindable data variable for the
 * fragment_select_amount_bottom_dialog layout, and leaves setData to a concrete subclass. The
 * static inflate and bind methods all go through ViewDataBinding, keyed on this layout's ID, which
 * returns the binding instance built for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 * Callers set the data with setData and read it back with getData.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.base.DialogDataEntity;

/**
 * The view fields are public, final and set once in the constructor; the subclass supplies them
 * from its bindings array.
 */
public abstract class FragmentSelectAmountBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountField;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final GridLayout amountRadioButtons;

  @NonNull
  public final RadioButton anyAmountRadioButton;

  @NonNull
  public final LinearLayout anyAmountRadioButtonLayout;

  @NonNull
  public final LinearLayout enterAmountBorder;

  @NonNull
  public final ConstraintLayout noDefaultValues;

  @NonNull
  public final TextInputLayout otherAmountLayout;

  @NonNull
  public final RadioButton otherAmountRadioButton;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout selectAmount;

  @NonNull
  public final TextView setAmount;

  @NonNull
  public final AppCompatEditText setAmountField;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected DialogDataEntity mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * and the view arguments must arrive in exactly this parameter order.
   */
  protected FragmentSelectAmountBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amountField, TextInputLayout amountLayout,
      GridLayout amountRadioButtons, RadioButton anyAmountRadioButton,
      LinearLayout anyAmountRadioButtonLayout, LinearLayout enterAmountBorder,
      ConstraintLayout noDefaultValues, TextInputLayout otherAmountLayout,
      RadioButton otherAmountRadioButton, AppCompatButton primaryButton, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
      AppCompatButton secondaryButton, ConstraintLayout selectAmount, TextView setAmount,
      AppCompatEditText setAmountField, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountField = amountField;
    this.amountLayout = amountLayout;
    this.amountRadioButtons = amountRadioButtons;
    this.anyAmountRadioButton = anyAmountRadioButton;
    this.anyAmountRadioButtonLayout = anyAmountRadioButtonLayout;
    this.enterAmountBorder = enterAmountBorder;
    this.noDefaultValues = noDefaultValues;
    this.otherAmountLayout = otherAmountLayout;
    this.otherAmountRadioButton = otherAmountRadioButton;
    this.primaryButton = primaryButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.secondaryButton = secondaryButton;
    this.selectAmount = selectAmount;
    this.setAmount = setAmount;
    this.setAmountField = setAmountField;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Subclasses store the entity in mData, mark it dirty and schedule a rebind rather than updating
   * views directly.
   */
  public abstract void setData(@Nullable DialogDataEntity data);

  @Nullable
  public DialogDataEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentSelectAmountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAmountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, honoring attachToRoot, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentSelectAmountBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_select_amount_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAmountBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAmountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSelectAmountBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_select_amount_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSelectAmountBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAmountBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout's ID and casts the result to this type.
    return (FragmentSelectAmountBottomDialogBinding)bind(component, view, R.layout.fragment_select_amount_bottom_dialog);
  }
}

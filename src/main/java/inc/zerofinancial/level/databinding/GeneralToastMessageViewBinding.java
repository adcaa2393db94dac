/*
 * Declares the data-binding surface for general_toast_message_view: the public container field,
 * the bindable entity with an abstract setter, and static inflate and bind methods. Each static
 * method ends in a ViewDataBinding helper keyed on this layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.general.ToastGenericEntityDefinition;

/**
 * Data binding base for general_toast_message_view: the container row and the toast entity it
 * shows. The generated subclass turns mEntity into the icon, message and action button.
 */
public abstract class GeneralToastMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ToastGenericEntityDefinition mEntity;

  protected GeneralToastMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setEntity(@Nullable ToastGenericEntityDefinition entity);

  /**
   * Returns whatever mEntity currently holds, or null if nothing has been stored.
   */
  @Nullable
  public ToastGenericEntityDefinition getEntity() {
    return mEntity;
  }

  @NonNull
  public static GeneralToastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes beside it, this passes attachToRoot on to inflateInternal
    // instead of handling it with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralToastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts a caller-chosen component. The overload above passes the
    // default component instead.
    return ViewDataBinding.<GeneralToastMessageViewBinding>inflateInternal(inflater, R.layout.general_toast_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralToastMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralToastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralToastMessageViewBinding>inflateInternal(inflater, R.layout.general_toast_message_view, null, false, component);
  }

  public static GeneralToastMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralToastMessageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this class.
    return (GeneralToastMessageViewBinding)bind(component, view, R.layout.general_toast_message_view);
  }
}

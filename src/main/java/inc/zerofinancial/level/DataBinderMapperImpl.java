/*
 * Resolves a layout resource id and a root view to the matching ViewDataBinding class in three
 * steps. The layout id maps to a small internal number, the view's tag is checked against the one
 * tag expected for that layout, and the binding is constructed. getLayoutId runs the tag-to-layout
 * mapping backwards, and convertBrIdToString turns binding variable ids back into names, using the
 * same numbers as BR.
 */
package inc.zerofinancial.level;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.databinding.*;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Maps the app's data binding layouts to their Impl classes, checking the root tag each one carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbered from 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not one of these.
   */
  private static final int LAYOUT_FRAGMENTBASEBOTTOMDIALOG = 1;
  private static final int LAYOUT_FRAGMENTREWARDSSELECTAMOUNTBOTTOMDIALOG = 2;
  private static final int LAYOUT_FRAGMENTSELECTAMOUNTBOTTOMDIALOG = 3;
  private static final int LAYOUT_GENERALTOASTMESSAGEVIEW = 4;
  private static final int LAYOUT_LAYOUTWEBVIEW = 5;
  private static final int LAYOUT_ONBOARDINGPAYMENTMETHODBOTTOMDIALOG = 6;

  /**
   * The capacity of 6 matches the six layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.fragment_base_bottom_dialog, LAYOUT_FRAGMENTBASEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.fragment_rewards_select_amount_bottom_dialog, LAYOUT_FRAGMENTREWARDSSELECTAMOUNTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.fragment_select_amount_bottom_dialog, LAYOUT_FRAGMENTSELECTAMOUNTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.general_toast_message_view, LAYOUT_GENERALTOASTMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(inc.zerofinancial.level.R.layout.on_boarding_payment_method_bottom_dialog, LAYOUT_ONBOARDINGPAYMENTMETHODBOTTOMDIALOG);
  }

  /**
   * Used for layouts with a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the table skips everything and yields null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root view without a tag throws, since the tag is what confirms the view
      // belongs to that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEBOTTOMDIALOG: {
          // Each layout expects exactly one tag, its path with the suffix "_0"; any other value
          // throws IllegalArgumentException below, naming the tag received.
          if ("layout/fragment_base_bottom_dialog_0".equals(tag)) {
            return new FragmentBaseBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSSELECTAMOUNTBOTTOMDIALOG: {
          if ("layout/fragment_rewards_select_amount_bottom_dialog_0".equals(tag)) {
            return new FragmentRewardsSelectAmountBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_select_amount_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTAMOUNTBOTTOMDIALOG: {
          if ("layout/fragment_select_amount_bottom_dialog_0".equals(tag)) {
            return new FragmentSelectAmountBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_amount_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALTOASTMESSAGEVIEW: {
          if ("layout/general_toast_message_view_0".equals(tag)) {
            return new GeneralToastMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_toast_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPAYMENTMETHODBOTTOMDIALOG: {
          if ("layout/on_boarding_payment_method_bottom_dialog_0".equals(tag)) {
            return new OnBoardingPaymentMethodBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_payment_method_bottom_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check every call ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does a tag not in the table, such as "layout/layout_webview_1".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id without an entry gives null; the three entries match BR: 0 is _all, 1 is data and 2 is
    // entity.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class, so the map is built only when that class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "entity");
    }
  }

  /**
   * The keys are the same tags checked in getDataBinder, each pointing back to its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_base_bottom_dialog_0", inc.zerofinancial.level.R.layout.fragment_base_bottom_dialog);
      sKeys.put("layout/fragment_rewards_select_amount_bottom_dialog_0", inc.zerofinancial.level.R.layout.fragment_rewards_select_amount_bottom_dialog);
      sKeys.put("layout/fragment_select_amount_bottom_dialog_0", inc.zerofinancial.level.R.layout.fragment_select_amount_bottom_dialog);
      sKeys.put("layout/general_toast_message_view_0", inc.zerofinancial.level.R.layout.general_toast_message_view);
      sKeys.put("layout/layout_webview_0", inc.zerofinancial.level.R.layout.layout_webview);
      sKeys.put("layout/on_boarding_payment_method_bottom_dialog_0", inc.zerofinancial.level.R.layout.on_boarding_payment_method_bottom_dialog);
    }
  }
}

/*
 * Binds a DialogDataEntity to the select-amount bottom-dialog layout: it sets the title and shows
 * or hides both the primary and the secondary buttons. The constructor fills a 21-slot view array
 * through mapBindings and hands the typed views to the superclass. setData and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and applies the entity's values. mDirtyFlags is shared by these paths and is only touched inside
 * synchronized(this).
 */
package inc.zerofinancial.level.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;

public class FragmentSelectAmountBottomDialogBindingImpl extends FragmentSelectAmountBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ID of each view without a binding expression to its bindings slot, 4 through
        // 20; slots 0 to 3 are read in the constructor as the root, title, primary button and
        // secondary button.
        sViewsWithIds.put(R.id.subtitle_text_view, 4);
        sViewsWithIds.put(R.id.selectAmount, 5);
        sViewsWithIds.put(R.id.anyAmountRadioButtonLayout, 6);
        sViewsWithIds.put(R.id.anyAmountRadioButton, 7);
        sViewsWithIds.put(R.id.amountRadioButtons, 8);
        sViewsWithIds.put(R.id.radioButton1, 9);
        sViewsWithIds.put(R.id.radioButton2, 10);
        sViewsWithIds.put(R.id.radioButton3, 11);
        sViewsWithIds.put(R.id.radioButton4, 12);
        sViewsWithIds.put(R.id.enterAmountBorder, 13);
        sViewsWithIds.put(R.id.otherAmountRadioButton, 14);
        sViewsWithIds.put(R.id.otherAmountLayout, 15);
        sViewsWithIds.put(R.id.amountField, 16);
        sViewsWithIds.put(R.id.noDefaultValues, 17);
        sViewsWithIds.put(R.id.setAmount, 18);
        sViewsWithIds.put(R.id.amountLayout, 19);
        sViewsWithIds.put(R.id.setAmountField, 20);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSelectAmountBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must stay one larger than the highest slot used, which is 20 for setAmountField.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAmountBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order; for example
        // amountField comes from slot 16 and amountLayout from slot 19.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings used to find the views that carry expressions; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even without data; both buttons then start GONE, and
        // the title gets null text and a null ID.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since bit 0x2 by itself satisfies the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the data variable, matching notifyPropertyChanged(1) in setData; other IDs
        // return false.
        if (1 == variableId) {
            setData((inc.zerofinancial.level.core.base.DialogDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable inc.zerofinancial.level.core.base.DialogDataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the data changed; the field itself is written before the lock
            // is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled rather than run here, so rapid setData calls collapse into one
        // pass that uses the latest entity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so updates that arrive during binding
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inc.zerofinancial.level.core.base.DialogDataEntity data = mData;
        java.lang.String dataMTitleText = null;
        int dataMSecondaryButtonVisibleViewVISIBLEViewGONE = 0;
        boolean dataMSecondaryButtonVisible = false;
        java.lang.Integer dataMTitleTextID = null;
        int dataMPrimaryButtonVisibleViewVISIBLEViewGONE = 0;
        boolean dataMPrimaryButtonVisible = false;

        // Mask 0x3 is true for a data change (0x1) or a full invalidation (0x2); with neither bit
        // set, the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data keeps the defaults: null title text and ID, and both visibility flags
                // false, so both buttons become GONE.
                if (data != null) {
                    // read data.mTitleText
                    dataMTitleText = data.getMTitleText();
                    // read data.mTitleTextID
                    dataMTitleTextID = data.getMTitleTextID();
                    // read data.mSecondaryButtonVisible
                    dataMSecondaryButtonVisible = data.getMSecondaryButtonVisible();
                    // read data.mPrimaryButtonVisible
                    dataMPrimaryButtonVisible = data.getMPrimaryButtonVisible();
                }


                // Example: primary visible and secondary hidden gives flags 0x1, then 0x5 here and
                // 0x25 below, and ends with the primary button VISIBLE and the secondary GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataMSecondaryButtonVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataMPrimaryButtonVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read data.mSecondaryButtonVisible ? View.VISIBLE : View.GONE
            dataMSecondaryButtonVisibleViewVISIBLEViewGONE = ((dataMSecondaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.mPrimaryButtonVisible ? View.VISIBLE : View.GONE
            dataMPrimaryButtonVisibleViewVISIBLEViewGONE = ((dataMPrimaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryButton.setVisibility(dataMPrimaryButtonVisibleViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(dataMSecondaryButtonVisibleViewVISIBLEViewGONE);
            // The adapter receives both the title string and its resource ID and chooses between
            // them itself.
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.titleTextView, dataMTitleText, dataMTitleTextID);
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

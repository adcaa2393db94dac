/*
 * Binds a DialogDataEntity to the rewards amount bottom-dialog layout: it shows or hides the
 * primary button and sets the title text. The constructor fills an 8-slot view array through
 * mapBindings and hands the typed views to the superclass. setData and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them, and
 * pushes the entity's values into the views. mDirtyFlags is shared between these paths and is only
 * read or written inside synchronized(this).
 */
package inc.zerofinancial.level.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;

public class FragmentRewardsSelectAmountBottomDialogBindingImpl extends FragmentRewardsSelectAmountBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ID of each view that has no binding expression to its slot in the bindings
        // array (slots 3 to 7); slots 0 to 2 are not in this table, yet the constructor reads them
        // as the root, title and primary button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitleTextView, 3);
        sViewsWithIds.put(R.id.amountField, 4);
        sViewsWithIds.put(R.id.amountErrorContainer, 5);
        sViewsWithIds.put(R.id.amountError, 6);
        sViewsWithIds.put(R.id.maxValueTextView, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRewardsSelectAmountBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7, so it must stay one
        // larger than the highest slot used in sViewsWithIds or in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsSelectAmountBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false; the casts follow the superclass parameter order, so amountError in slot 6 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies values even if setData is never
        // called; the title is then set from null text and null ID, and the button is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 alone already passes the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the data variable, the same ID setData passes to notifyPropertyChanged;
        // any other ID returns false, so callers can tell the variable was not accepted.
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
            // Bit 0x1 marks the data as changed; the field write above happens outside the lock,
            // and only the flag update is inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here, so several setData
        // calls made before the next pass lead to one bind with the latest entity.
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
            // Takes a copy of the flags and clears them under the lock, so a setData that arrives
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        inc.zerofinancial.level.core.base.DialogDataEntity data = mData;
        java.lang.String dataMTitleText = null;
        boolean dataMPrimaryButtonVisible = false;
        int dataMPrimaryButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.Integer dataMTitleTextID = null;

        // Mask 0x3 matches either a data change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay in place: null title text and ID, and false
                // visibility, which maps to GONE.
                if (data != null) {
                    // read data.mTitleText
                    dataMTitleText = data.getMTitleText();
                    // read data.mTitleTextID
                    dataMTitleTextID = data.getMTitleTextID();
                    // read data.mPrimaryButtonVisible
                    dataMPrimaryButtonVisible = data.getMPrimaryButtonVisible();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataMPrimaryButtonVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read data.mPrimaryButtonVisible ? View.VISIBLE : View.GONE
            dataMPrimaryButtonVisibleViewVISIBLEViewGONE = ((dataMPrimaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setData with primary-button visibility true sets flags to 0x1, so the button
        // becomes VISIBLE and the title is set from the entity's text and ID.
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryButton.setVisibility(dataMPrimaryButtonVisibleViewVISIBLEViewGONE);
            // Both the string and the resource ID go to the adapter, which decides which one the
            // TextView shows.
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.titleTextView, dataMTitleText, dataMTitleTextID);
        }
    }
    /**
     * The all-ones starting value is replaced with 0x2 by the constructor's invalidateAll before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

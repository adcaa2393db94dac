/*
 * Turns a DialogDataEntity into the state of the ten views of fragment_base_bottom_dialog. The
 * constructor hands the mapped views to the superclass fields and schedules a first rebind, and
 * setData stores the entity and marks it dirty. executeBindings swaps out the dirty bits under a
 * lock, reads every entity field, and works out each view's visibility from whether its text and
 * text id are null. It then pushes text, click state, visibility, icon and background to the
 * views. mDirtyFlags is the only state that callers and the binding pass share.
 */
package inc.zerofinancial.level.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBaseBottomDialogBindingImpl extends FragmentBaseBottomDialogBinding  {

    /**
     * Passed to mapBindings as null, meaning no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks that data changed and 0x2 a full invalidation; starting at -1 sets every bit,
     * so a binding pass is pending from construction.
     */
    private long mDirtyFlags = -1L;
    public FragmentBaseBottomDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 bound views of root into an array with a fixed index order;
        // the private constructor casts each slot to its field, so slot 0 becomes container and
        // slot 3 becomes titleTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags used to find each view while mapping, which leaves each view's
        // tag free.
        this.alertImageView.setTag(null);
        this.bodyTextView.setTag(null);
        this.contactUsTextView.setTag(null);
        this.container.setTag(null);
        this.imgBackground.setTag(null);
        this.linkTextView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.textViewTooltip.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first pass, so until setData is called the views reflect a null data
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; that loses nothing,
                // because executeBindings tests the mask 0x3 and treats 0x2 like 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags, so once a pass
        // has swapped them out this reports no pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id that setData notifies with; any other id
        // returns false and changes nothing.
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
        // ORs 0x1 under the lock so a pass running at the same time cannot clear it unseen;
        // notifyPropertyChanged then informs listeners and requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setData arriving during this
        // pass sets 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBodyText = null;
        java.lang.Integer dataTitleTextID = null;
        inc.zerofinancial.level.core.base.DialogDataEntity data = mData;
        boolean dataLinkClickable = false;
        boolean dataContactUsClickable = false;
        java.lang.Integer dataContactUsTextID = null;
        java.lang.String dataContactUsText = null;
        boolean dataPrimaryButtonVisible = false;
        int dataPrimaryButton_Visible = 0;
        int dataIconDrawableID = 0;
        java.lang.Integer dataBodyTextID = null;
        java.lang.String dataTooltipText = null;
        boolean tooltipTextTextViewAndroidTextNull = false;
        boolean linkTextLinkTextViewAndroidTextNull = false;
        boolean contactUsTextContactUsTextViewAndroidTextNull = false;
        int tooltipTextViewVisibility = 0;
        boolean bodyTextBodyTextViewAndroidTextNull = false;
        java.lang.String dataTitleText = null;
        java.lang.Integer dataBackgroundDrawbleID = null;
        int contactUsTextViewVisibility = 0;
        java.lang.String dataLinkText = null;
        boolean contactUsTextIdNull = false;
        boolean linkTextIdNull = false;
        int linkTextViewVisibility = 0;
        boolean dataSecondaryButtonVisible = false;
        java.lang.Integer dataLinkTextID = null;
        int secondaryButtonVisibility = 0;
        boolean bodyTextIdNull = false;
        int bodyTextViewVisibility = 0;

        // All views are refreshed together when data changed or everything was invalidated; a pass
        // with neither bit set does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, every local keeps its default (strings and ids null, booleans
                // false, icon id 0), so every view whose visibility is set below ends up GONE.
                if (data != null) {
                    // read data.bodyText
                    dataBodyText = data.getMBodyText();
                    // read data.titleTextID
                    dataTitleTextID = data.getMTitleTextID();
                    // read data.linkClickable
                    dataLinkClickable = data.getMLinkClickable();
                    // read data.contactUsClickable
                    dataContactUsClickable = data.getMContactUsClickable();
                    // read data.contactUsTextID
                    dataContactUsTextID = data.getMContactUsTextID();
                    // read data.contactUsText
                    dataContactUsText = data.getMContactUsText();
                    // read data.primaryButtonVisible
                    dataPrimaryButtonVisible = data.getMPrimaryButtonVisible();
                    // read data.bodyTextID
                    dataBodyTextID = data.getMBodyTextID();
                    // read data.tooltipText
                    dataTooltipText = data.getMTooltipText();
                    // read data.iconDrawableID
                    dataIconDrawableID = data.getMIconDrawableID();
                    // read data.titleText
                    dataTitleText = data.getMTitleText();
                    // read data.linkText
                    dataLinkText = data.getMLinkText();
                    // read data.linkTextID
                    dataLinkTextID = data.getMLinkTextID();
                    // read data.secondaryButtonVisible
                    dataSecondaryButtonVisible = data.getMSecondaryButtonVisible();
                    // read data.backgroundDrawableID
                    dataBackgroundDrawbleID = data.getMBackgroundDrawableID();
                }
            // Each condition sets one bit of a pair to record its outcome; of these pairs, only
            // 0x200, 0x80000 and 0x20000 are tested later, to decide whether a fallback null check
            // is needed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataPrimaryButtonVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSecondaryButtonVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.contactUsText) == (null)
                contactUsTextContactUsTextViewAndroidTextNull = (dataContactUsText) == (null);
                // read data.primaryButtonVisible ? View.VISIBLE : View.GONE
                dataPrimaryButton_Visible = ((dataPrimaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.bodyTextID) == (null)
                bodyTextIdNull = (dataBodyTextID) == (null);
                // read (data.tooltipText) == (null)
                tooltipTextTextViewAndroidTextNull = (dataTooltipText) == (null);
                // read (data.linkText) == (null)
                linkTextLinkTextViewAndroidTextNull = (dataLinkText) == (null);
                // read data.secondaryButtonVisible ? View.VISIBLE : View.GONE
                secondaryButtonVisibility = ((dataSecondaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // 0x200 is set only when contactUsText is null, so contactUsTextID is checked only in
            // that case; otherwise contactUsTextIdNull stays false and the view stays visible.
            if ((dirtyFlags & 0x3L) != 0) {
                if(contactUsTextContactUsTextViewAndroidTextNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For the body the order is reversed: the id was checked first, and 0x80000 asks for
            // the text check only when bodyTextID is null. Example: id null and text "Hi" gives a
            // non-null text, so bodyTextIdNull is reset to false below and the view is VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if(bodyTextIdNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The tooltip has no id fallback: it is hidden exactly when tooltipText is null.
            if ((dirtyFlags & 0x3L) != 0) {
                if(tooltipTextTextViewAndroidTextNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(linkTextLinkTextViewAndroidTextNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read tooltipTextTextViewAndroidTextNull ? View.GONE : View.VISIBLE
                tooltipTextViewVisibility = ((tooltipTextTextViewAndroidTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read (data.contactUsTextID) == (null)
                contactUsTextIdNull = (dataContactUsTextID) == (null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // read (data.bodyText) == (null)
                bodyTextBodyTextViewAndroidTextNull = (dataBodyText) == (null);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read (data.linkTextID) == (null)
                linkTextIdNull = (dataLinkTextID) == (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a text view is hidden only when both its text and its text id are null
            if(!contactUsTextContactUsTextViewAndroidTextNull) {
                    contactUsTextIdNull = false;
            }
            if(!linkTextLinkTextViewAndroidTextNull) {
                    linkTextIdNull = false;
            }
            if(!bodyTextBodyTextViewAndroidTextNull) {
                    bodyTextIdNull = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: contactUsText null with a non-null contactUsTextID leaves
                // contactUsTextIdNull false, so the view is VISIBLE and the adapter below receives
                // both values.
                if(contactUsTextIdNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(linkTextIdNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(bodyTextIdNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read contactUsTextIdNull ? View.GONE : View.VISIBLE
                contactUsTextViewVisibility = ((contactUsTextIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read linkTextIdNull ? View.GONE : View.VISIBLE
                linkTextViewVisibility = ((linkTextIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read bodyTextIdNull ? View.GONE : View.VISIBLE
                bodyTextViewVisibility = ((bodyTextIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and background ids go straight to the app's adapters; when data is null the
            // icon id is 0 and the background id is null.
            inc.zerofinancial.level.core.binding.ImageViewBindingAdapterKt.setImageResId(this.alertImageView, dataIconDrawableID);
            this.bodyTextView.setVisibility(bodyTextViewVisibility);
            // Body text is set from the string alone, while the title, contact-us and link views
            // pass both string and id to the app's adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyTextView, dataBodyText);
            this.contactUsTextView.setClickable(dataContactUsClickable);
            this.contactUsTextView.setVisibility(contactUsTextViewVisibility);
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.contactUsTextView, dataContactUsText, dataContactUsTextID);
            inc.zerofinancial.level.core.binding.ViewBindingAdapterKt.setBackgroundResId(this.imgBackground, dataBackgroundDrawbleID);
            this.linkTextView.setClickable(dataLinkClickable);
            this.linkTextView.setVisibility(linkTextViewVisibility);
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.linkTextView, dataLinkText, dataLinkTextID);
            // Button visibility comes straight from the two boolean flags; their text and
            // listeners are not set here.
            this.primaryButton.setVisibility(dataPrimaryButton_Visible);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTooltip, dataTooltipText);
            this.textViewTooltip.setVisibility(tooltipTextViewVisibility);
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.titleTextView, dataTitleText, dataTitleTextID);
        }
    }
}

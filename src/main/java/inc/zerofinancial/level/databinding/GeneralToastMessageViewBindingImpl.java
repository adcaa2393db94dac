/*
 * Pushes one toast entity onto four views: its background colour onto the container LinearLayout,
 * its icon onto an ImageView, its message onto a TextView, and its action label and visibility
 * onto an AppCompatButton. The constructor finds the views through mapBindings and then calls
 * invalidateAll, so a first binding pass runs before any entity is set. setVariable and setEntity
 * store the entity and raise a dirty bit. requestRebind then leads to executeBindings, which takes
 * and clears the bits under the object's lock and reads each entity getter once. After its
 * initializer, every access to mDirtyFlags is inside synchronized(this).
 */
package inc.zerofinancial.level.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bit 0x1 of mDirtyFlags means entity was set, and 0x2 means a full invalidation. The entity's
 * fields are not observed: a change shows after the next setEntity or invalidateAll.
 */
public class GeneralToastMessageViewBindingImpl extends GeneralToastMessageViewBinding  {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * mapBindings finds views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    public GeneralToastMessageViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array. Slot 0 is the container, and slots 1 to 3 are the
        // image, the message text and the action button that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GeneralToastMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings located these views by their tags, so each tag is cleared once its view is
        // stored.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Without this, the views would keep their layout values until the first setEntity. With
        // it, a null entity already hides the button and clears the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
                // executeBindings checks, so a pending entity bit dropped here changes nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts with every bit set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setEntity((inc.zerofinancial.level.core.general.ToastGenericEntityDefinition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable inc.zerofinancial.level.core.general.ToastGenericEntityDefinition Entity) {
        // Null is accepted; executeBindings then applies the defaults declared before its reads.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields there is nothing to react to, and false requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setEntity that lands during this pass
            // sets its bit again and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mEntity once keeps every getter call on the same object even if setEntity swaps
        // it mid-pass.
        inc.zerofinancial.level.core.general.ToastGenericEntityDefinition entity = mEntity;
        android.graphics.drawable.Drawable entityMIconDrawable = null;
        java.lang.String entityMMessageText = null;
        java.lang.Integer entityMMessageTextID = null;
        java.lang.String entityMActionButtonText = null;
        java.lang.Integer entityMActionButtonTextID = null;
        boolean entityMActionButtonVisible = false;
        java.lang.Integer entityMBackgroundColor = null;
        // These defaults are what a null entity binds: no icon, null texts and ids, the button
        // GONE, and the background colour left as it was.
        int entityMActionButtonVisibleViewVISIBLEViewGONE = 0;

        // 0x3 covers both an entity change and a full invalidation, and the field's all-ones start
        // value also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setEntity(null) sets bit 0x1 and this check fails, so
                // entityMActionButtonVisible stays false and the button below becomes GONE.
                if (entity != null) {
                    // read entity.mIconDrawable
                    entityMIconDrawable = entity.getMIconDrawable();
                    // read entity.mMessageText
                    entityMMessageText = entity.getMMessageText();
                    // read entity.mMessageTextID
                    entityMMessageTextID = entity.getMMessageTextID();
                    // read entity.mActionButtonText
                    entityMActionButtonText = entity.getMActionButtonText();
                    // read entity.mActionButtonTextID
                    entityMActionButtonTextID = entity.getMActionButtonTextID();
                    // read entity.mActionButtonVisible
                    entityMActionButtonVisible = entity.getMActionButtonVisible();
                    // read entity.mBackgroundColor
                    entityMBackgroundColor = entity.getMBackgroundColor();
                }
                // read entity.mActionButtonVisible ? View.VISIBLE : View.GONE
                entityMActionButtonVisibleViewVISIBLEViewGONE = ((entityMActionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null colour leaves the layout's background in place.
            if (entityMBackgroundColor != null) {
                // safeUnbox turns the Integer into an int; the null case is already ruled out just
                // above.
                this.container.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(entityMBackgroundColor));
            }
            // A null drawable clears whatever image the view showed before.
            this.mboundView1.setImageDrawable(entityMIconDrawable);
            // Both the string and the resource id go to the text adapter, which decides how the
            // pair sets the view's text.
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.mboundView2, entityMMessageText, entityMMessageTextID);
            inc.zerofinancial.level.core.binding.TextViewBindingAdapterKt.setText(this.mboundView3, entityMActionButtonText, entityMActionButtonTextID);
            // GONE rather than INVISIBLE, so a hidden button takes no room in the container.
            this.mboundView3.setVisibility(entityMActionButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

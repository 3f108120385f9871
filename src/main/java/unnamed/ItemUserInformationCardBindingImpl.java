/*
 * Copies an InformationCardModelView into the card's views: title, button text, and description
 * text with its visibility. setItem or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the object lock, reads the item,
 * and writes all four values whenever either bit is set. The icon view is found by id only and
 * gets nothing from the item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.modelViews.InformationCardModelView;
import com.valvavan.storekeeper.R;

/**
 * Binds item_user_information_card.xml: title, description (shown only when there is one) and the
 * button text come from the item. ItemUserInformationCardView loads the icon and the click.
 */
public class ItemUserInformationCardBindingImpl extends ItemUserInformationCardBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon carries no binding expression, so it is found by its id and placed in slot 4.
        // Slots 1 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.imageView_icon, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // 1 item, 2 everything.
    private long mDirtyFlags = -1;

    public ItemUserInformationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title at 1, description at 2, button at 3 and icon at 4. These
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserInformationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // mapBindings has already located these views by their binding tags, so the tags are
        // cleared to leave the views' own tags free.
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Queues a first pass that fills every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is dropped. That is harmless,
            // because 0x2 already falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setItem or invalidateAll until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled; any other id returns false and leaves the binding unchanged. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((InformationCardModelView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable InformationCardModelView item) {
        // Only the flags are guarded by the lock. The field is written first, so the
        // executeBindings that the dirty bit triggers reads this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the rebind. The views change later in
        // executeBindings, not inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item itself is not observed. Changes inside it reach the views only through another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setItem arriving mid-pass
            // sets a fresh bit, which causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationCardModelView item = mItem;
        String title = null;
        String description = null;
        String textButton = null;
        boolean hasDescription = false;
        // Example: setItem(null) leaves the flags at 0x1, so this block is skipped. The defaults
        // null, null, null and false are then written below.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = item.getTitle();
            description = item.getDescription();
            textButton = item.getTextButton();
            hasDescription = item.getHasDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, title);
            TextViewBindingAdapter.setText(this.textViewDescription, description);
            // The item's hasDescription flag decides the visibility, not whether description is
            // empty. With a null item it is false.
            ViewBinding.setVisibleIf(this.textViewDescription, hasDescription);
            TextViewBindingAdapter.setText(this.button, textButton);
        }
    }
}

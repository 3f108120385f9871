/*
 * Binds a product-info layout to an ItemInfo. setItemModel stores the model and sets bit 0,
 * invalidateAll sets bit 1, and executeBindings does its work whenever either bit is set (mask
 * 0x3). It reads the badge, description, icon and title resource ids, unboxes missing ones to 0,
 * and uses whether an icon exists to pick between the header layout and the buttons layout. No
 * LiveData is observed, so changes inside an ItemInfo reach the views only after setItemModel or
 * invalidateAll is called again.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class ProductInfoBindingImpl extends ProductInfoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is found by id, in slot 10. Slots 1 to 9 come from views that carry
     * binding expressions, and mapBindings gets 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout buttonsLayout;
    private final ConstraintLayout headerLayout;
    // infra
    private long dirtyFlags = -1;

    public ProductInfoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[10], (ImageView) bindings[2], (ImageView) bindings[7],
                (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[3]);

        this.mainImage.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        // The root, buttons and header layouts are kept here because the base class has no fields
        // for them; executeBindings drives the buttons and header visibility.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[5];
        this.headerLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.secondaryDescriptionText.setTag(null);
        this.titleText.setTag(null);
        this.secondaryTitleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L << 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false.
        if (60 == variableId) {
            setItemModel((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(final ItemInfo itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The model is read once, so the whole pass works on a single model even if setItemModel
        // runs meanwhile.
        final ItemInfo itemModel = this.itemModel;

        int badgeRes = 0;
        int iconRes = 0;
        int descriptionRes = 0;
        int title = 0;
        boolean hasIcon = false;
        boolean noIcon = false;
        // With no model every id stays 0 and icon stays null, so noIcon is true. For example, an
        // ItemInfo with a non-null icon gives hasIcon true and noIcon false, so setVisibleIf gets
        // true for headerLayout and false for buttonsLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer badge = null;
            Integer description = null;
            Integer icon = null;
            if (itemModel != null) {
                badge = itemModel.getBadge();
                description = itemModel.getDescription();
                icon = itemModel.getIcon();
                title = itemModel.getTitle();
            }
            badgeRes = ViewDataBinding.safeUnbox(badge);
            descriptionRes = ViewDataBinding.safeUnbox(description);
            // hasIcon and noIcon are taken from the boxed icon before unboxing, because a missing
            // icon also unboxes to 0.
            hasIcon = icon != null;
            iconRes = ViewDataBinding.safeUnbox(icon);
            noIcon = icon == null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // mainImage and badgeImage both receive the badge id, while iconImage gets the icon
            // id, or 0 when there is none.
            ImageBindings.setImageRes(this.mainImage, badgeRes);
            ImageBindings.setImageRes(this.iconImage, iconRes);
            ImageBindings.setImageRes(this.badgeImage, badgeRes);
            ViewBinding.setVisibleIf(this.buttonsLayout, noIcon);
            ViewBinding.setVisibleIf(this.headerLayout, hasIcon);
            ImageBindings.setHtmlResource(this.descriptionText, descriptionRes);
            ImageBindings.setHtmlResource(this.secondaryDescriptionText, descriptionRes);
            // titleText gets the title through setHtmlResource, while secondaryTitleText gets it
            // through setText(int).
            ImageBindings.setHtmlResource(this.titleText, title);
            this.secondaryTitleText.setText(title);
        }
    }
}

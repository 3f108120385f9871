/*
 * Binds a refund screen layout to a BaseRefundViewModel: its LiveData values drive whether
 * cancelButton is enabled, whether the icons, list and text views are shown, the title's color and
 * text, the product image and the amount text, and two buttons send clicks back to it. Each change
 * source sets a bit in mDirtyFlags. Observed LiveData and the included toolbar do so through
 * onFieldChange, and setViewModel and invalidateAll set their own bits. A later executeBindings
 * pass reads and clears the bits and updates only the views whose mask overlaps them. The included
 * toolbar binding shares this binding's lifecycle owner, invalidation and binding pass.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.BaseRefundViewModel;
import com.valvavan.storekeeper.R;

/**
 * Both button listeners are ClickHandler instances built with this binding as callback and with
 * source id 1 or 2, and _internalCallbackOnClick dispatches on that id.
 */
public class ActivityRefundBindingImpl extends ActivityRefundBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener onClickSecondary;
    @NonNull
    private final View.OnClickListener onClickPrimary;
    /**
     * Pending-change bits, guarded by this. Bits 1 to 64 are local fields 0 to 6 (the toolbar,
     * then six LiveData), 128 is a new view model and 256 a full invalidation. Bits 512 to 16384
     * are added only to executeBindings' local copy, to record which way a boolean went.
     */
    private long mDirtyFlags = -1L;

    public ActivityRefundBindingImpl( @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree into a 13-slot array using sIncludes and
        // sViewsWithIds, and the private constructor casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 is the number of observed local fields, matching the seven cases of onFieldChange.
        // Slot 9 holds the included toolbar's binding, not a view.
        super(bindingComponent, root, 7
        , (Button) bindings[8], (Button) bindings[7], (RelativeLayout) bindings[11], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[12], (ViewToolbarBinding) bindings[9], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[10]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // The listeners are built once here and are attached only by a pass that carries bit 256.
        this.onClickSecondary = new ClickHandler(this, 2);
        this.onClickPrimary = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included toolbar still has its own pending work.
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.layoutToolbar.hasPendingBindings()) {
                return true;
            }
            return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 overlaps every mask in executeBindings, so the next pass rebinds every view
                // and reattaches the listeners. The toolbar is invalidated too, because its
                // bindings run at the end of that same pass.
                this.mDirtyFlags = 256L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given to setContainedBinding (0) or updateLiveDataRegistration (1
        // to 6), and each case sets bit 1 shifted left by that id. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onProductChanged((LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel>) object, fieldId);
            case 2 :
                return onSecondaryEnabledChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAlternateEnabledChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPriceVisibleChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onProductDetailChanged((LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel>) object, fieldId);
            case 6 :
                return onEnabledFlagChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(final ViewToolbarBinding ViewToolbarBinding, final int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit. The six handlers
        // below follow the same rule with bits 2 to 64.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onProductChanged(final LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel> Product, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onSecondaryEnabledChanged(final LiveData<java.lang.Boolean> SecondaryEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onAlternateEnabledChanged(final LiveData<java.lang.Boolean> AlternateEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onPriceVisibleChanged(final LiveData<java.lang.Boolean> PriceVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
            }
        }
        return false;
    }
    private boolean onProductDetailChanged(final LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel> ProductDetail, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    return true;
            }
        }
        return false;
    }
    private boolean onEnabledFlagChanged(final LiveData<java.lang.Boolean> EnabledFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final com.valvavan.rennenia.viewModels.BaseRefundViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Source 1 belongs to onClickPrimary on confirmButton and calls onRefundClicked. Source 2
        // belongs to onClickSecondary on cancelButton and calls onFindSubstituteClicked. Any other
        // id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFindSubstituteClicked();
                }
            }
        }
        else {
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onRefundClicked();
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
            // Only variable id 118 is accepted and goes to setViewModel. Every other id returns
            // false and changes nothing.
            if (118 == variableId) {
                setViewModel((com.valvavan.rennenia.viewModels.BaseRefundViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable final BaseRefundViewModel ViewModel) {
        // Bit 128 is in every view mask of executeBindings except the listener mask, so a new view
        // model refetches all its LiveData and moves the observers to them.
        this.viewModel = ViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives while views
            // are updating sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseRefundViewModel viewModel = this.viewModel;
        boolean falseValue = false;
        Double productAmount;
        boolean secondaryEnabledValue;
        boolean priceVisible;
        boolean secondaryDisabled;
        int titleViewTextColor;
        boolean alternateEnabledValue;
        ProductModel productDetail;
        LiveData<Boolean> enabledFlag;
        Boolean enabledFlagValue;
        boolean enabledFlagNot;
        String productImageUrl;
        boolean amountViewVisible;
        // 0x1fe is every bit except the toolbar's 1, so a toolbar-only change skips straight to
        // the toolbar pass at the end.
        if ((dirtyFlags & 0x1feL) != 0L) {
            // 0x1d6 covers the selected product (2), showReasonDelete (4), reasonOptional (16),
            // fullRefund (64), the view model and invalidation. The three LiveData of this block
            // are fetched and re-registered together in slots 1, 2 and 4.
            long productFlags = dirtyFlags & 0x1d6L;
            if (productFlags != 0L) {
                LiveData<ProductModel> product;
                LiveData<Boolean> secondaryEnabled;
                LiveData<Boolean> priceVisibleData;
                if (viewModel != null) {
                    product = viewModel.getSelectedProduct();
                    secondaryEnabled = viewModel.getShowReasonDelete();
                    priceVisibleData = viewModel.getReasonOptional();
                } else {
                    product = null;
                    secondaryEnabled = null;
                    priceVisibleData = null;
                }
                updateLiveDataRegistration(1, product);
                updateLiveDataRegistration(2, secondaryEnabled);
                updateLiveDataRegistration(4, priceVisibleData);
                ProductModel productValue;
                if (product != null) {
                    productValue = product.getValue();
                } else {
                    productValue = null;
                }
                Boolean secondaryEnabledObject = secondaryEnabled != null ? secondaryEnabled.getValue() : null;
                Boolean priceVisibleObject = priceVisibleData != null ? priceVisibleData.getValue() : null;
                productAmount = productValue != null ? productValue.getTotalPriceValue() : null;
                secondaryEnabledValue = ViewDataBinding.safeUnbox(secondaryEnabledObject);
                priceVisible = ViewDataBinding.safeUnbox(priceVisibleObject);
                if (productFlags != 0L) {
                    // Records which way showReasonDelete went, 16384 for true and 8192 for false.
                    // A null value counts as false through safeUnbox.
                    dirtyFlags |= secondaryEnabledValue ? 16384L : 8192L;
                }
                // Example: with only bit 16 dirty, this block reads all three values, records 1024
                // or 512 and picks the title color. The pass then sets the title color, the
                // subtitle visibility and the amount text. The icon and list visibilities stay as
                // they are, because 0x1c4 does not include bit 16.
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= priceVisible ? 1024L : 512L;
                }
                // 0x1c4 is showReasonDelete, fullRefund, the view model and invalidation. Bit 4096
                // marks a disabled secondary action, which, like 16384, calls for the fullRefund
                // read below.
                long secondaryDisabledFlags = dirtyFlags & 0x1c4L;
                if (secondaryDisabledFlags != 0L) {
                    secondaryDisabled = !secondaryEnabledValue;
                    if (secondaryDisabledFlags != 0L) {
                        dirtyFlags |= secondaryDisabled ? 4096L : 2048L;
                    }
                } else {
                    secondaryDisabled = false;
                }
                // The title is colored medium while reasonOptional is true and black otherwise.
                // Its setter runs under the same mask, so the 0 fallback is never applied.
                titleViewTextColor = (dirtyFlags & 0x190L) != 0L
                        ? ViewDataBinding.getColorFromResource(this.titleView, priceVisible ? R.color.medium : R.color.black)
                        : 0;
            } else {
                productAmount = null;
                secondaryEnabledValue = false;
                priceVisible = false;
                titleViewTextColor = 0;
                secondaryDisabled = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> alternateEnabled;
                if (viewModel != null) {
                    alternateEnabled = viewModel.getContinueEnabled();
                } else {
                    alternateEnabled = null;
                }
                updateLiveDataRegistration(3, alternateEnabled);
                alternateEnabledValue = ViewDataBinding.safeUnbox(alternateEnabled != null ? alternateEnabled.getValue() : null);
            } else {
                alternateEnabledValue = false;
            }
            // resolvedProduct (slot 5) supplies both the product for the title text and the image
            // URL. A null LiveData or a null value gives a null URL.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<ProductModel> productDetailData;
                if (viewModel != null) {
                    productDetailData = viewModel.getResolvedProduct();
                } else {
                    productDetailData = null;
                }
                updateLiveDataRegistration(5, productDetailData);
                if (productDetailData != null) {
                    productDetail = productDetailData.getValue();
                } else {
                    productDetail = null;
                }
                if (productDetail != null) {
                    productImageUrl = productDetail.getImage();
                } else {
                    productImageUrl = null;
                }
            } else {
                productDetail = null;
                productImageUrl = null;
            }
            // amountView is shown while fullRefund is false or unset, since safeUnbox maps null to
            // false and the result is then negated.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (viewModel != null) {
                    enabledFlag = viewModel.getFullRefund();
                } else {
                    enabledFlag = null;
                }
                updateLiveDataRegistration(6, enabledFlag);
                if (enabledFlag != null) {
                    enabledFlagValue = enabledFlag.getValue();
                } else {
                    enabledFlagValue = null;
                }
                enabledFlagNot = !ViewDataBinding.safeUnbox(enabledFlagValue);
                amountViewVisible = ViewDataBinding.safeUnbox(enabledFlagNot);
            } else {
                enabledFlag = null;
                enabledFlagValue = null;
                amountViewVisible = false;
                enabledFlagNot = false;
            }
        } else {
            productAmount = null;
            secondaryEnabledValue = false;
            priceVisible = false;
            titleViewTextColor = 0;
            enabledFlag = null;
            enabledFlagValue = null;
            secondaryDisabled = false;
            alternateEnabledValue = false;
            productDetail = null;
            amountViewVisible = false;
            enabledFlagNot = false;
            productImageUrl = null;
        }
        // Both visibility branches chosen above (0x1000 and 0x4000) need the enabled flag.
        if ((dirtyFlags & 0x5000L) != 0L) {
            // fullRefund is read again because a pass without bit 64, 128 or 256 skips the block
            // above and leaves enabledFlagNot false. For example, bit 4 alone with
            // showReasonDelete true sets 16384 and arrives here. With no view model the flag
            // unboxes to false, so enabledFlagNot becomes true.
            if (viewModel != null) {
                enabledFlag = viewModel.getFullRefund();
            }
            updateLiveDataRegistration(6, enabledFlag);
            enabledFlagNot = !ViewDataBinding.safeUnbox(enabledFlag != null ? enabledFlag.getValue() : enabledFlagValue);
        }
        long leftIconFlags = 0x1c4L & dirtyFlags;
        // This reads as (mask set and secondaryDisabled) ? enabledFlagNot : false, so leftIcon
        // shows only when showReasonDelete and fullRefund are both false.
        boolean leftIconVisible = leftIconFlags != 0L && secondaryDisabled ? enabledFlagNot : false;
        long itemsListFlags = dirtyFlags & 0x1d6L;
        boolean itemsListVisible;
        if (itemsListFlags != 0L) {
            // itemsList shows only when showReasonDelete is true and fullRefund is false, so
            // leftIcon and itemsList are never both visible.
            itemsListVisible = secondaryEnabledValue ? enabledFlagNot : falseValue;
        } else {
            itemsListVisible = false;
        }
        if ((0x188L & dirtyFlags) != 0L) {
            this.cancelButton.setEnabled(alternateEnabledValue);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Only a full invalidation has bit 256, so the listeners are attached on the first
            // pass and after each invalidateAll, not on data changes.
            ViewBinding.setSingleClickListener(this.cancelButton, this.onClickSecondary);
            ViewBinding.setSingleClickListener(this.confirmButton, this.onClickPrimary);
        }
        if (leftIconFlags != 0L) {
            ViewBinding.setVisibleIf(this.leftIcon, leftIconVisible);
            ViewBinding.setVisibleIf(this.itemsList, itemsListVisible);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            ImageView imageView = this.rightIcon;
            ImageBindings.loadImageFull(imageView, productImageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            DetailProductBinding.setNameDescriptionItem(this.titleView, productDetail, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.titleView.setTextColor(titleViewTextColor);
            ViewBinding.setVisibleIf(this.subtitleView, priceVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            ViewBinding.setVisibleIf(this.amountView, amountViewVisible);
        }
        if (itemsListFlags != 0L) {
            // The amount follows the selected product's total price, a Double that is null when
            // there is no product or no view model.
            FinanceViewBinder.setAmount(this.amountView, productAmount);
        }
        // Runs the toolbar's pending bindings on every pass, which is how a toolbar-only change
        // (bit 1) reaches the screen.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    static {
        // 13 slots, as in mapBindings. The root layout at slot 0 includes view_toolbar, whose
        // binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
    
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{9}, new int[]{R.layout.view_toolbar});
        // Views with ids but no expressions take slots 10 to 12. Slot 11 is the RelativeLayout
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(com.appsflyer.R.id.content, 11);
        sViewsWithIds.put(R.id.layout_actions, 12);
    }
}

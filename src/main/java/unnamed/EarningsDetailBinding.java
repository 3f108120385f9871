/*
 * Data-binding class that shows one IncentiveV3 store record in a detail layout. setModel() stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings() later takes and clears
 * the flag word, reads the model's fields once, derives colors, drawables and strings from whether
 * the store is closed, open, delayed or has foods, and then writes every bound view in one block.
 * hasPendingBindings(), invalidateAll(), setModel() and executeBindings() share mDirtyFlags under
 * the object's monitor. The private constructor receives the mapped view array, clears view tags
 * and triggers the first full bind.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.component.ProgressStepView;
import com.rennenia.earnings.modelsViews.OrdersSaturation;
import com.rennenia.perfomance.bindings.ViewBinding;

import java.util.List;

/**
 * Binds an IncentiveV3 to the layout. executeBindings() rewrites every view whenever bit 0x1 (model set)
 * or 0x2 (full rebind) is dirty.
 */
public class EarningsDetailBinding extends EarningsDetailBindingBase {
/**
 * There are no included layouts, so mapBindings() receives null for them.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bindings, mapped to fixed slots of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slots 17 and 18 match the constructor, which casts bindings[17] to LinearLayout and
        // bindings[18] to TextView.
        sViewsWithIds.put(ButtonViewIds.contentLayout, 17);
        sViewsWithIds.put(ButtonViewIds.labelText, 18);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public EarningsDetailBinding(DataBindingComponent bindingCmp, View view) {
        // The array size 19 covers slots 0 through 18, the highest index the private constructor
        // reads.
        this(bindingCmp, view, ViewDataBinding.mapBindings(bindingCmp, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setModel() or invalidateAll(), means executeBindings()
            // still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls under mask 3 in executeBindings(), so a full rebind recomputes the same views a
            // model change does.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. For any other id nothing changes, and false tells the caller
        // that the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((IncentiveV3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(IncentiveV3 viewModel) {
        // The field is assigned before the flag is marked, so the next executeBindings() reads the new model.
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change made while executeBindings() runs sets bits
        // again for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, after the flags are cleared. When it is null, every derived
        // value below keeps its default: false booleans, null strings and list, and a stock limit
        // of 0.
        IncentiveV3 store = this.model;
        boolean storeIsDiscount = false;

        boolean storeProviderDelayed = false;
        String timeRestaurant = null;
        boolean storeOpen = false;

        int stockStoreLimit = 0;
        String addressStore = null;

        Drawable logoStore = null;
        Drawable logoElite = null;
        Drawable informationBackground = null;
        int colorTimeLimitProgress = 0;
        int colorStockLimitProgress = 0;
        String tagSupportElite = null;
        String foodsLabel = null;

        boolean storeIsClosed = false;
        boolean storeHasOrders = false;
        boolean hasFoods = false;
        List<OrdersSaturation> listOrdersSaturation = null;

        boolean providerNotDelayed = false;
        // Mask 3 covers bit 0x1 from setModel() and bit 0x2 from invalidateAll(). With neither
        // set, no view is touched.
        if ((dirtyFlags & 3L) != 0) {
            if (store != null) {
                addressStore = store.getAddress();
                stockStoreLimit = store.getStockLimit();
                storeIsDiscount = store.isDiscount();
                storeIsClosed = store.isClosed();
                storeHasOrders = store.hasOrders();
                timeRestaurant = store.getTimeRestaurant();
                storeOpen = store.isOpen();
                storeProviderDelayed = store.isProviderDelayed();
                hasFoods = store.hasFoods();
                listOrdersSaturation = store.getOrdersSaturation();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (storeIsClosed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (storeOpen) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasFoods) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The prefix string is joined with the limit as text. A limit of 12 gives the prefix
            // followed by "12", and a null model gives the prefix followed by "0".
            tagSupportElite = exclusiveTitle.getResources().getString(StringResourceIds.stockLimitPrefix) + stockStoreLimit;

            // Every closed/default choice below keys off storeIsClosed. Closed selects the closed
            // color, icon and background; anything else, including a null model, selects the
            // defaults.
            colorTimeLimitProgress = ViewDataBinding.getColorFromResource(schedulerSubtitle, storeIsClosed ? ColorIds.closedColor : ColorIds.defaultColor);
            logoStore = ResourceCompat.getDrawable(trophyImage.getContext(), storeIsClosed ? DrawableIds.closedIcon : DrawableIds.defaultIcon);
            logoElite = storeIsClosed ?
                    ResourceCompat.getDrawable(eliteImage.getContext(), DrawableIds.closedIcon) : ResourceCompat.getDrawable(eliteImage.getContext(), DrawableIds.defaultIcon);
            informationBackground = ResourceCompat.getDrawable(informationText.getContext(), storeIsClosed ? DrawableIds.closedBackground : DrawableIds.defaultBackground);
            colorStockLimitProgress = storeIsClosed ?
                    ViewDataBinding.getColorFromResource(schedulerTitle, ColorIds.closedColor) : ViewDataBinding.getColorFromResource(schedulerTitle, ColorIds.defaultColor);
            // The inverse of the delayed flag drives the progress steps and, combined with
            // storeOpen, the orders text.
            providerNotDelayed = !storeProviderDelayed;

            // One of two labels is always chosen, so informationText never gets a null string
            // here, unlike the address and time texts.
            if (hasFoods) {
                foodsLabel = informationText.getResources().getString(StringResourceIds.withFoodsLabel);
            } else {
                foodsLabel = informationText.getResources().getString(StringResourceIds.withoutFoodsLabel);
            }
        }

        boolean ordersVisible = false;
        if ((dirtyFlags & 3L) != 0) {
            // Visible only when open and not delayed. Open and delayed gives false, and closed
            // gives false whatever the delay.
            ordersVisible = storeOpen ? providerNotDelayed : false;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The points and turbo layouts follow the delayed flag directly, while the progress
            // steps follow its inverse, so the two groups take opposite visibility arguments.
            ViewBinding.setVisible(this.pointsLayout, storeProviderDelayed);
            ViewBinding.setVisible(this.turboLayout, storeProviderDelayed);
            ViewBinding.setVisible(this.discountImage, storeIsDiscount);
            ImageViewBindingAdapter.setImageDrawable(this.trophyImage, logoStore);
            ImageViewBindingAdapter.setImageDrawable(this.eliteImage, logoElite);
            TextViewBindingAdapter.setText(this.titleView, addressStore);
            // The progress step view is set up in this order: its label from storeOpen, its
            // visibility from the delay flag, and then the whole model, possibly null, is passed
            // to bindProgressSteps with a null second argument.
            BindingHelpers.setupOrdersLabel(this.progressSteps, storeOpen);
            ViewBinding.setVisible(this.progressSteps, providerNotDelayed);
            BindingHelpers.bindProgressSteps(this.progressSteps, null, store);
            // A null list reaches bindOrdersSaturation when the model is null.
            BindingHelpers.bindOrdersSaturation(this.saturationList, listOrdersSaturation);

            // Title and subtitle colors both come from storeIsClosed, each resolved against its
            // own view's resources.
            this.schedulerTitle.setTextColor(colorStockLimitProgress);
            this.schedulerSubtitle.setTextColor(colorTimeLimitProgress);

            TextViewBindingAdapter.setText(this.exclusiveTitle, tagSupportElite);

            TextViewBindingAdapter.setText(this.errorText, timeRestaurant);

            ViewBindingAdapter.setBackground(this.informationText, informationBackground);

            TextViewBindingAdapter.setText(this.informationText, foodsLabel);

            ViewBinding.setVisible(this.informationText, storeHasOrders);

            ViewBinding.setVisible(this.ordersText, ordersVisible);

            ViewBinding.setInvisible(this.line, storeIsClosed);

            ViewBinding.setVisible(this.gradient, storeIsDiscount);
        }
    }

    private EarningsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means no field is ever tracked. The base class receives the
        // shared views by their slot numbers; slots 0 and 2 are kept by this class instead.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                (ImageView) bindings[10],
                (LinearLayout) bindings[17],
                (ProgressStepView) bindings[6],
                (RecyclerView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[18],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (View) bindings[14]);

        // Clearing each bound view's tag removes the marker that mapBindings() used to find it.
        this.pointsLayout.setTag(null);
        this.turboLayout.setTag(null);
        this.discountImage.setTag(null);
        this.trophyImage.setTag(null);
        this.eliteImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressSteps.setTag(null);
        this.saturationList.setTag(null);
        this.schedulerTitle.setTag(null);
        this.schedulerSubtitle.setTag(null);
        this.exclusiveTitle.setTag(null);
        this.errorText.setTag(null);
        this.informationText.setTag(null);
        this.ordersText.setTag(null);
        this.line.setTag(null);
        this.gradient.setTag(null);

        // setRootTag() stores this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        // invalidateAll() sets the flags to 2, so the first executeBindings() pass binds every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

}

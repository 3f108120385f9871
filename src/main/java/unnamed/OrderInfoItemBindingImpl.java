/*
 * Binds one order-summary row from five variables: a view model with two observable flags, an
 * OrderSummaryModel, and three Booleans that control the visibility, text, enabled state and
 * margin of its views. Each setter stores its value, ORs an input bit into dirtyFlags and requests
 * a rebind, and observable changes set bits through onFieldChange. executeBindings later takes and
 * clears the bits under the object's lock, recomputes only the values whose input masks overlap
 * them, and writes the results to views. invalidateAll sets the one bit found in every input mask,
 * which forces a full pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.home.CashInfoView;
import com.valvavan.storekeeper.R;

public class OrderInfoItemBindingImpl extends OrderInfoItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;
    /**
     * Input bits: 0x1, 0x2 and 0x4 for observable slots 0-2, 0x8 for the view model, 0x10 for the
     * order summary, 0x20 for isExpanded, 0x40 and 0x80 for the fields written by setIsShowDivider
     * and setIsEnabled, and 0x100 for a full rebind. Higher bits are set only inside
     * executeBindings, to record which side of a condition was taken. All access is under
     * synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Taken from slot 26 in the constructor instead of going to the superclass; its visibility
     * follows the inverse of isFrameHidden.
     */
    private final FrameLayout rootLayout;

    static {
        // These views are found by id rather than by binding tag, and they take slots 27 to 32.
        // The 33 passed to mapBindings must stay above the largest slot.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.barrier, 27);
        viewIdIndexes.put(R.id.spacing, 28);
        viewIdIndexes.put(R.id.divisor, 29);
        viewIdIndexes.put(R.id.textView_confirm_order_title, 30);
        viewIdIndexes.put(R.id.textView_privacy_policy, 31);
        viewIdIndexes.put(R.id.textView_details, 32);
    }

    public OrderInfoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 33-slot view array from tagged views and viewIdIndexes. The casts in
        // the private constructor depend on the layout putting those view types in those slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, includes, viewIdIndexes));
    }

    private boolean onObservable4Changed(ObservableBoolean observableBoolean, int fieldId) {
        // Slot 2 is filled in executeBindings from getFirstFlag(). Field id 0 is the whole-object
        // change: it sets 0x4 and returns true so a rebind is scheduled. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onObservable1Changed(ObservableBoolean observableBoolean, int fieldId) {
        // Slot 0 is also filled from getFirstFlag(); bit 0x1 feeds the primary-flag mask used for
        // buttonTakePhoto and layoutOrderDetail.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onObservable2Changed(ObservableBoolean observableBoolean, int fieldId) {
        // Slot 1 holds getSecondFlag(); bit 0x2 reaches the masks for leftIcon, subtitleText,
        // totalText, buttonTakePhoto and rootEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which loses nothing because
            // 0x100 is part of every input mask.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; the casts assume every
        // slot only ever holds an ObservableBoolean.
        switch (localFieldId) {
            case 0:
                return onObservable1Changed((ObservableBoolean) object, fieldId);
            case 1:
                return onObservable2Changed((ObservableBoolean) object, fieldId);
            case 2:
                return onObservable4Changed((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unrecognised variable id returns false, which tells the caller that this layout has
        // no such variable. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ObservableFlagsHolder) variable);
        } else if (59 == variableId) {
            setOrderSummary((OrderSummaryModel) variable);
        } else if (46 == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (18 == variableId) {
            setIsShowDivider((Boolean) variable);
        } else if (65 == variableId) {
            setIsEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowDivider(Boolean showDivider) {
        // The argument is stored in the isEnabled field under bit 0x40, so it drives the detail
        // list, the arrow and toggle text on quantityText, the bottom divider and the
        // cashContainer margin.
        this.isEnabled = showDivider;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        // notifyPropertyChanged tells listeners that variable 18 changed; requestRebind schedules
        // the pass that reads the new bit.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ObservableFlagsHolder viewModel) {
        // Bit 0x8 makes the next pass fetch both flags again and re-register slots 0-2 against the
        // new model's observables. A null model leaves the flag values false.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setOrderSummary(OrderSummaryModel orderSummary) {
        // Bit 0x10 reaches nearly every summary-driven view. A null summary makes all of those
        // values fall back to false, null or zero.
        this.orderSummary = orderSummary;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        // The argument is stored in the showDivider field under bit 0x80. It is read only when the
        // summary is not order-qualified, to decide whether quantityText is visible.
        this.showDivider = isEnabled;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // Each dirty bit marks a variable or observable that changed since the last pass.
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing inside the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableFlagsHolder viewModel = this.viewModel;
        OrderSummaryModel orderSummary = this.orderSummary;
        Boolean isExpanded = this.isExpanded;
        Boolean isEnabled = this.isEnabled;
        Boolean showDivider = this.showDivider;
        boolean primaryFlag;
        boolean checkFlag;
        ObservableBoolean secondaryObservable;
        boolean secondaryFlag;
        boolean notSecondaryFlag;
        // 0x12f covers the three observable slots, the view model, isExpanded and a full rebind;
        // the nested masks narrow this to the flag each view needs.
        if ((0x12fL & dirty) != 0L) {
            if ((0x12bL & dirty) != 0L) {
                ObservableBoolean primaryObservable;
                if (viewModel != null) {
                    primaryObservable = viewModel.getFirstFlag();
                } else {
                    primaryObservable = null;
                }
                // Registering in slot 0 moves this binding's listener onto the current observable,
                // so later changes to it arrive through onFieldChange with localFieldId 0.
                updateRegistration(0, primaryObservable);
                if (primaryObservable != null) {
                    primaryFlag = primaryObservable.get();
                } else {
                    primaryFlag = false;
                }
            } else {
                primaryFlag = false;
            }
            if ((dirty & 0x10bL) != 0L) {
                if (viewModel != null) {
                    secondaryObservable = viewModel.getSecondFlag();
                } else {
                    secondaryObservable = null;
                }
                updateRegistration(1, secondaryObservable);
                if (secondaryObservable != null) {
                    secondaryFlag = secondaryObservable.get();
                } else {
                    secondaryFlag = false;
                }
                // The negated second flag feeds subtitleText visibility, totalText's enabled state
                // and rootEnabled.
                if ((dirty & 0x10aL) != 0L) {
                    notSecondaryFlag = !secondaryFlag;
                } else {
                    notSecondaryFlag = false;
                }
            } else {
                secondaryObservable = null;
                secondaryFlag = false;
                notSecondaryFlag = false;
            }
            if ((dirty & 0x12cL) != 0L) {
                ObservableBoolean checkObservable;
                if (viewModel != null) {
                    checkObservable = viewModel.getFirstFlag();
                } else {
                    checkObservable = null;
                }
                // Slot 2 reads the same getter as slot 0, but under a mask that has 0x4 instead of
                // 0x1 and 0x2; its value drives selectCheckBox visibility.
                updateRegistration(2, checkObservable);
                if (checkObservable != null) {
                    checkFlag = checkObservable.get();
                } else {
                    checkFlag = false;
                }
            } else {
                checkFlag = false;
            }
        } else {
            checkFlag = false;
            primaryFlag = false;
            secondaryObservable = null;
            secondaryFlag = false;
            notSecondaryFlag = false;
        }
        boolean hasStatus;
        boolean discountEnabled;
        boolean vectorLabelVisible;
        boolean taxShown;
        boolean expandable;
        String icon;
        String price;
        boolean titleVisible;
        String title;
        boolean rightIconVisible;
        boolean highlighted;
        double amount;
        boolean cashUser;
        Order order;
        boolean frameVisible;
        String color;
        int count;
        // 0x1b0 is the union of the order summary (0x10), isExpanded (0x20), the showDivider field
        // (0x80) and a full rebind (0x100). Each sub-block below reads only the getters its own
        // narrower mask needs.
        if ((dirty & 0x1b0L) != 0L) {
            long summaryFlags = dirty & 0x110L;
            if (summaryFlags != 0L) {
                boolean frameHidden;
                if (orderSummary != null) {
                    icon = orderSummary.getOrderAlias();
                    price = orderSummary.getPrice();
                    titleVisible = orderSummary.isTitleVisible();
                    title = orderSummary.getCustomerName();
                    rightIconVisible = orderSummary.isClickable();
                    hasStatus = orderSummary.hasStatus();
                    highlighted = orderSummary.isHighlighted();
                    color = orderSummary.getColor();
                    amount = orderSummary.getAmount();
                    frameHidden = orderSummary.isFrameHidden();
                    count = orderSummary.getProductCount();
                    order = orderSummary.getOrder();
                } else {
                    icon = null;
                    price = null;
                    titleVisible = false;
                    title = null;
                    rightIconVisible = false;
                    hasStatus = false;
                    highlighted = false;
                    color = null;
                    amount = 0.0;
                    frameHidden = false;
                    count = 0;
                    order = null;
                }
                if (summaryFlags != 0L) {
                    // Branch bit 0x10000 is set only when there is a status, and it enables the
                    // color check later, so the status icon needs both a status and a color.
                    if (hasStatus) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
                // rootLayout is shown unless the summary reports the frame as hidden. cashUser
                // comes from the nested Order and is false when there is no order.
                frameVisible = !frameHidden;
                if (order != null) {
                    cashUser = order.isCashUser();
                } else {
                    cashUser = false;
                }
            } else {
                frameVisible = false;
                icon = null;
                price = null;
                titleVisible = false;
                title = null;
                rightIconVisible = false;
                hasStatus = false;
                highlighted = false;
                color = null;
                amount = 0.0;
                cashUser = false;
                count = 0;
                order = null;
            }
            long detailFlags = dirty & 0x130L;
            if (detailFlags != 0L) {
                boolean taxHidden;
                if (orderSummary != null) {
                    discountEnabled = orderSummary.isDiscountEnabled();
                    taxHidden = orderSummary.isStoreTypeEligible();
                    vectorLabelVisible = orderSummary.getShowOrderVector();
                } else {
                    discountEnabled = false;
                    taxHidden = false;
                    vectorLabelVisible = false;
                }
                if (detailFlags != 0L) {
                    // 0x1000 is set only when discounts are enabled, and getHandshakeCode is read only
                    // under that bit.
                    if (discountEnabled) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
                if ((dirty & 0x130L) != 0L) {
                    dirty |= vectorLabelVisible ? 1073741824L : 536870912L;
                }
                // A store-type-eligible summary hides taxText and noteText, because taxShown is
                // the negation of isStoreTypeEligible.
                taxShown = !taxHidden;
                if ((dirty & 0x130L) != 0L) {
                    dirty |= taxShown ? 1048576L : 524288L;
                }
            } else {
                discountEnabled = false;
                taxShown = false;
                vectorLabelVisible = false;
            }
            // 0x190 ties the order-qualified check to the summary and to the showDivider field.
            // When the summary is not qualified, 0x2000 (under 0x110) permits reading
            // isShowDetails, and 0x2000000 (under 0x190) permits reading the showDivider field.
            if ((dirty & 0x190L) != 0L) {
                if (orderSummary != null) {
                    expandable = orderSummary.isOrderQualified();
                } else {
                    expandable = false;
                }
                if ((dirty & 0x110L) != 0L) {
                    if (expandable) {
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
                if ((dirty & 0x190L) != 0L) {
                    if (expandable) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
            } else {
                expandable = false;
            }
        } else {
            frameVisible = false;
            color = null;
            hasStatus = false;
            discountEnabled = false;
            taxShown = false;
            expandable = false;
            vectorLabelVisible = false;
            amount = 0.0;
            icon = null;
            price = null;
            titleVisible = false;
            title = null;
            rightIconVisible = false;
            highlighted = false;
            cashUser = false;
            count = 0;
            order = null;
        }
        boolean expandedValue;
        boolean notExpanded;
        boolean buttonsEnabled;
        if ((dirty & 0x13fL) != 0L) {
            // safeUnbox turns a null isExpanded into false, so a row without a value behaves as
            // collapsed.
            expandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirty & 0x13aL) != 0L) {
                notExpanded = !expandedValue;
                if ((dirty & 0x12aL) != 0L) {
                    // 0x800000 (expanded) marks that rootEnabled will depend on the second flag,
                    // which may still need to be read later in this pass.
                    if (notExpanded) {
                        dirty |= 0x1000000L;
                    } else {
                        dirty |= 0x800000L;
                    }
                }
                if ((dirty & 0x130L) != 0L) {
                    // 0x10000000 (collapsed) is the only case in which isCashLess is read for
                    // priceShown.
                    if (notExpanded) {
                        dirty |= 0x10000000L;
                    } else {
                        dirty |= 0x8000000L;
                    }
                }
                if ((dirty & 0x120L) != 0L) {
                    // acceptButton and selectCheckBox are enabled only while the row is collapsed.
                    buttonsEnabled = ViewDataBinding.safeUnbox(notExpanded);
                } else {
                    buttonsEnabled = false;
                }
            } else {
                notExpanded = false;
                buttonsEnabled = false;
            }
        } else {
            expandedValue = false;
            notExpanded = false;
            buttonsEnabled = false;
        }
        String detailText;
        Drawable detailDrawable;
        boolean enabledValue;
        // 0x160 joins isExpanded to the isEnabled field (0x40), while 0x140 limits the string and
        // drawable lookups to changes of that field or a full rebind.
        if ((dirty & 0x160L) != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirty & 0x140L) != 0L) {
                long withDrawableFlags;
                long textFlags;
                if (enabledValue) {
                    withDrawableFlags = dirty | 0x40000L;
                    textFlags = 17179869184L;
                } else {
                    withDrawableFlags = dirty | 0x20000L;
                    textFlags = 8589934592L;
                }
                dirty = withDrawableFlags | textFlags;
            }
            if ((dirty & 0x160L) != 0L) {
                // 0x80000000 (field false) means expandedState must be read from isExpanded
                // itself, because expandedValue is not computed when only 0x40 changed.
                if (enabledValue) {
                    dirty |= 0x100000000L;
                } else {
                    dirty |= 0x80000000L;
                }
            }
            if ((dirty & 0x140L) != 0L) {
                if (enabledValue) {
                    // true gives the hide-detail string with an up arrow; false gives the
                    // see-detail string with a down arrow. Both are loaded through quantityText's
                    // resources and context.
                    detailText = quantityText.getResources().getString(R.string.copy_hide_detail);
                } else {
                    detailText = quantityText.getResources().getString(R.string.copy_see_detail);
                }
                detailDrawable = AppCompatResources.getDrawable(quantityText.getContext(), enabledValue ?
                        R.drawable.ic_arrow_green_up : R.drawable.ic_arrow_green_down);
            } else {
                detailText = null;
                detailDrawable = null;
            }
        } else {
            detailText = null;
            detailDrawable = null;
            enabledValue = false;
        }
        boolean hasColor;
        // For example, a summary with a status but a null color leaves hasColor false and the
        // status icon hidden.
        if ((dirty & 0x10000L) != 0L && color != null) {
            hasColor = true;
        } else {
            hasColor = false;
        }
        // isShowDetails is read only for a summary that is not order-qualified (0x2000); a
        // qualified summary shows detailsContainer regardless.
        boolean hasDetails = (dirty & 0x2000L) != 0L && orderSummary != null ? orderSummary.isShowDetails() : false;
        // priceText shows only when the row is collapsed and the order is not cash-less; the
        // expanded case is also forced to false further down.
        boolean priceShown = (dirty & 0x10000000L) != 0L
                ? !(orderSummary != null ? orderSummary.isCashLess() : false) : false;
        int hasDiscount;
        // The handshake code is consulted only under the discounts-enabled bit, so hasDiscount is
        // 1 only when discounts are on and a code is present.
        if ((dirty & 0x1000L) != 0L && (orderSummary != null ? orderSummary.getHandshakeCode() : null) != null) {
            hasDiscount = 1;
        } else {
            hasDiscount = 0;
        }
        // For example, if only setIsShowDivider(false) ran, dirty is 0x40, expandedValue stays
        // false, 0x80000000 gets set, and expandedState reads isExpanded directly.
        boolean expandedState = (dirty & 0x80000000L) != 0L ? ViewDataBinding.safeUnbox(isExpanded) : expandedValue;
        long visibilityFlags = dirty & 0x130L;
        boolean taxVisible;
        boolean vectorLabelShown;
        // Tax, note and vector-label texts show only while the row is collapsed and their own
        // summary flag holds.
        if (visibilityFlags != 0L) {
            taxVisible = taxShown ? notExpanded : false;
            vectorLabelShown = vectorLabelVisible ? notExpanded : false;
        } else {
            taxVisible = false;
            vectorLabelShown = false;
        }
        // When the row is expanded, rootEnabled depends on the second flag, so the flag is fetched
        // and registered again here. The earlier read runs only under 0x10b, which an
        // isExpanded-only change (0x20) does not match. Expanded with the second flag true gives
        // rootEnabled false.
        if ((dirty & 0x800000L) != 0L) {
            if (viewModel != null) {
                secondaryObservable = viewModel.getSecondFlag();
            }
            updateRegistration(1, secondaryObservable);
            if (secondaryObservable != null) {
                secondaryFlag = secondaryObservable.get();
            }
            notSecondaryFlag = !secondaryFlag;
        }
        boolean showDividerValue;
        if ((dirty & 0x2000000L) != 0L) {
            // The showDivider field matters only for a summary that is not order-qualified;
            // otherwise quantityText is shown regardless of it.
            showDividerValue = ViewDataBinding.safeUnbox(showDivider);
        } else {
            showDividerValue = false;
        }
        // Under 0x130, a disabled discount clears hasDiscount and an expanded row clears
        // priceShown; without 0x130 both are false.
        if (visibilityFlags != 0L) {
            if (!discountEnabled) {
                hasDiscount = 0;
            }
            if (!notExpanded) {
                priceShown = false;
            }
            if (visibilityFlags != 0L) {
                dirty |= hasDiscount != 0 ? 1024L : 512L;
            }
        } else {
            priceShown = false;
            hasDiscount = 0;
        }
        boolean detailsVisible;
        boolean statusIconVisible;
        if ((dirty & 0x110L) != 0L) {
            statusIconVisible = !hasStatus ? false : hasColor;
            detailsVisible = expandable ? true : hasDetails;
        } else {
            statusIconVisible = false;
            detailsVisible = false;
        }
        boolean rootEnabled;
        if ((dirty & 0x12aL) != 0L) {
            // layoutOrderDetail is enabled when the row is collapsed; when expanded, it is enabled
            // only if the second flag is false.
            rootEnabled = notExpanded ? true : notSecondaryFlag;
        } else {
            rootEnabled = false;
        }
        boolean quantityVisible = (dirty & 0x190L) != 0L ? expandable ? true : showDividerValue : false;
        long spacingFlags = dirty & 0x160L;
        float dimension;
        // The cashContainer margin is spacing_large when the isEnabled field is true or the row is
        // expanded, and spacing_empty otherwise; for example, field false with isExpanded true
        // gives spacing_large.
        if (spacingFlags != 0L) {
            boolean largeSpacing;
            if (enabledValue) {
                largeSpacing = true;
            } else {
                largeSpacing = expandedState;
            }
            if (spacingFlags != 0L) {
                dirty |= largeSpacing ? 4194304L : 2097152L;
            }
            Resources resources;
            int dimenId;
            if (largeSpacing) {
                resources = cashContainer.getResources();
                dimenId = R.dimen.spacing_large;
            } else {
                resources = cashContainer.getResources();
                dimenId = R.dimen.spacing_empty;
            }
            dimension = resources.getDimension(dimenId);
        } else {
            dimension = 0.0F;
        }
        long discountFlags = dirty & 0x130L;
        boolean discountVisible;
        if (discountFlags != 0L) {
            // discountText needs both a discount and a collapsed row.
            discountVisible = hasDiscount != 0 ? notExpanded : false;
        } else {
            discountVisible = false;
        }
        // Each view write is gated by the mask of its own inputs, so views whose inputs did not
        // change are left alone.
        if ((dirty & 0x120L) != 0L) {
            this.acceptButton.setEnabled(buttonsEnabled);
            selectCheckBox.setEnabled(buttonsEnabled);
        }
        if (discountFlags != 0L) {
            OrderViewBinder.setActionButtonLabel(this.acceptButton, orderSummary, expandedState);
            ViewBinding.setVisibleIf(this.priceText, priceShown);
            ViewBinding.setVisibleIf(this.discountText, discountVisible);
            ViewBinding.setVisibleIf(this.taxText, taxVisible);
            ViewBinding.setVisibleIf(this.vectorLabelText, vectorLabelShown);
            ViewBinding.setVisibleIf(this.noteText, taxVisible);
            OrderViewBinder.setVisibilityForSummary(this.footerText, orderSummary, expandedState);
        }
        if ((dirty & 0x10bL) != 0L) {
            OrderViewBinder.setVisibleWhenEnabled(this.buttonTakePhoto, primaryFlag, secondaryFlag);
        }
        if ((dirty & 0x12cL) != 0L) {
            OrderViewBinder.setVisibleWhenActive(this.selectCheckBox, checkFlag, expandedState);
        }
        if ((dirty & 0x12aL) != 0L) {
            this.layoutOrderDetail.setEnabled(rootEnabled);
        }
        if ((0x129L & dirty) != 0L) {
            OrderViewBinder.setVisibleWhenAvailable(this.layoutOrderDetail, primaryFlag, expandedState);
        }
        if ((0x10aL & dirty) != 0L) {
            OrderViewBinder.setVisibleIf(this.leftIcon, secondaryFlag);
            OrderViewBinder.setVisibleIf(this.subtitleText, notSecondaryFlag);
            this.totalText.setEnabled(notSecondaryFlag);
        }
        // Every summary-driven write happens together under 0x110. taxText and noteText both
        // receive the product count, and missing summary data reaches these helpers as null, false
        // or 0.
        if ((dirty & 0x110L) != 0L) {
            ViewBinding.setVisibleIf(this.rightIcon, rightIconVisible);
            OrderViewBinder.setCheckIcon(this.rightIcon, highlighted);
            ViewBinding.setVisibleIf(this.statusIcon, statusIconVisible);
            OrderViewBinder.setCircleBackground(this.statusIcon, icon, color);
            ViewBinding.setVisibleIf(this.cashInfo, cashUser);
            this.cashInfo.setCashToGo(order);
            ViewBinding.setVisibleIf(this.detailsContainer, detailsVisible);
            ViewBinding.setVisibleIf(this.rootLayout, frameVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindings.setTextColorHex(this.titleText, color, this.titleText.getCurrentTextColor());
            ViewBinding.setVisibleIf(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.priceText, price);
            OrderViewBinder.setProductCountText(this.taxText, count, null);
            OrderViewBinder.setOrderIdLabel(this.labelText, orderSummary);
            OrderViewBinder.setProductCountText(this.noteText, count, null);
            OrderViewBinder.setPayAmount(this.footerText, amount);
        }
        if ((dirty & 0x160L) != 0L) {
            ViewBackgroundAdapter.setMargin(this.cashContainer, dimension);
        }
        if ((dirty & 0x140L) != 0L) {
            // itemList and bottomDivider share the isEnabled field's visibility, which matches the
            // toggle text set just below.
            ViewBinding.setVisibleIf(this.itemList, enabledValue);
            TextViewBindingAdapter.setDrawableEnd(this.quantityText, detailDrawable);
            TextViewBindingAdapter.setText(this.quantityText, detailText);
            ViewBinding.setVisibleIf(this.bottomDivider, enabledValue);
        }
        if ((0x128L & dirty) != 0L) {
            OrderViewBinder.setVisibilityByExperiment(this.spacer, viewModel, expandedState);
            OrderViewBinder.setVisibilityByExperimentAlt(this.topDivider, viewModel, expandedState);
        }
        if ((dirty & 0x190L) != 0L) {
            // This runs after quantityText's text and drawable have been set and changes only its
            // visibility, based on the qualified check and the showDivider field.
            ViewBinding.setVisibleIf(this.quantityText, quantityVisible);
        }
    }

    private OrderInfoItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 passed to the superclass is the number of observable slots, matching localFieldIds
        // 0-2; the remaining arguments are the views from the mapBindings slots, cast to their
        // types.
        super(dataBindingComponent, view, 3, (Barrier) bindings[27], (Button) bindings[24], (Button) bindings[23],
                (CheckBox) bindings[18], (ImageView) bindings[29], (ConstraintLayout) bindings[19],
                (ImageView) bindings[22], (ImageView) bindings[10], (ImageView) bindings[3], (CashInfoView) bindings[25],
                (ConstraintLayout) bindings[1], (LinearLayout) bindings[16], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[13], (Space) bindings[28], (Space) bindings[14],
                (TextView) bindings[30], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[20],
                (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[4],
                (VectorCompatTextView) bindings[5], (TextView) bindings[31], (TextView) bindings[7],
                (TextView) bindings[8], (View) bindings[15], (View) bindings[12],
                (TextView) bindings[32]);
        // Setting -1 marks every bit, but invalidateAll below replaces it with 0x100 before any
        // pass runs.
        this.dirtyFlags = -1L;
        // mapBindings found these views through their binding tags; the tags are cleared now that
        // the views are held in fields.
        this.acceptButton.setTag(null);
        this.buttonTakePhoto.setTag(null);
        this.selectCheckBox.setTag(null);
        this.layoutOrderDetail.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.cashInfo.setTag(null);
        this.cashContainer.setTag(null);
        this.detailsContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[26];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.labelText.setTag(null);
        this.vectorLabelText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view.
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }
}

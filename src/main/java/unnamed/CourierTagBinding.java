/*
 * Data binding for a bundle tag, a shopper tag and a spacer, driven by an OrderBundleViewModel
 * item and two Boolean variables, enabledFlag and flagged. Each setter stores its value, ORs its
 * own dirty bit into mDirtyFlags under the lock, and requests a rebind. executeBindings then takes
 * and clears the bits and recomputes only the outputs whose inputs changed. Visibility combines
 * model predicates with both flags, icons and titles follow the item alone, and fill colours
 * follow flagged alone.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.TagTextView;
import com.valvavan.storekeeper.R;

public class CourierTagBinding extends AmountToPayBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final Space spacer;
    /**
     * The low bits mark changed inputs: 1 is enabledFlag, 2 is item, 4 is flagged and 8 is
     * everything. Masks such as 10, 11, 12, 14 and 15 in executeBindings pick the inputs an output
     * depends on. Higher bits appear only in executeBindings' local copy, where they record which
     * branch each derived boolean took.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = null;
    }

    public CourierTagBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside every mask executeBindings tests, so an invalidation recomputes and
            // pushes every output.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 30, 3 and 41 go to setEnabledFlag, setItem and setFlagged, and any other id returns
        // false. A value of the wrong type for a matching id throws ClassCastException at the
        // cast.
        if (30 == i) {
            setEnabledFlag((Boolean) obj);
            return true;
        } else if (3 == i) {
            setItem((OrderBundleViewModel) obj);
            return true;
        } else if (41 != i) {
            return false;
        } else {
            setFlagged((Boolean) obj);
            return true;
        }
    }

    @Override
    public void setItem(OrderBundleViewModel orderBundleViewModel) {
        item = orderBundleViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean bool) {
        enabledFlag = bool;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setFlagged(Boolean bool) {
        flagged = bool;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // The bits are read and cleared in one locked step. A setter that runs during the rest of
        // this pass leaves fresh bits for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabledFlagValue = enabledFlag;
        OrderBundleViewModel orderBundleViewModel = item;
        Boolean flaggedValue = flagged;
        boolean isFifo;
        boolean hasMultiple;
        boolean hasShopper;
        int bundleIcon;
        int shopperIcon;
        boolean isEligible;
        // Locals set to false or 0 in skipped branches are placeholders. Later blocks read the
        // model again where a branch bit shows that an output needing that value is dirty.
        if ((j & 15L) != 0L) {
            long fifoDirty = j & 11L;
            if (fifoDirty != 0L) {
                if (orderBundleViewModel != null) {
                    isFifo = orderBundleViewModel.isFifoNotification();
                } else {
                    isFifo = false;
                }
                if (fifoDirty != 0L) {
                    if (isFifo) {
                        j |= 536870912L;
                    } else {
                        j |= 268435456L;
                    }
                }
            } else {
                isFifo = false;
            }
            long itemDirty = j & 10L;
            if (itemDirty != 0L) {
                if (orderBundleViewModel != null) {
                    hasMultiple = orderBundleViewModel.hasMultipleOrders();
                    hasShopper = orderBundleViewModel.hasShopper();
                } else {
                    hasMultiple = false;
                    hasShopper = false;
                }
                if (itemDirty != 0L) {
                    if (hasMultiple) {
                        j |= 524288L;
                    } else {
                        j |= 262144L;
                    }
                }
                if ((j & 10L) != 0L) {
                    j |= hasShopper ? 512L : 256L;
                }
                // bundleIcon is the infinity drawable when the item has multiple orders, and
                // shopperIcon is the cart drawable when it has a shopper; otherwise each is 0.
                bundleIcon = hasMultiple ? R.drawable.ic_bundle_infinity : 0;
                if (hasShopper) {
                    shopperIcon = R.drawable.ic_shopper_cart;
                } else {
                    shopperIcon = 0;
                }
            } else {
                bundleIcon = 0;
                hasMultiple = false;
                hasShopper = false;
                shopperIcon = 0;
            }
            // Batch eligibility is read on any pass with a dirty bit, because together with
            // flagged it feeds shopper visibility.
            if (orderBundleViewModel != null) {
                isEligible = orderBundleViewModel.isEligibleForBatch();
            } else {
                isEligible = false;
            }
            if ((j & 15L) != 0L) {
                if (isEligible) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
        } else {
            isFifo = false;
            bundleIcon = 0;
            hasMultiple = false;
            hasShopper = false;
            shopperIcon = 0;
            isEligible = false;
        }
        long flaggedDirty = j & 12L;
        int bundleColor;
        int shopperColor;
        if (flaggedDirty != 0L) {
            // safeUnbox turns a null flagged into false, so an unset flag renders as not flagged.
            boolean isFlagged = ViewDataBinding.safeUnbox(flaggedValue);
            if (flaggedDirty != 0L) {
                if (isFlagged) {
                    j = j | 32768L | 33554432L;
                } else {
                    j = j | 16384L | 16777216L;
                }
            }
            // When flagged, both tags take the medium colour. When not flagged, the bundle tag
            // gets violet_blue and the shopper tag violet_blue_light.
            bundleColor = !isFlagged ? R.color.violet_blue : R.color.medium;
            shopperColor = isFlagged ? R.color.medium : R.color.violet_blue_light;
        } else {
            bundleColor = 0;
            shopperColor = 0;
        }
        boolean eligibleNotFlagged;
        // eligibleNotFlagged ends up true only when the item is eligible for batching and flagged
        // is false; the check below clears it for an ineligible item.
        if ((32L & j) != 0L) {
            boolean isFlagged = ViewDataBinding.safeUnbox(flaggedValue);
            if ((j & 12L) != 0L) {
                if (isFlagged) {
                    j = j | 32768L | 33554432L;
                } else {
                    j = j | 16384L | 16777216L;
                }
            }
            eligibleNotFlagged = !isFlagged;
        } else {
            eligibleNotFlagged = false;
        }
        long allDirty = j & 15L;
        if (allDirty != 0L) {
            if (!isEligible) {
                eligibleNotFlagged = false;
            }
            if (allDirty != 0L) {
                if (eligibleNotFlagged) {
                    j |= 2048L;
                } else {
                    j |= 1024L;
                }
            }
        } else {
            eligibleNotFlagged = false;
        }
        // When that combination is false, hasShopper is read again, because the item branch may
        // have been skipped and left the placeholder false.
        if ((j & 1024L) != 0L) {
            if (orderBundleViewModel != null) {
                hasShopper = orderBundleViewModel.hasShopper();
            }
            if ((j & 10L) != 0L) {
                j |= hasShopper ? 512L : 256L;
            }
        }
        // From here on, hasShopper means "eligible and unflagged, or the item has a shopper". This
        // wider value drives shopper tag visibility and feeds shopperOrMultiple.
        if ((j & 15L) != 0L) {
            if (eligibleNotFlagged) {
                hasShopper = true;
            }
            if ((j & 14L) != 0L) {
                if (hasShopper) {
                    j |= 8192L;
                } else {
                    j |= 4096L;
                }
            }
            if ((j & 15L) != 0L) {
                j |= hasShopper ? 2097152L : 1048576L;
            }
        } else {
            hasShopper = false;
        }
        // isFifoNotification is fetched only when the wider hasShopper is false, since a true
        // value already makes the shopper tag visible.
        if ((j & 4096L) != 0L) {
            if (orderBundleViewModel != null) {
                isFifo = orderBundleViewModel.isFifoNotification();
            }
            if ((j & 11L) != 0L) {
                if (isFifo) {
                    j |= 536870912L;
                } else {
                    j |= 268435456L;
                }
            }
        }
        if ((1048576L & j) != 0L) {
            if (orderBundleViewModel != null) {
                hasMultiple = orderBundleViewModel.hasMultipleOrders();
            }
            if ((j & 10L) != 0L) {
                if (hasMultiple) {
                    j |= 524288L;
                } else {
                    j |= 262144L;
                }
            }
        }
        // When the item or flagged changed, the shopper tag shows if the item is eligible and
        // unflagged, has a shopper, or isFifoNotification is true.
        boolean shopperTagVisible = (j & 14L) != 0L ? hasShopper ? true : isFifo : false;
        long shopperOrMultipleDirty = j & 15L;
        boolean shopperOrMultiple;
        // shopperOrMultiple also counts hasMultiple, which is read from the item again when the
        // shopper side came out false.
        if (shopperOrMultipleDirty != 0L) {
            if (hasShopper) {
                shopperOrMultiple = true;
            } else {
                shopperOrMultiple = hasMultiple;
            }
            if (shopperOrMultipleDirty != 0L) {
                j |= shopperOrMultiple ? 134217728L : 67108864L;
            }
        } else {
            shopperOrMultiple = false;
        }
        if ((j & 268435456L) != 0L) {
            if (orderBundleViewModel != null) {
                hasMultiple = orderBundleViewModel.hasMultipleOrders();
            }
            if ((j & 10L) != 0L) {
                if (hasMultiple) {
                    j |= 524288L;
                } else {
                    j |= 262144L;
                }
            }
        }
        boolean hasSpecialStore;
        // Special store orders are looked up when shopperOrMultiple is false, and again below when
        // the bundle check is false, since either path may need them.
        if ((67108864L & j) != 0L) {
            if (orderBundleViewModel != null) {
                hasSpecialStore = orderBundleViewModel.hasSpecialStoreOrders();
            } else {
                hasSpecialStore = false;
            }
            if ((j & 67108928L) != 0L) {
                if (hasSpecialStore) {
                    j |= 131072L;
                } else {
                    j |= 65536L;
                }
            }
        } else {
            hasSpecialStore = false;
        }
        // For the bundle tag, an isFifoNotification item counts as multiple. Bit 64 marks that
        // neither holds, and then special store orders decide.
        long bundleDirty = j & 11L;
        if (bundleDirty != 0L) {
            if (isFifo) {
                hasMultiple = true;
            }
            if (bundleDirty != 0L) {
                j |= hasMultiple ? 128L : 64L;
            }
        } else {
            hasMultiple = false;
        }
        if ((j & 64L) != 0L) {
            if (orderBundleViewModel != null) {
                hasSpecialStore = orderBundleViewModel.hasSpecialStoreOrders();
            }
            if ((j & 67108928L) != 0L) {
                if (hasSpecialStore) {
                    j |= 131072L;
                } else {
                    j |= 65536L;
                }
            }
        }
        // special store orders only count while the enabled flag is off
        boolean specialNotEnabled;
        if ((j & 131072L) != 0L) {
            specialNotEnabled = !ViewDataBinding.safeUnbox(enabledFlagValue);
        } else {
            specialNotEnabled = false;
        }
        // specialNotEnabled survives only when special store orders were actually read as present,
        // so a placeholder false never turns into visibility.
        if ((j & 67108928L) == 0L || !hasSpecialStore) {
            specialNotEnabled = false;
        }
        // When enabledFlag or the item changed, the bundle tag shows for multiple orders,
        // isFifoNotification, or special store orders with enabledFlag off (null counts as off).
        boolean bundleTagVisible = (j & 11L) != 0L ? hasMultiple ? true : specialNotEnabled : false;
        long spacerDirty = j & 15L;
        // The spacer shows when shopperOrMultiple holds, when special store orders are present
        // with enabled off, or, checked last, when isFifoNotification is true.
        if (spacerDirty != 0L) {
            if (shopperOrMultiple) {
                specialNotEnabled = true;
            }
            if (spacerDirty != 0L) {
                j |= specialNotEnabled ? 8388608L : 4194304L;
            }
        } else {
            specialNotEnabled = false;
        }
        boolean spacerFifo = (4194304L & j) != 0L && orderBundleViewModel != null ? orderBundleViewModel.isFifoNotification() : false;
        long spacerFlags = 15L & j;
        // Example on a full refresh: an eligible item with no shopper, a single order,
        // isFifoNotification false and special store orders, with flagged and enabledFlag false.
        // eligibleNotFlagged is true, so both tags and the spacer all come out visible.
        boolean spacerVisible = spacerFlags != 0L ? specialNotEnabled ? true : spacerFifo : false;
        // Each view is updated only when its dependency mask has a dirty bit. A change to flagged
        // alone (bit 4) updates colours, shopper visibility and the spacer, and leaves titles,
        // icons and bundle visibility as they were.
        if (spacerFlags != 0L) {
            ViewBinding.setVisibleIf(spacer, spacerVisible);
        }
        if ((j & 11L) != 0L) {
            ViewBinding.setVisibleIf(this.bundleTag, bundleTagVisible);
        }
        // Titles and icon paddings depend only on the item, so a change to enabledFlag or flagged
        // alone skips them.
        if ((j & 10L) != 0L) {
            OrderTextFormatter.setOrderTitle(this.bundleTag, orderBundleViewModel);
            ImageBindings.setPaddings(this.bundleTag, null, null, bundleIcon, null, null, null, null, null, null);
            OrderTextFormatter.setOrderSubtitle(shopperTag, orderBundleViewModel);
            ImageBindings.setPaddings(shopperTag, null, null, shopperIcon, null, null, null, null, null, null);
        }
        if ((j & 12L) != 0L) {
            TagTextView.setFillColor(this.bundleTag, bundleColor);
            TagTextView.setFillColor(shopperTag, shopperColor);
        }
        if ((j & 14L) != 0L) {
            ViewBinding.setVisibleIf(shopperTag, shopperTagVisible);
        }
    }

    private CourierTagBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, 0, (TagTextView) objArray[2], (TagTextView) objArray[1]);
        // Slots 0 and 3 hold the root layout and the spacer, which this class keeps itself; the
        // other two slots go to the parent.
        container = (LinearLayout) objArray[0];
        container.setTag(null);
        spacer = (Space) objArray[3];
        spacer.setTag(null);
        bundleTag.setTag(null);
        shopperTag.setTag(null);
        setRootTag(view);
        // Requests the first full rebind so every view is bound once.
        invalidateAll();
    }
}

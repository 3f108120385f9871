/*
 * Binds one order product row through Android data binding. A ProductItemClickHandler presenter
 * supplies a ProductModel whose name, units, price, image, notes, toppings, deleted and whim flags
 * drive the row's text, visibility, alpha and clicks. The presenter setter and two observable
 * product fields, a Boolean state and an Integer color, set low bits in a shared dirty mask under
 * the instance lock. executeBindings takes and clears that mask, derives higher branch bits while
 * computing values, and writes only the views whose inputs changed. Five small listener classes
 * each forward one view's clicks to one presenter method.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.information.Toppings;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.CustomSwipeLayout;
import com.valvavan.storekeeper.R;

import java.util.List;

public class OrderProductItemBinding extends ViewBindingBase2 {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that have no binding expressions map to slots 16 to 21 of the bindings array;
     * slots 0 to 15 come from the layout's binding tags. Each slot's cast in the constructor must
     * match the view found there, e.g. slot 16 is the CustomSwipeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeLayout_product, 16);
        sViewsWithIds.put(R.id.layout_product_options, 17);
        sViewsWithIds.put(R.id.layout_product_container, 18);
        sViewsWithIds.put(R.id.layout_units, 19);
        sViewsWithIds.put(R.id.layout_toppings_container, 20);
        sViewsWithIds.put(R.id.layout_toppings_list, 21);
    }
    // variables
    private QuinaryClickListener mAndroidViewViewOnClickListener;
    /**
     * These listener instances are created lazily on the first bind with a non-null presenter and
     * are then reused, only being pointed at the current presenter.
     */
    private PrimaryClickListener mAndroidViewViewOnClickListener1;
    private SecondaryClickListener mAndroidViewViewOnClickListener2;
    private TertiaryClickListener mAndroidViewViewOnClickListener3;
    private QuaternaryClickListener mAndroidViewViewOnClickListener4;
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8. Bit 0x1 marks the state field, 0x2 the color field, 0x4 the
     * presenter and 0x8 a full invalidation; after construction this field only ever holds those
     * four bits, and all higher bits live in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OrderProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the total slot count, covering indices 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding tracks, matching local ids 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (CustomSwipeLayout) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.imageViewStatus.setTag(null);
        this.imageViewProduct.setTag(null);
        this.imageViewDeleted.setTag(null);
        this.layoutDeleteProduct.setTag(null);
        this.layoutCheckProduct.setTag(null);
        this.layoutNoStock.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutProduct.setTag(null);
        this.layoutChangeProduct.setTag(null);
        this.textViewNotes.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewUnits.setTag(null);
        this.textViewToppings.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x8: every top-level mask checked in executeBindings (0xc, 0xd,
        // 0xe, 0xf) includes 0x8, so this one bit recomputes and rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; any other id is ignored and returns
     * false.
     */
    private boolean onChangeBooleanField(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the Boolean handler, but for the color field and bit 0x2.
     */
    private boolean onChangeIntegerField(ObservableField<Integer> IntegerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId follows the slots given to updateRegistration in executeBindings: 0 holds the
     * Boolean state field and 1 the Integer color field, which is what keeps the unchecked casts
     * valid. A true result tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIntegerField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not set.
        if (60 == variableId) {
            setPresenter((ProductItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ProductItemClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is what makes executeBindings recompute the listeners and every
            // product-derived value; the property id notified below is the same 60 that
            // setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemClickHandler presenter = this.presenter;
        int goneVisibility = View.GONE;
        boolean productDeleted;
        int productUnits;
        int priceVisibility;
        int toppingsColor;
        boolean productState;
        String productName;
        int deletedVisibility;
        boolean productShowPrice;
        String productNotes;
        String productUnitsTitle;
        PrimaryClickListener androidViewViewOnClickListener1;
        SecondaryClickListener androidViewViewOnClickListener2;
        String productImage;
        QuaternaryClickListener androidViewViewOnClickListener4;
        QuinaryClickListener androidViewViewOnClickListener;
        double productPriceNumber;
        TertiaryClickListener androidViewViewOnClickListener3;
        float productAlpha;
        ProductModel presenterGetProduct;
        int toppingsVisibility;
        boolean productDelivered;

        // Nothing in this branch runs unless at least one of the four low bits is set; the else
        // branch only gives every local a default.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the presenter changed or everything was invalidated.
            long presenterDirtyFlags = dirtyFlags & 0xcL;
            // With a non-null presenter, each cached listener is created once and then pointed at
            // the current presenter; setValue returns the listener itself for a non-null handler.
            // A null presenter leaves all five listeners null for this bind.
            if (presenterDirtyFlags != 0 && presenter != null) {
                androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new QuinaryClickListener()) : mAndroidViewViewOnClickListener).setValue(presenter));
                androidViewViewOnClickListener1 = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new PrimaryClickListener()) : mAndroidViewViewOnClickListener1).setValue(presenter));
                androidViewViewOnClickListener2 = (((mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new SecondaryClickListener()) : mAndroidViewViewOnClickListener2).setValue(presenter));
                androidViewViewOnClickListener3 = (((mAndroidViewViewOnClickListener3 == null) ? (mAndroidViewViewOnClickListener3 = new TertiaryClickListener()) : mAndroidViewViewOnClickListener3).setValue(presenter));
                androidViewViewOnClickListener4 = (((mAndroidViewViewOnClickListener4 == null) ? (mAndroidViewViewOnClickListener4 = new QuaternaryClickListener()) : mAndroidViewViewOnClickListener4).setValue(presenter));
            } else {
                androidViewViewOnClickListener3 = null;
                androidViewViewOnClickListener4 = null;
                androidViewViewOnClickListener = null;
                androidViewViewOnClickListener1 = null;
                androidViewViewOnClickListener2 = null;
            }

            // The product is fetched on every pass, including passes caused only by the observable
            // fields, because the sections below read its observables and flags.
            if (presenter != null) {
                // read presenter.product
                presenterGetProduct = presenter.getProduct();
            } else {
                presenterGetProduct = null;
            }

            // Plain product properties are read only on presenter or full passes. On a pass caused
            // only by bit 0x1 or 0x2 they stay at their defaults, which does no harm because the
            // views that use them are written only under the same 0xc mask.
            if (presenterDirtyFlags != 0) {
                List<Toppings> toppings;
                if (presenterGetProduct != null) {
                    // read presenter.product.name
                    productName = presenterGetProduct.getName();
                    // read presenter.product.units
                    productUnits = presenterGetProduct.getQuantity();
                    // read presenter.product.toppings
                    toppings = presenterGetProduct.getListToppings();
                    // read presenter.product.image
                    productImage = presenterGetProduct.getImage();
                    // read presenter.product.cashless
                    productShowPrice = presenterGetProduct.getCashless();
                    // read presenter.product.deleted
                    productDeleted = presenterGetProduct.isDeleted();
                    // read presenter.product.priceNumber
                    productPriceNumber = presenterGetProduct.getTotalPriceValue();
                    // read presenter.product.notes
                    productNotes = presenterGetProduct.getComments();
                    // read presenter.product.whim
                    productDelivered = presenterGetProduct.isWhim();
                    // read presenter.product.units
                    productUnitsTitle = presenterGetProduct.getUnits();
                } else {
                    productName = null;
                    productUnits = 0;
                    toppings = null;
                    productImage = null;
                    productShowPrice = false;
                    productDeleted = false;
                    productPriceNumber = 0.0;
                    productNotes = null;
                    productDelivered = false;
                    productUnitsTitle = null;
                }


                // The bits set here and in the blocks below record which branch a value took, e.g.
                // 0x8000 for a cashless product and 0x4000 otherwise; later sections test these
                // bits to decide whether to reread a property.
                if (presenterDirtyFlags != 0) {
                    if (productShowPrice) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(productDeleted) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                    } else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                    }
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(productDelivered) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                if((dirtyFlags & 0x10000L) != 0) {
                    if(productDelivered) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // A null toppings list counts as zero, so the toppings text is GONE; one or more
                // toppings makes it VISIBLE. Example: a deleted product with two toppings gets
                // deletedVisibility VISIBLE, alpha 0.5 and toppingsVisibility VISIBLE.
                int toppingsCount = (toppings != null) ? toppings.size() : 0;
                // The price text is shown only for cashless products and is GONE otherwise.
                priceVisibility = productShowPrice ? View.VISIBLE : View.GONE;
                deletedVisibility = productDeleted ? View.VISIBLE : View.INVISIBLE;
                productAlpha = productDeleted ? 0.5f : 1.0f;
                boolean hasToppings = toppingsCount >= 1;

                if((dirtyFlags & 0xcL) != 0) {
                    if(hasToppings) {
                                dirtyFlags |= 0x80000000L;
                    }
                    else {
                                dirtyFlags |= 0x40000000L;
                    }
                }
                toppingsVisibility = hasToppings ? View.VISIBLE : View.GONE;
            } else {
                toppingsVisibility = 0;
                priceVisibility = 0;
                productAlpha = 0.0f;
                productName = null;
                productUnits = 0;
                deletedVisibility = 0;
                productImage = null;
                productShowPrice = false;
                productDeleted = false;
                productPriceNumber = 0.0;
                productNotes = null;
                productDelivered = false;
                productUnitsTitle = null;
            }

            // 0xd means the state field fired, the presenter changed or everything was
            // invalidated.
            long productStateDirtyFlags = dirtyFlags & 0xdL;
            if (productStateDirtyFlags != 0) {
                ObservableField<Boolean> productStateField;
                if (presenterGetProduct != null) {
                    // read presenter.product.productState
                    productStateField = presenterGetProduct.getCheckedObservable();
                } else {
                    productStateField = null;
                }
                // Registering the current field in slot 0 is what routes its later changes to
                // onFieldChange with local id 0. It is redone each pass because a new presenter
                // can bring a different field object, and safeUnbox turns a missing field or a
                // null value into false.
                updateRegistration(0, productStateField);

                // read presenter.product.productState.value
                productState = safeUnbox(productStateField != null ? productStateField.get() : null);

                // A false state sets 0x10 and 0x10000, which later trigger the whim-confirmed read
                // and the status-icon logic.
                if (productStateDirtyFlags != 0) {
                    if(productState) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                productState = false;
            }

            // 0xe means the color field fired, the presenter changed or everything was
            // invalidated; slot 1 is registered the same way, and a missing field or null value
            // reads as 0.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> presenterGetProductToppingsColor;
                if (presenterGetProduct != null) {
                    // read presenter.product.toppingsColor
                    presenterGetProductToppingsColor = presenterGetProduct.getStateResourceObservable();
                } else {
                    presenterGetProductToppingsColor = null;
                }
                updateRegistration(1, presenterGetProductToppingsColor);

                // read presenter.product.toppingsColor.value
                toppingsColor = safeUnbox(presenterGetProductToppingsColor != null ? presenterGetProductToppingsColor.get() : null);
            } else {
                toppingsColor = 0;
            }
        } else {
            productState = false;
            productAlpha = 0.0f;
            androidViewViewOnClickListener3 = null;
            productPriceNumber = 0.0;
            androidViewViewOnClickListener4 = null;
            androidViewViewOnClickListener = null;
            androidViewViewOnClickListener1 = null;
            androidViewViewOnClickListener2 = null;
            toppingsVisibility = 0;
            productShowPrice = false;
            productUnits = 0;
            presenterGetProduct = null;
            productImage = null;
            productDeleted = false;
            productDelivered = false;
            priceVisibility = 0;
            toppingsColor = 0;
            productName = null;
            deletedVisibility = 0;
            productNotes = null;
            productUnitsTitle = null;
        }

        boolean productConfirmed;
        // 0x14010 covers 0x10 and 0x10000 (state false) and 0x4000 (not cashless). On a pass
        // caused only by the state field, the product properties were left at their defaults
        // above, so this block rereads the product and its whim flag for the background and
        // status-icon logic below.
        if ((dirtyFlags & 0x14010L) != 0) {
            if (presenter != null) {
                presenterGetProduct = presenter.getProduct();
            }
            // The confirmation is read only when the state is false; with the state true, the
            // background is green regardless.
            productConfirmed = (dirtyFlags & 0x10L) != 0 && presenterGetProduct != null ? presenterGetProduct.isWhimConfirmed() : false;
            // 0x14000 means the state is false or the product is not cashless. Setting 0x20000000
            // for a whim product with a false state leads on to the deleted check before the
            // status icon is decided.
            if ((dirtyFlags & 0x14000L) != 0) {
                if (presenterGetProduct != null) {
                    productDelivered = presenterGetProduct.isWhim();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productDelivered) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (productDelivered) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        } else {
            productConfirmed = false;
        }

        long backgroundDirtyFlags = dirtyFlags & 0xdL;
        Drawable statusBackground;
        // Example: a false state sets 0x10, so productConfirmed was read. A confirmed product then
        // gets bit 0x800 and the green drawable; an unconfirmed one gets 0x400 and the yellow one.
        if (backgroundDirtyFlags != 0) {
            // green once the product state is set or the product is confirmed, yellow otherwise
            boolean highlighted;
            if (productState) {
                highlighted = true;
            } else {
                highlighted = productConfirmed;
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= highlighted ? 0x800L : 0x400L;
            }
            statusBackground = AppCompatResources.getDrawable(this.imageViewStatus.getContext(),
                    highlighted ? R.drawable.rectangle_transparent_green_rounded
                    : R.drawable.rectangle_transparent_yellow_rounded);
        } else {
            statusBackground = null;
        }

        long statusDirtyFlags = dirtyFlags & 0xcL;
        int statusVisibility;
        // hideStatus is cashless or whim. Example: with cashless false and whim false, the status
        // text is VISIBLE; with either one true, it is GONE.
        if (statusDirtyFlags != 0) {
            boolean hideStatus;
            if (productShowPrice) {
                hideStatus = true;
            } else {
                hideStatus = productDelivered;
            }
            if (statusDirtyFlags != 0) {
                dirtyFlags |= hideStatus ? 0x2000L : 0x1000L;
            }
            statusVisibility = !hideStatus ? View.VISIBLE : goneVisibility;
        } else {
            statusVisibility = 0;
        }

        boolean notDeleted;
        // 0x20000000 is set only for a whim product whose state is false; the deleted flag read
        // here lets the status icon stay hidden for deleted ones.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (presenterGetProduct != null) {
                productDeleted = presenterGetProduct.isDeleted();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (productDeleted) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }
            notDeleted = !productDeleted;
        } else {
            notDeleted = false;
        }

        boolean pendingConfirmation;
        // 0x800000 marks a whim product. Pending means its whim is not yet confirmed, falling back
        // to productConfirmed only when there is no product.
        if ((dirtyFlags & 0x800000L) != 0) {
            pendingConfirmation = !(presenterGetProduct != null ? presenterGetProduct.isWhimConfirmed() : productConfirmed);
        } else {
            pendingConfirmation = false;
        }
        long pendingDirtyFlags = dirtyFlags & 0xcL;
        // Pending is kept only for whim products and only on presenter or full passes, so it
        // reduces to whim and not confirmed.
        if (pendingDirtyFlags != 0) {
            if (!productDelivered) {
                pendingConfirmation = false;
            }
            if (pendingDirtyFlags != 0) {
                if (pendingConfirmation) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            pendingConfirmation = false;
        }

        boolean statusIconShown;
        // The status icon shows when the state is true, or when the state is false for a whim
        // product that is not deleted; otherwise it is INVISIBLE and keeps its space. Example:
        // state false, whim true and deleted true gives INVISIBLE.
        if ((dirtyFlags & 0x10000L) != 0 && productDelivered) {
            statusIconShown = notDeleted;
        } else {
            statusIconShown = false;
        }
        long statusIconDirtyFlags = dirtyFlags & 0xdL;
        int statusIconVisibility;
        if (statusIconDirtyFlags != 0) {
            if (productState) {
                statusIconShown = true;
            }
            if (statusIconDirtyFlags != 0) {
                dirtyFlags |= statusIconShown ? 0x200000L : 0x100000L;
            }
            statusIconVisibility = statusIconShown ? View.VISIBLE : View.INVISIBLE;
        } else {
            statusIconVisibility = 0;
        }

        // notDeleted is reused from here on. 0x2000000 means pending, so notDeleted is reset to
        // the product's not-deleted value before the message check below narrows it.
        if ((dirtyFlags & 0x2000000L) != 0) {
            notDeleted = !productDeleted;
        }
        long messageDirtyFlags = dirtyFlags & 0xcL;
        if (messageDirtyFlags != 0) {
            // the pending message is shown for delivered, unconfirmed and not deleted products
            if (!pendingConfirmation) {
                notDeleted = false;
            }
            if (messageDirtyFlags != 0) {
                if (notDeleted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            notDeleted = false;
        }

        // Example: a pending, non-deleted product sets 0x80 and skips getDescription(), showing
        // the pending string; any other product sets 0x40 and shows its own description.
        String productDescription = (dirtyFlags & 0x40L) != 0 && presenterGetProduct != null ? presenterGetProduct.getDescription() : null;
        long bindingsDirtyFlags = dirtyFlags & 0xcL;
        if (bindingsDirtyFlags != 0) {
            if (notDeleted) {
                productDescription = textViewDescription.getResources().getString(R.string.whim_pending_product_message);
            }
        } else {
            productDescription = null;
        }

        // Views that depend on the state field are rewritten on 0xd passes, and each
        // ProductViewBindings helper receives the product and the current state.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.imageViewStatus, statusBackground);
            this.imageViewStatus.setVisibility(statusIconVisibility);
            ProductViewBindings.setVisibilityWithOptional(this.layoutDeleteProduct, presenterGetProduct, productState);
            ProductViewBindings.setVisibilityOne(this.layoutCheckProduct, presenterGetProduct, productState);
            ProductViewBindings.setVisibilityInverted(this.layoutNoStock, presenterGetProduct, productState);
            ProductViewBindings.setVisibilityFallback(this.layoutChangeProduct, presenterGetProduct, productState);
        }
        // The color value goes to the status image view, the same view whose background and
        // visibility the block above sets.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindings.loadImage(this.imageViewStatus, null, 0, toppingsColor);
        }
        // Everything tied to plain product properties and to the listeners is written only when
        // the presenter changed or everything was invalidated; with a null presenter, the
        // listeners passed here are null.
        if (bindingsDirtyFlags != 0) {

            ViewBinding.setSingleClickListener(this.imageViewProduct, androidViewViewOnClickListener);
            ImageView productImageView = this.imageViewProduct;
            ImageBindings.loadImageFull(productImageView, productImage, AppCompatResources.getDrawable(productImageView.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            this.imageViewDeleted.setVisibility(deletedVisibility);
            ViewBinding.setSingleClickListener(this.layoutDeleteProduct, androidViewViewOnClickListener3);
            ViewBinding.setSingleClickListener(this.layoutCheckProduct, androidViewViewOnClickListener1);
            ViewBinding.setSingleClickListener(this.layoutNoStock, androidViewViewOnClickListener2);
            ViewBinding.setSingleClickListener(this.layoutChangeProduct, androidViewViewOnClickListener4);
            OrderViewBinder.setAdditionalInstructions(this.textViewNotes, productNotes);
            TextViewBindingAdapter.setText(this.textViewDescription, productDescription);
            TextViewBindingAdapter.setText(this.textViewName, productName);
            this.textViewPrice.setVisibility(priceVisibility);
            ImageBindings.setPrice(this.textViewPrice, productPriceNumber);
            OrderViewBinder.setCopyValueText(this.textViewUnits, productDelivered, productUnitsTitle, productUnits);
            this.textViewToppings.setVisibility(toppingsVisibility);
            this.textViewStatus.setVisibility(statusVisibility);
            // View.setAlpha exists only from API level 11, hence the build check.
            if (getBuildSdkInt() >= 11) {

                    // api target 11

                    this.layoutProduct.setAlpha(productAlpha);
            }
        }
    }
    /**
     * Forwards clicks to changeProduct on the stored handler; executeBindings attaches it to
     * layoutChangeProduct.
     */
    public static class QuaternaryClickListener implements android.view.View.OnClickListener{
        private ProductItemClickHandler value;
        /**
         * Returning null for a null handler gives the caller no listener rather than one with no
         * target.
         */
        public QuaternaryClickListener setValue(ProductItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeProduct(arg0); 
        }
    }
    /**
     * Attached to layoutDeleteProduct; clicks go to deleteProduct.
     */
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        private ProductItemClickHandler value;
        public TertiaryClickListener setValue(ProductItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteProduct(arg0); 
        }
    }
    /**
     * Attached to layoutNoStock; clicks go to handleNoStock.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private ProductItemClickHandler value;
        public SecondaryClickListener setValue(ProductItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleNoStock(arg0); 
        }
    }
    /**
     * Attached to layoutCheckProduct; clicks go to checkProduct.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private ProductItemClickHandler value;
        public PrimaryClickListener setValue(ProductItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkProduct(arg0); 
        }
    }
    /**
     * Attached to imageViewProduct; clicks go to openProductDetail.
     */
    public static class QuinaryClickListener implements android.view.View.OnClickListener{
        private ProductItemClickHandler value;
        public QuinaryClickListener setValue(ProductItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openProductDetail(arg0); 
        }
    }
}

/*
 * Binds a product-detail screen to a WhimProductDetailViewModel. Each of eleven LiveData sources
 * owns one dirty bit, and changes to them, to the view model or to the included toolbar set bits
 * that executeBindings later consumes. That pass snapshots the bits, re-reads and re-registers
 * only the LiveData whose bits are set, derives extra bits from quantity and screen state, and
 * updates only the views whose inputs changed. ClickHandler instances route taps through
 * _internalCallbackOnClick, and an inverse listener writes edited text from inputEditText back
 * into the view model.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel;
import com.valvavan.storekeeper.R;

public class WhimProductDetailBinding extends BaseWhimProductDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Both listeners are ClickHandler instances that call back into this binding with their own
     * sourceId.
     */
    private final View.OnClickListener decreaseListener;
    private final View.OnClickListener increaseListener;

    public WhimProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array: slot 0 is the root LinearLayout, slot 17 the
        // included toolbar, slots 18 to 22 views located by id, and the others views located by
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private WhimProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable fields, matching localFieldId 0 to 10 in onFieldChange;
        // each bindings slot is cast to the view type the base class expects in that position.
        super(bindingComponent, root, 11, (Button) bindings[16], (Button) bindings[15], (EditText) bindings[9],
                (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21],
                (ScaledImageView) bindings[2], (LinearLayout) bindings[22], (LinearLayout) bindings[11],
                (LinearLayout) bindings[4], (ViewToolbarBinding) bindings[17], (LinearLayout) bindings[8],
                (TextView) bindings[6], (TextView) bindings[10], (VectorCompatTextView) bindings[18],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[14],
                (VectorCompatTextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7],
                (VectorCompatTextView) bindings[13]);
        // mapBindings locates these views by their binding tags, so the tags are cleared once
        // every view has been captured.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputEditText.setTag(null);
        this.productImage.setTag(null);
        this.foundUnitsLayout.setTag(null);
        this.priceLayout.setTag(null);
        // Links the included toolbar binding to this one as a contained child binding.
        setContainedBinding(this.toolbar);
        this.unitsLayout.setTag(null);
        // The root LinearLayout is not a base-class field, so this class keeps it itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsChildText.setTag(null);
        this.foundUnitsText.setTag(null);
        this.titleText.setTag(null);
        this.productNameText.setTag(null);
        this.foundUnitsLabel.setTag(null);
        this.discountText.setTag(null);
        this.productDetailText.setTag(null);
        this.unitsLabel.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 calls
        // addWhim and 2 calls onPrimaryButtonClicked.
        this.increaseListener = new ClickHandler(this, 1);
        this.decreaseListener = new ClickHandler(this, 2);
        // Sets the full-invalidate bit, so the first pass reads every source and attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    static {
        // Index 0 is the root layout, which contains one include, the view_toolbar layout, whose
        // binding lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0,
                new String[] {"view_toolbar"},
                new int[] {17},
                new int[] {R.layout.view_toolbar});
        // Views listed here have only an id and no binding tag; mapBindings puts each one in the
        // given slot, for example the view with R.id.imageView_plus in slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_label_total_price, 18);
        sViewsWithIds.put(R.id.imageView_bill, 19);
        sViewsWithIds.put(R.id.imageView_minus, 20);
        sViewsWithIds.put(R.id.imageView_plus, 21);
        sViewsWithIds.put(R.id.layout_actions, 22);
    }

    /**
     * Each handler sets the bit equal to 1 shifted left by its localFieldId; for example, the
     * toolbar at id 2 sets 4 and quantity at id 9 sets 512. Only fieldId 0 is handled here, and a
     * change with any other fieldId returns false.
     */
    private boolean onChangeToolbar(ViewToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreen(LiveData<WhimProductDetailViewModel.WhimScreen> screen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsProcessing(LiveData<Boolean> isProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanConfirm(LiveData<Boolean> canConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasDiscount(LiveData<Boolean> hasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantity(LiveData<Integer> quantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(LiveData<Double> price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MutableLiveData<String> message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(LiveData<ProductModel> product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 alone forces a full rebind because every view mask in executeBindings
            // includes it; the toolbar keeps its bits in its own binding, so it is invalidated
            // separately.
            dirtyFlags = 4096;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same index passed to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeCanConfirm((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangePrice((LiveData<Double>) object, fieldId);
            case 4 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeHasDiscount((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeScreen((LiveData<WhimProductDetailViewModel.WhimScreen>) object, fieldId);
            case 7 :
                return onChangeProduct((LiveData<ProductModel>) object, fieldId);
            case 8 :
                return onChangeMessage((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeQuantity((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeIsProcessing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public void setViewModel(WhimProductDetailViewModel viewModel) {
        // Bit 0x800 is in every read mask, so a new view model makes the next pass re-read and
        // re-register all eleven sources; bit 0x1000 is left unset, so the listeners and text
        // watcher are not reattached.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // 118 is the id that setVariable maps to this view model, so observers of the binding see
        // this variable change.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 118 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (118 == variableId) {
            setViewModel((WhimProductDetailViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        WhimProductDetailViewModel viewModel = this.viewModel;
        String viewModelCouponStatusValue;
        boolean viewModelIsProcessingValue;
        String viewModelProductImage;
        int viewModelProductLastUnits;
        double viewModelProductPriceATendero;
        Double viewModelPriceValue;
        boolean viewModelCanConfirmValue;
        String viewModelProductImagePlaceholder;
        String viewModelProductName;
        boolean viewModelScreenIsProductDetail;
        String viewModelSubtitleValue;
        boolean viewModelScreenIsFoundUnits;
        boolean viewModelScreenIsPriceSection;
        Integer viewModelQuantityValue;
        LiveData<ProductModel> viewModelProduct;
        boolean viewModelHasDiscountValue;
        ProductModel viewModelProductValue;
        int quantityTextColor;
        String viewModelTitleValue;

        // 0x1ffb covers bits 0 to 12 except the toolbar bit 4, so a toolbar-only change skips
        // every read and leaves every local at its default.
        if ((dirtyFlagsLocal & 0x1ffbL) != 0) {
            if ((dirtyFlagsLocal & 0x1801L) != 0) {
                LiveData<Boolean> viewModelCanConfirm;
                if (viewModel != null) {
                    viewModelCanConfirm = viewModel.getActionEnabledLiveData();
                } else {
                    viewModelCanConfirm = null;
                }
                // Registering on each read keeps one observer in slot 0 on the current LiveData;
                // passing null when there is no view model drops the old observer.
                updateLiveDataRegistration(0, viewModelCanConfirm);
                // safeUnbox turns a null Boolean into false, so the primary button stays disabled
                // while the value is unset.
                viewModelCanConfirmValue = ViewDataBinding.safeUnbox(
                        viewModelCanConfirm != null ? viewModelCanConfirm.getValue() : null);
            } else {
                viewModelCanConfirmValue = false;
            }
            if ((dirtyFlagsLocal & 0x1802L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getUnitsLabelLiveData();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            // Price and quantity are read together because the total price text needs both, so
            // either bit 0x8 or bit 0x200 triggers this block.
            if ((dirtyFlagsLocal & 0x1a08L) != 0) {
                LiveData<Double> viewModelPrice;
                LiveData<Integer> viewModelQuantity;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getUnitPriceLiveData();
                    viewModelQuantity = viewModel.getUnitsLiveData();
                } else {
                    viewModelPrice = null;
                    viewModelQuantity = null;
                }
                updateLiveDataRegistration(3, viewModelPrice);
                updateLiveDataRegistration(9, viewModelQuantity);
                viewModelPriceValue = viewModelPrice != null ? viewModelPrice.getValue() : null;
                if (viewModelQuantity != null) {
                    viewModelQuantityValue = viewModelQuantity.getValue();
                } else {
                    viewModelQuantityValue = null;
                }
                // The text color depends only on quantity, so a price-only change with bit 0x8
                // skips this step and leaves quantityTextColor at 0.
                long quantityFlags = dirtyFlagsLocal & 0x1a00L;
                if (quantityFlags != 0) {
                    boolean hasQuantity;
                    // safeUnbox makes a null quantity 0, so null and 0 both select R.color.medium,
                    // while 1 or more selects R.color.black.
                    if (ViewDataBinding.safeUnbox(viewModelQuantityValue) > 0) {
                        hasQuantity = true;
                    } else {
                        hasQuantity = false;
                    }
                    if (quantityFlags != 0) {
                        dirtyFlagsLocal |= hasQuantity ? 0x100000L : 0x80000L;
                    }
                    quantityTextColor = hasQuantity
                            ? ViewDataBinding.getColorFromResource(titleText, R.color.black)
                            : ViewDataBinding.getColorFromResource(titleText, R.color.medium);
                } else {
                    quantityTextColor = 0;
                }
            } else {
                viewModelPriceValue = null;
                viewModelQuantityValue = null;
                quantityTextColor = 0;
            }
            if ((dirtyFlagsLocal & 0x1810L) != 0) {
                LiveData<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getButtonTextLiveData();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
            if ((dirtyFlagsLocal & 0x1820L) != 0) {
                LiveData<Boolean> viewModelHasDiscount;
                if (viewModel != null) {
                    viewModelHasDiscount = viewModel.getRemoveVisibleLiveData();
                } else {
                    viewModelHasDiscount = null;
                }
                updateLiveDataRegistration(5, viewModelHasDiscount);
                viewModelHasDiscountValue = ViewDataBinding.safeUnbox(
                        viewModelHasDiscount != null ? viewModelHasDiscount.getValue() : null);
            } else {
                viewModelHasDiscountValue = false;
            }
            // The screen block also runs on product changes (0x80) because the product-detail flag
            // decides further down whether product values are shown.
            if ((dirtyFlagsLocal & 0x18c0L) != 0) {
                LiveData<WhimProductDetailViewModel.WhimScreen> viewModelScreen;
                if (viewModel != null) {
                    viewModelScreen = viewModel.getScreenLiveData();
                } else {
                    viewModelScreen = null;
                }
                updateLiveDataRegistration(6, viewModelScreen);
                WhimProductDetailViewModel.WhimScreen viewModelScreenValue;
                if (viewModelScreen != null) {
                    viewModelScreenValue = viewModelScreen.getValue();
                } else {
                    viewModelScreenValue = null;
                }
                // The price-section and found-units flags feed only views updated under mask
                // 0x1840, so a product-only change does not recompute them.
                long screenFieldFlags = dirtyFlagsLocal & 0x1840L;
                if (screenFieldFlags != 0) {
                    if (viewModelScreenValue != null) {
                        viewModelScreenIsPriceSection = viewModelScreenValue.isUnitPriceScreen();
                        viewModelScreenIsFoundUnits = viewModelScreenValue.isFoundUnitsScreen();
                    } else {
                        viewModelScreenIsPriceSection = false;
                        viewModelScreenIsFoundUnits = false;
                    }
                    if (screenFieldFlags != 0) {
                        dirtyFlagsLocal |= viewModelScreenIsPriceSection ? 0x4000L : 0x2000L;
                    }
                } else {
                    viewModelScreenIsPriceSection = false;
                    viewModelScreenIsFoundUnits = false;
                }
                // A true product-detail flag adds bits 0x10000 and 0x40000, and a false one adds
                // 0x8000 and 0x20000; the first pair opens the product read further down.
                if (viewModelScreenValue != null) {
                    viewModelScreenIsProductDetail = viewModelScreenValue.isProductDetailScreen();
                } else {
                    viewModelScreenIsProductDetail = false;
                }
                if ((dirtyFlagsLocal & 0x18c0L) != 0) {
                    if (viewModelScreenIsProductDetail) {
                        dirtyFlagsLocal = dirtyFlagsLocal | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal | 0x8000L | 0x20000L;
                    }
                }
            } else {
                viewModelScreenIsProductDetail = false;
                viewModelScreenIsPriceSection = false;
                viewModelScreenIsFoundUnits = false;
            }
            // With no product value, every derived local falls back to null, 0 or 0.0, so the
            // views receive empty text and a zero price.
            if ((dirtyFlagsLocal & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelProduct = viewModel.getProductLiveData();
                } else {
                    viewModelProduct = null;
                }
                updateLiveDataRegistration(7, viewModelProduct);
                if (viewModelProduct != null) {
                    viewModelProductValue = viewModelProduct.getValue();
                } else {
                    viewModelProductValue = null;
                }
                if (viewModelProductValue != null) {
                    // The whim state string is held in the ImagePlaceholder local and later passed
                    // to setStatusChip on discountText.
                    viewModelProductImagePlaceholder = viewModelProductValue.getWhimState();
                    viewModelProductName = viewModelProductValue.getName();
                    viewModelProductPriceATendero = viewModelProductValue.getUnitPriceValue();
                    viewModelProductLastUnits = viewModelProductValue.getQuantity();
                    viewModelProductImage = viewModelProductValue.getImage();
                } else {
                    viewModelProductPriceATendero = 0.0;
                    viewModelProductImagePlaceholder = null;
                    viewModelProductName = null;
                    viewModelProductLastUnits = 0;
                    viewModelProductImage = null;
                }
            } else {
                viewModelProductPriceATendero = 0.0;
                viewModelProductValue = null;
                viewModelProductImagePlaceholder = null;
                viewModelProduct = null;
                viewModelProductName = null;
                viewModelProductLastUnits = 0;
                viewModelProductImage = null;
            }
            if ((dirtyFlagsLocal & 0x1900L) != 0) {
                LiveData<String> viewModelCouponStatus;
                if (viewModel != null) {
                    viewModelCouponStatus = viewModel.getQuantityInputLiveData();
                } else {
                    viewModelCouponStatus = null;
                }
                updateLiveDataRegistration(8, viewModelCouponStatus);
                if (viewModelCouponStatus != null) {
                    viewModelCouponStatusValue = viewModelCouponStatus.getValue();
                } else {
                    viewModelCouponStatusValue = null;
                }
            } else {
                viewModelCouponStatusValue = null;
            }
            if ((dirtyFlagsLocal & 0x1c00L) != 0) {
                LiveData<Boolean> viewModelIsProcessing;
                if (viewModel != null) {
                    viewModelIsProcessing = viewModel.getPrimaryEnabledLiveData();
                } else {
                    viewModelIsProcessing = null;
                }
                updateLiveDataRegistration(10, viewModelIsProcessing);
                viewModelIsProcessingValue = ViewDataBinding.safeUnbox(
                        viewModelIsProcessing != null ? viewModelIsProcessing.getValue() : null);
            } else {
                viewModelIsProcessingValue = false;
            }
        } else {
            // With no source bit set, each local takes its default; the view updates below are
            // gated by the same bits, so these defaults are never written to views.
            viewModelProductPriceATendero = 0.0;
            viewModelIsProcessingValue = false;
            viewModelCouponStatusValue = null;
            viewModelProductImagePlaceholder = null;
            viewModelCanConfirmValue = false;
            viewModelTitleValue = null;
            viewModelProductName = null;
            viewModelQuantityValue = null;
            quantityTextColor = 0;
            viewModelSubtitleValue = null;
            viewModelScreenIsProductDetail = false;
            viewModelScreenIsFoundUnits = false;
            viewModelHasDiscountValue = false;
            viewModelScreenIsPriceSection = false;
            viewModelProduct = null;
            viewModelPriceValue = null;
            viewModelProductLastUnits = 0;
            viewModelProductValue = null;
            viewModelProductImage = null;
        }

        // showUnits is true on the unit-price screen or the found-units screen; for example, the
        // unit-price screen shows unitsLayout and unitsLabel while the found-units views stay
        // hidden.
        long screenFlags = dirtyFlagsLocal & 0x1840L;
        boolean showUnits;
        if (screenFlags != 0) {
            showUnits = viewModelScreenIsPriceSection ? true : viewModelScreenIsFoundUnits;
        } else {
            showUnits = false;
        }
        boolean showPrice;
        boolean showGoodsChild;
        // product values are only read when the screen shows the product detail
        if ((dirtyFlagsLocal & 0x50000L) != 0) {
            // When only the screen changed, the product block above was skipped and
            // viewModelProduct is null, so it is fetched and re-registered here to get the current
            // unit price and sub-product flag.
            if (viewModel != null) {
                viewModelProduct = viewModel.getProductLiveData();
            }
            updateLiveDataRegistration(7, viewModelProduct);
            if (viewModelProduct != null) {
                viewModelProductValue = viewModelProduct.getValue();
            }
            if ((dirtyFlagsLocal & 0x40000L) != 0) {
                if (viewModelProductValue != null) {
                    viewModelProductPriceATendero = viewModelProductValue.getUnitPriceValue();
                }
                // Only a strictly positive unit price shows priceLayout; 0.0, which is also the
                // default for a missing product, hides it.
                if (viewModelProductPriceATendero > 0.0) {
                    showPrice = true;
                } else {
                    showPrice = false;
                }
            } else {
                showPrice = false;
            }
            // isSubProduct is read only when a product is present, so a null product hides
            // goodsChildText.
            if ((dirtyFlagsLocal & 0x10000L) != 0 && viewModelProductValue != null) {
                showGoodsChild = viewModelProductValue.isSubProduct();
            } else {
                showGoodsChild = false;
            }
        } else {
            showPrice = false;
            showGoodsChild = false;
        }
        // Off the product-detail screen both flags are forced to false, so priceLayout and
        // goodsChildText stay hidden even for a product with a positive price.
        long productDetailFlags = dirtyFlagsLocal & 0x18c0L;
        if (productDetailFlags != 0) {
            if (!viewModelScreenIsProductDetail) {
                showGoodsChild = false;
            }
            if (!viewModelScreenIsProductDetail) {
                showPrice = false;
            }
        } else {
            showGoodsChild = false;
            showPrice = false;
        }

        if ((dirtyFlagsLocal & 0x1801L) != 0) {
            this.primaryButton.setEnabled(viewModelCanConfirmValue);
        }
        // Listeners and the text watcher depend on no LiveData value, so they are attached only on
        // a full invalidate, which the constructor requests.
        if ((dirtyFlagsLocal & 0x1000L) != 0) {
            // As a result, primaryButton ends up calling onPrimaryButtonClicked and
            // secondaryButton calling addWhim.
            ViewBinding.setSingleClickListener(this.primaryButton, decreaseListener);
            ViewBinding.setSingleClickListener(this.secondaryButton, increaseListener);
            // The inverse listener pushes every edit into the quantity input LiveData, and bit
            // 0x100 then binds that value back into the same field.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textChangeListener);
        }
        if ((dirtyFlagsLocal & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelSubtitleValue);
        }
        if ((dirtyFlagsLocal & 0x1c00L) != 0) {
            // secondaryButton is visible only while the primary-enabled LiveData holds true, and a
            // null value counts as false.
            ViewBinding.setVisibleIf(this.secondaryButton, viewModelIsProcessingValue);
        }
        if ((dirtyFlagsLocal & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelCouponStatusValue);
        }
        if ((dirtyFlagsLocal & 0x1880L) != 0) {
            // Runs only on product, view model or full changes, formatting the input with the
            // product's unit price, which is 0.0 when there is no product.
            ProductTextBinder.formatPriceInput(this.inputEditText, viewModelProductPriceATendero);
            ImageView imageView = this.productImage;
            // The placeholder drawable is resolved from the image view's own context on each
            // product change.
            ImageBindings.loadImageFull(imageView, viewModelProductImage,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder), null, null, false);
            StatusTextStyler.setQuantityAndName(this.productNameText, viewModelProductName, viewModelProductLastUnits);
            StatusTextStyler.setStatusChip(this.discountText, viewModelProductImagePlaceholder);
            DetailProductBinding.setPriceText(this.productDetailText, viewModelProductValue);
        }
        // Screen-dependent visibility is written only when the screen, the view model or a full
        // invalidate is dirty, so a product-only change leaves it untouched.
        if (screenFlags != 0) {
            ViewBinding.setVisibleIf(this.productImage, viewModelScreenIsProductDetail);
            ViewBinding.setVisibleIf(this.foundUnitsLayout, viewModelScreenIsFoundUnits);
            ViewBinding.setVisibleIf(this.unitsLayout, showUnits);
            ViewBinding.setVisibleIf(this.foundUnitsText, viewModelScreenIsFoundUnits);
            ViewBinding.setVisibleIf(this.productNameText, viewModelScreenIsProductDetail);
            ViewBinding.setVisibleIf(this.foundUnitsLabel, viewModelScreenIsFoundUnits);
            ViewBinding.setVisibleIf(this.unitsLabel, showUnits);
            ViewBinding.setVisibleIf(this.totalPriceText, viewModelScreenIsFoundUnits);
        }
        if (productDetailFlags != 0) {
            ViewBinding.setVisibleIf(this.priceLayout, showPrice);
            ViewBinding.setVisibleIf(this.goodsChildText, showGoodsChild);
        }
        if ((dirtyFlagsLocal & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlagsLocal & 0x1a00L) != 0) {
            // Applied under the same mask that computed quantityTextColor, so its 0 fallback is
            // never set as a color.
            this.titleText.setTextColor(quantityTextColor);
        }
        if ((dirtyFlagsLocal & 0x1820L) != 0) {
            ViewBinding.setVisibleIf(this.discountText, viewModelHasDiscountValue);
        }
        if ((dirtyFlagsLocal & 0x1a08L) != 0) {
            // Price and quantity may each be null here when the view model or its values are
            // missing.
            StatusTextStyler.setPriceWithLabel(this.totalPriceText, viewModelPriceValue, viewModelQuantityValue);
        }
        // The toolbar's pending bindings are executed on every pass, even when none of this
        // binding's own bits was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WhimProductDetailViewModel viewModel = this.viewModel;
        // With no view model any tap is a no-op; the sourceId values are the ClickHandler ids set
        // in the constructor.
        boolean viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
        case 2: {
            if (viewModelNotNull) {
                viewModel.onPrimaryButtonClicked();
            }
            break;
        }
        case 1: {
            if (viewModelNotNull) {
                viewModel.addWhim();
            }
            break;
        }
        }
    }

    // Writes the edited text back to the view model's coupon status
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is stored unchanged in the LiveData; TextViewBindingAdapter.setText
            // skips text that has not changed, so the rebind this triggers does not rewrite the
            // field.
            String viewModelCouponStatus = TextViewBindingAdapter.getTextString(inputEditText);
            WhimProductDetailViewModel viewModel = WhimProductDetailBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCouponStatusData = viewModel.getQuantityInputLiveData();
                if (viewModelCouponStatusData != null) {
                    viewModelCouponStatusData.setValue(viewModelCouponStatus);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

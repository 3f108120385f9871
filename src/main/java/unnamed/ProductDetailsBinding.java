package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class ProductDetailsBinding extends ViewModelBindingBase implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

  private final View.OnClickListener clickListener1;

  private final View.OnClickListener clickListener2;

  static {
    // The include sits in slot 1, the constraint layout, and its binding lands in slot 8, which
    // the constructor passes to the superclass as the confirm-replace binding.
    INCLUDES.setIncludes(1, new String[] {"layout_confirm_replace_product"},
        new int[] {8},
        new int[] {R.layout.layout_confirm_replace_product});
  }
  private static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Views that have ids but no expressions get slots 9 and 10, which is why 11 slots are mapped.
    VIEW_IDS.put(R.id.layout_image, 9);
    VIEW_IDS.put(R.id.layout_buttons, 10);
  }

  private final RelativeLayout root;
  private final ConstraintLayout constraintLayout;
  private final VectorCompatTextView productName;

  public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }
  private ProductDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields handled in onFieldChange; the views must follow the
    // superclass constructor's parameter order.
    super(bindingComponent, root, 3
      , (Button) bindings[6]
      , (Button) bindings[7]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[10]
      , (ConfirmReplaceProductBinding) bindings[8]
      , (LinearLayout) bindings[9]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.mAcceptButton.setTag(null);
    this.mCancelButton.setTag(null);
    this.mIconView.setTag(null);
    setContainedBinding(layoutConfirmReplaceProduct);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.productName = (VectorCompatTextView) bindings[5];
    this.productName.setTag(null);
    this.mTitleView.setTag(null);
    this.mSubtitleView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new ClickHandler(this, 1);
    // The numbers 1 and 2 come back as the action argument of _internalCallbackOnClick;
    // executeBindings attaches listener 1 to the accept button and listener 2 to the cancel
    // button.
    clickListener2 = new ClickHandler(this, 2);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x10 is in every mask executeBindings tests (0x1d, 0x1c, 0x19, 0x18, 0x10), so a
          // full invalidation rebinds every view.
          dirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags and must be invalidated separately.
    layoutConfirmReplaceProduct.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutConfirmReplaceProduct.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 118 is the view model's variable id, also used in notifyPropertyChanged; any other id
    // returns false, so the caller knows this binding does not take it.
    if (118 == variableId) {
        setViewModel((ProductSubstituteViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(ProductSubstituteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in masks 0x1d, 0x1c, 0x19 and 0x18, so a new view model re-registers both
        // LiveData and refreshes every view derived from it.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration (0 for the product stream, 2
    // for the price state) or 1 for the included binding; a true result asks for a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeProductLiveData((LiveData<ProductModel>) object, fieldId);
        case 1 :
            return onChangeProductDetail((ConfirmReplaceProductBinding) object, fieldId);
        case 2 :
            return onChangeEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductLiveData(LiveData<ProductModel> ProductLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeProductDetail(ConfirmReplaceProductBinding ProductDetail, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEnabled(LiveData<Boolean> Enabled, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its own LiveData are observed under the same
    // lifecycle.
    layoutConfirmReplaceProduct.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(int action, View view) {
    boolean viewModelJavaLangObjectNull = false;
    // Action 1 submits and action 2 reports a replace click; with no view model set, or with any
    // other action, the click does nothing.
    switch(action) {
      case 1: {
        // localize variables for thread safety
        ProductSubstituteViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emitSubmitResult();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ProductSubstituteViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReplaceClicked();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits in one locked step means a change that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductModel selectedProduct = null;
    LiveData<ProductModel> productStream = null;
    String productPriceName = null;
    ProductModel product = null;
    double productFinalPrice = 0;
    LiveData<Boolean> priceCorrectLiveData = null;
    boolean priceCorrect = false;
    String productImageUrl = null;
    Boolean priceCorrectValue = null;
    ProductSubstituteViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1dL) != 0) {
        if (viewModel != null) {
            productStream = viewModel.getProductStream();
            priceCorrectLiveData = viewModel.getPriceIsCorrectState();
        }

        // Swaps the observed LiveData for those of the current view model; with no view model,
        // both registrations receive null.
        updateLiveDataRegistration(0, productStream);
        updateLiveDataRegistration(2, priceCorrectLiveData);

        if (productStream != null) {
            product = productStream.getValue();
        }

        if (priceCorrectLiveData != null) {
            priceCorrectValue = priceCorrectLiveData.getValue();
        }

        // Image and total price are read only for product stream, view model or full changes
        // (0x19), not for a change to the price state alone.
        if ((dirtyFlags & 0x19L) != 0 && product != null) {
            productImageUrl = product.getImage();
            productFinalPrice = product.getTotalPriceValue();
        }
        if (product != null) {
            productPriceName = product.getPresentation();
        }
        // safeUnbox turns a null Boolean into false, so a missing price state counts as false for
        // the visibility setters.
        priceCorrect = ViewDataBinding.safeUnbox(priceCorrectValue);
        // The effective product depends only on the view model, so it is fetched only when the
        // view model changes or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            selectedProduct = viewModel.getEffectiveProduct();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners depend on no data and are attached only on full invalidation.
        ViewBinding.setSingleClickListener(this.mAcceptButton, clickListener1);
        ViewBinding.setSingleClickListener(this.mCancelButton, clickListener2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        ViewBinding.setVisibleIf(this.mAcceptButton, priceCorrect);
        ViewBinding.setVisibleIf(this.mCancelButton, priceCorrect);
        ViewBinding.setVisibleIf(this.productName, priceCorrect);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Shares mask 0x19 with the reads above, so product may be null here, for example while
        // the stream has no value yet.
        ImageBindings.loadImageFull(this.mIconView, productImageUrl, ResourceCompat.getDrawable(this.mIconView.getContext(), R.drawable.ic_product_placeholder), null, null, false);
        this.layoutConfirmReplaceProduct.setFoundProduct(product);
        ImageBindings.setPrice(this.productName, productFinalPrice);
        DetailProductBinding.setNameDescriptionItem(this.mTitleView, product, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.layoutConfirmReplaceProduct.setProduct(selectedProduct);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        PriceBinder.setPriceLabel(this.mSubtitleView, priceCorrect, productPriceName);
    }
    // Runs after setFoundProduct and setProduct, so the included binding sees the new values in
    // this same pass.
    ViewDataBinding.executeBindingsOn(layoutConfirmReplaceProduct);
  }
  /**
   * The initializer runs before the constructor body, whose invalidateAll replaces all ones with
   * 0x10.
   */
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.productStream
      flag 1 (0x2L): included confirm-replace binding
      flag 2 (0x4L): viewModel.priceCorrectLiveData
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}

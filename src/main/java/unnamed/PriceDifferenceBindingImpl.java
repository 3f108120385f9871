/*
 * Binds the price-difference screen to a PriceDifferenceViewModel. Three LiveData values (input
 * enabled, price valid, price text) are registered in slots 0 to 2; their changes reach
 * onFieldChange, which sets a dirty bit, and executeBindings later clears the bits under the lock
 * and pushes only the affected values into the views. Edits flow back two ways:
 * mTextAdapterCallback copies the text into priceText, and the shared PriceDifferenceTextWatcher
 * forwards it to onPriceTextChanged. Clicks on productImageView and reportPriceDifferences go
 * through ClickHandler ids to _internalCallbackOnClick, which calls the view model.
 */
package unnamed;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import com.valvavan.rennenia.databinding.ActivityPriceDifferenceBinding;
import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.product.PriceDifferenceViewModel;
import com.valvavan.storekeeper.R;

/**
 * Dirty bits are 0x1 inputEnabled, 0x2 priceValid, 0x4 priceText, 0x8 viewModel and 0x10 full
 * rebind. Each mask in executeBindings is its own bit plus 0x8 and 0x10, for example 0x19 = 0x1 | 0x8 | 0x10, so
 * a new view model or a full rebind refreshes every section.
 */
public class PriceDifferenceBindingImpl extends ActivityPriceDifferenceBinding
    implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions are found by id into slots 6 to 12; slots 0 to 5 come from the
    // binding tags of views with expressions.
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.textView_title, 7);
    sViewsWithIds.put(R.id.container_header, 8);
    sViewsWithIds.put(R.id.scrollView_price_difference, 9);
    sViewsWithIds.put(R.id.container_description, 10);
    sViewsWithIds.put(R.id.container_fields, 11);
    sViewsWithIds.put(R.id.imageButton, 12);
  }

  /**
   * Created on the first pass that has a non-null view model, then reused; each such pass points
   * it at the current model.
   */
  private PriceDifferenceBindingImpl.PriceDifferenceTextWatcher mPriceTextwatcher;
  private final View.OnClickListener mRegistryCallback1;
  private final View.OnClickListener mRegistryCallback2;
  // Writes the edited text back into the view model's price text
  private InverseBindingListener mTextAdapterCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change; if viewModel or its priceText is null, the edit is not stored
      // anywhere.
      String damagedQuantity = TextViewBindingAdapter.getTextString(editTextPrice);
      PriceDifferenceViewModel viewModelVar = viewModel;
      if ((viewModelVar != null)) {
        MutableLiveData<String> liveDataVar = viewModelVar.getPriceText();
        if ((liveDataVar != null)) {
          // Setting the value notifies the observer in slot 2, which sets bit 0x4 and schedules a
          // pass that writes the same text back; TextViewBindingAdapter.setText skips unchanged
          // content, so no loop follows.
          liveDataVar.setValue(damagedQuantity);
        }
      }
    }
  };
  /**
   * All bits are set, so the first executeBindings pass binds every view.
   */
  private long mDirtyFlags = -1;

  public PriceDifferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots, because the constructor reads bindings[0] to bindings[12].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PriceDifferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots; onFieldChange and the updateLiveDataRegistration calls use ids 0, 1
    // and 2.
    super(bindingComponent, root, 3
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (View) bindings[8]
        , (RelativeLayout) bindings[0]
        , (EditText) bindings[4]
        , (ImageView) bindings[12]
        , (ImageView) bindings[2]
        , (ScrollView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (VectorCompatTextView) bindings[1]
        , (Toolbar) bindings[6]
    );
    // Clears the binding tags mapBindings used to locate these views; setRootTag then ties the
    // root view to this binding.
    this.buttonRequestDifference.setTag(null);
    this.rootLayout.setTag(null);
    this.editTextPrice.setTag(null);
    this.productImageView.setTag(null);
    this.disposables.setTag(null);
    this.reportPriceDifferences.setTag(null);
    setRootTag(root);
    // Callback ids 1 and 2 pick the branch in onCallbackClick; executeBindings attaches 1 to
    // reportPriceDifferences and 2 to productImageView.
    mRegistryCallback1 = new ClickHandler(this, 1);
    mRegistryCallback2 = new ClickHandler(this, 2);
    // Called last so the full-rebind pass it schedules finds both click callbacks already built.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit still waits for the next executeBindings pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than adding to them, leaving only the full-rebind bit, which
      // every section mask in executeBindings includes.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; a true return makes
    // ViewDataBinding schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangePriceValid((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangePriceText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeButtonEnabled(LiveData<Boolean> liveData, int fieldId) {
    // LiveData changes arrive with fieldId 0; for example an inputEnabled change sets 0x1, which
    // matches only the 0x19 sections, so only the enabled state of editTextPrice is refreshed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePriceValid(MutableLiveData<Boolean> priceValidLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePriceText(MutableLiveData<String> priceText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving during this pass set new bits for the
    // next pass instead of being wiped afterwards.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean priceValid = false;
    boolean inputEnabled = false;
    ProductModel productProduct = null;
    LiveData<Boolean> liveDataGetInputEnabled = null;
    LiveData<Boolean> priceValidLiveDataLiveData = null;
    LiveData<String> liveDataPriceText = null;
    boolean consumeTutorialFlags = false;
    String priceText = null;
    String productImage = null;
    PriceDifferenceBindingImpl.PriceDifferenceTextWatcher mPriceTextwatcherPriceTextwatcher = null;
    // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
    PriceDifferenceViewModel viewModelVar = viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModelVar != null) {
          // read viewModel.inputEnabled
          liveDataGetInputEnabled = viewModelVar.getInputEnabled();
        }
        // Runs even when viewModelVar is null, so slot 0 is updated to null and stops following
        // the old model's LiveData.
        updateLiveDataRegistration(0, liveDataGetInputEnabled);

        // safeUnbox maps null to false, so with no model or no value yet the field is disabled;
        // the priceValid read below disables the button the same way.
        inputEnabled = ViewDataBinding.safeUnbox(
            liveDataGetInputEnabled != null ? liveDataGetInputEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModelVar != null) {
          // read viewModel.priceValid
          priceValidLiveDataLiveData = viewModelVar.getPriceValid();
        }
        updateLiveDataRegistration(1, priceValidLiveDataLiveData);

        priceValid = ViewDataBinding.safeUnbox(
            priceValidLiveDataLiveData != null ? priceValidLiveDataLiveData.getValue() : null);
      }
      // The product, tutorial flag and watcher are read only for a new model or a full rebind;
      // product is not observed, so a change to it alone triggers no pass.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModelVar != null) {
          // read viewModel.product
          productProduct = viewModelVar.getProduct();
          // Called on every pass matching 0x18, including a full rebind with the same model.
          consumeTutorialFlags = viewModelVar.consumeTutorialFlag();
          if (mPriceTextwatcher == null) {
            mPriceTextwatcher = new PriceDifferenceBindingImpl.PriceDifferenceTextWatcher();
          }
          // Reached only with a non-null model, so bindViewModel returns the shared watcher, now
          // pointing at viewModelVar.
          mPriceTextwatcherPriceTextwatcher = mPriceTextwatcher
              .bindViewModel(viewModelVar);
        }


        // With no product, productImage stays null and loadImageFull receives null together with
        // the placeholder drawable.
        if (productProduct != null) {
          // read viewModel.product.image
          productImage = productProduct.getImage();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModelVar != null) {
          // read viewModel.priceText
          liveDataPriceText = viewModelVar.getPriceText();
        }
        updateLiveDataRegistration(2, liveDataPriceText);


        if (liveDataPriceText != null) {
          priceText = liveDataPriceText.getValue();
        }
      }
    }
    // Example: a priceValid change sets 0x2; 0x2 & 0x1a is non-zero while 0x2 & 0x19 and 0x2 &
    // 0x1c are zero, so only the button's enabled state is refreshed.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.buttonRequestDifference.setEnabled(priceValid);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.editTextPrice.setEnabled(inputEnabled);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.editTextPrice, priceText);
    }
    // Runs only on the first pass or after invalidateAll(): it sets the fixed decimal and the click listeners.
    if ((dirtyFlags & 0x10L) != 0) {
      ProductTextBinder.formatPriceInput(this.editTextPrice, 0.0);
      ViewBinding.setSingleClickListener(this.productImageView, mRegistryCallback2);
      ViewBinding.setSingleClickListener(this.reportPriceDifferences, mRegistryCallback1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The library calls mTextAdapterCallback from onTextChanged and the watcher from
      // afterTextChanged, so priceText already holds the new text when onPriceTextChanged runs; a
      // null watcher, as after setting a null model, attaches none.
      TextViewBindingAdapter.setTextWatcher(this.editTextPrice, null, null,
          mPriceTextwatcherPriceTextwatcher, mTextAdapterCallback);
      ImageBindings.loadImageFull(this.productImageView, productImage,
          ResourceCompat.getDrawable(this.productImageView.getContext(), R.drawable.ic_product_placeholder), null, null,
          false);
      // disposables is the TextView cast from slot 3; a null productProduct is passed through as
      // is.
      DetailProductBinding.setProductNameOnly(this.disposables, productProduct);
      PriceBindingAdapter.setHelpText(this.reportPriceDifferences,
          this.reportPriceDifferences.getResources().getString(R.string.price_difference_need_help),
          consumeTutorialFlags);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each ClickHandler was built with; both branches do nothing without a view
    // model, and other ids are ignored.
    switch (sourceId) {
      case 1: {
        PriceDifferenceViewModel viewModelVar = viewModel;
        boolean viewModelVarJavaLangObjectNull = false;

        viewModelVarJavaLangObjectNull = (viewModelVar != null);

        if (viewModelVarJavaLangObjectNull) {


          viewModelVar.showHelpInfo();
        }
        break;
      }
      case 2: {
        PriceDifferenceViewModel viewModelVar1 = viewModel;
        boolean javaLangObjectNullProductProductVarLiveDataLongProduct = false;

        javaLangObjectNullProductProductVarLiveDataLongProduct = (viewModelVar1 != null);

        if (javaLangObjectNullProductProductVarLiveDataLongProduct) {


          viewModelVar1.showProductImageDialog();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 118 is the binding id of the viewModel variable
    if (118 == variableId) {
      setViewModel((PriceDifferenceViewModel) variable);
    } else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PriceDifferenceViewModel viewModel) {
    // Store, mark 0x8, notify, then rebind: 0x8 matches every section mask except 0x10, so a new
    // model does not re-apply the click listeners or formatPriceInput.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  /**
   * One instance per binding, repointed by bindViewModel, so text changes reach the model bound on
   * the latest pass that matched 0x18.
   */
  public static class PriceDifferenceTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    private PriceDifferenceViewModel value;

    public PriceDifferenceBindingImpl.PriceDifferenceTextWatcher bindViewModel(
        PriceDifferenceViewModel viewModel) {
      this.value = viewModel;
      if (viewModel == null) {
        return null;
      }
      return this;
    }

    @Override
    public void afterTextChanged(Editable s) {
      // In this class bindViewModel is called only with a non-null model, so value is set whenever
      // executeBindings attaches the watcher.
      this.value.onPriceTextChanged(s);
    }
  }
}

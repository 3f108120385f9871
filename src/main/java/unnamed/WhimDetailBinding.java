/*
 * Binds a product detail layout of 28 mapped views, including an included toolbar binding, to a
 * WhimProductDetailViewModel. Thirteen LiveData sources and the toolbar binding are observed as
 * local fields 0 to 13. Each change sets one bit in __dirtyFlags and requests a rebind, while a
 * new view model or invalidateAll sets a bit that every group mask contains. executeBindings takes
 * and clears those bits, reads and re-registers only the LiveData of dirty groups, and derives
 * texts, colours and visibilities. It then writes only the affected views and ends by rebinding
 * the toolbar; two click handlers and a text watcher carry user input back to the view model.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel;
import com.valvavan.storekeeper.R;

public class WhimDetailBinding extends ActivityProductWhimDetailBinding implements ClickHandler.ClickCallback {
  /**
   * One include: the toolbar layout inside the root view (slot 0) is placed in slot 25 of the
   * 28-slot bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that are looked up by id only, mapped to slots 26 and 27.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout layoutTop;

  /**
   * Shown only when the can-save flag is true and the screen is the found-units screen.
   */
  private final LinearLayout layoutDiscount;

  /**
   * Shown on the found-units screen, or otherwise when the remove-visible flag is true; divider
   * follows it.
   */
  private final LinearLayout layoutPrice;

  /**
   * Shows the state icon resource from the view model; the id is 0 while no view model or value
   * exists.
   */
  private final ImageView imageIcon;

  private final View divider;

  /**
   * Shown on the found-units screen, or otherwise when the primary-visible flag is true.
   */
  private final LinearLayout layoutBottom;

  /**
   * Its text switches between two string resources by the primary-visible flag.
   */
  private final TextView textTotal;

  /**
   * Attached to primaryButton; its source id 2 leads to onPrimaryButtonClicked.
   */
  private final android.view.View.OnClickListener secondClickListener;

  /**
   * Attached to secondaryButton; its source id 1 leads to showConfirmProductNotFoundDialog.
   */
  private final android.view.View.OnClickListener firstClickListener;

  // writes the text typed into the amount input back to the view model
  private InverseBindingListener textCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after the text of amountInput changes, through the watcher installed on a full
      // refresh; the text is stored into the quantity input LiveData, which is local field 11.
      final String textValue = TextViewBindingAdapter.getTextString(amountInput);
      final WhimProductDetailViewModel viewModel = mViewModel;
      final boolean viewModelJavaLangObjectNull = viewModel != null;
      // With no view model or no LiveData the typed text is dropped and nothing is stored.
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> isTotalMutable = null;
        isTotalMutable = viewModel.getQuantityInputLiveData();

        final boolean isTotalMutableJavaLangObjectNull = isTotalMutable != null;
        if (isTotalMutableJavaLangObjectNull) {

          // Setting this LiveData marks bit 0x800, so the next pass writes the same value back
          // into amountInput.
          isTotalMutable.setValue(textValue);
        }
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8000. Bits 0x1
   * to 0x2000 stand for local fields 0 to 13, 0x4000 for a new view model, 0x8000 for a full
   * refresh.
   */
  private long __dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, new String[] { "view_toolbar" },
        new int[] { 25 },
        new int[] { R.layout.view_toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_bill, 26);
    sViewsWithIds.put(R.id.layout_actions, 27);
  }

  public WhimDetailBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings walks the root and fills a 28-entry array with the views at their slot indexes,
    // which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private WhimDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 14 is the number of observable local fields, matching ids 0 to 13 handled in onFieldChange.
    super(bindingComponent, root, 14
        , (Button) bindings[24]
        , (Button) bindings[23]
        , (EditText) bindings[11]
        , (EditText) bindings[8]
        , (ImageView) bindings[26]
        , (ImageView) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[10]
        , (ViewToolbarBinding) bindings[25]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[6]
    );
    // Clearing the tags left by view mapping; setRootTag afterwards ties this binding to the root
    // view.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.countInput.setTag(null);
    this.amountInput.setTag(null);
    this.productImage.setTag(null);
    this.productThumbnail.setTag(null);
    this.foundLayout.setTag(null);
    this.countLayout.setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.amountLayout.setTag(null);
    this.layoutTop = (LinearLayout) bindings[0];
    this.layoutTop.setTag(null);
    this.layoutDiscount = (LinearLayout) bindings[13];
    this.layoutDiscount.setTag(null);
    this.layoutPrice = (LinearLayout) bindings[15];
    this.layoutPrice.setTag(null);
    this.imageIcon = (ImageView) bindings[16];
    this.imageIcon.setTag(null);
    this.divider = (View) bindings[18];
    this.divider.setTag(null);
    this.layoutBottom = (LinearLayout) bindings[19];
    this.layoutBottom.setTag(null);
    this.textTotal = (TextView) bindings[22];
    this.textTotal.setTag(null);
    this.confirmUnitLabel.setTag(null);
    this.amountLabel.setTag(null);
    this.unitsLabel.setTag(null);
    this.quantityNameLabel.setTag(null);
    this.productNameLabel.setTag(null);
    this.stateLabel.setTag(null);
    this.totalPriceLabel.setTag(null);
    this.priceDetailLabel.setTag(null);
    this.foundLabel.setTag(null);
    setRootTag(root);
    // listeners
    secondClickListener = new ClickHandler(this, 2);
    // Both handlers call back _internalCallbackOnClick with their id, 1 or 2.
    firstClickListener = new ClickHandler(this, 1);
    // Sets the full-refresh bit so the first pass binds every view and installs listeners.
    invalidateAll();
  }

  /**
   * Field 6 is the primary-visible LiveData; only field id 0, a change of the whole value, marks
   * its bit 0x40 and asks for a rebind, other ids are ignored. The other field handlers follow the
   * same rule.
   */
  private boolean onPriceVisibleChanged(LiveData<Boolean> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x40L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 10, the product LiveData; bit 0x400 drives name, price, units and images.
   */
  private boolean onProductChanged(LiveData<ProductModel> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x400L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 3 is the included toolbar binding; bit 0x8 lies outside the 0xfff7 mask, so alone it
   * skips every view model read.
   */
  private boolean onToolbarChanged(ViewToolbarBinding l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x8L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 9, the screen LiveData; bit 0x200 is in every visibility mask that depends on the
   * screen.
   */
  private boolean onScreenChanged(LiveData<WhimProductDetailViewModel.WhimScreen> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x200L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 0 is registered to the state icon LiveData, so this marks bit 0x1 for imageIcon.
   */
  private boolean onQuantityChanged(LiveData<Integer> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 13 is the primary-enabled LiveData, which drives secondaryButton visibility through bit
   * 0x2000.
   */
  private boolean onAddEnabledChanged(LiveData<Boolean> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x2000L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 2 is the action-enabled LiveData; bit 0x4 sets primaryButton enabled state.
   */
  private boolean onLoadingChanged(LiveData<Boolean> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x4L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 7 is the remove-visible LiveData, registered only when the screen is not the found-units
   * screen.
   */
  private boolean onDiscountChanged(LiveData<Boolean> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x80L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 8 is the state text LiveData shown as HTML in stateLabel.
   */
  private boolean onTitleChanged(LiveData<String> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x100L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 12 is the units LiveData, feeding the count colour and the total price label.
   */
  private boolean onTotalCountChanged(LiveData<Integer> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x1000L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 1 is the can-save LiveData; bit 0x2 drives the count background and discount visibility.
   */
  private boolean onSelectedChanged(LiveData<Boolean> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x2L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 4 is the unit price LiveData used for the total price label.
   */
  private boolean onPriceChanged(LiveData<Double> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x10L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 11 is the quantity input LiveData, both written by the text watcher and shown in
   * amountInput.
   */
  private boolean onTextChanged(MutableLiveData<String> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x800L;
      }
      return true;
    }

    return false;
  }

  /**
   * Field 5 is the button text LiveData shown on primaryButton.
   */
  private boolean onNoteChanged(LiveData<String> l, int i) {
    if (i == 0) {
      synchronized (this) {
        __dirtyFlags |= 0x20L;
      }
      return true;
    }

    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, or pending work in the toolbar binding, counts as pending.
    synchronized (this) {
      if (__dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed: 0x8000 alone is enough, as every group mask contains it.
      __dirtyFlags = 0x8000L;
    }
    // The toolbar keeps its own flags, so it is invalidated separately.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a LiveData or toolbar change by the local field id used in
    // updateLiveDataRegistration; unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onQuantityChanged((LiveData<Integer>) object, fieldId);
      case 1 :
        return onSelectedChanged((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onToolbarChanged((ViewToolbarBinding) object, fieldId);
      case 4 :
        return onPriceChanged((LiveData<Double>) object, fieldId);
      case 5 :
        return onNoteChanged((LiveData<String>) object, fieldId);
      case 6 :
        return onPriceVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onDiscountChanged((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onTitleChanged((LiveData<String>) object, fieldId);
      case 9 :
        return onScreenChanged((LiveData<WhimProductDetailViewModel.WhimScreen>) object, fieldId);
      case 10 :
        return onProductChanged((LiveData<ProductModel>) object, fieldId);
      case 11 :
        return onTextChanged((MutableLiveData<String>) object, fieldId);
      case 12 :
        return onTotalCountChanged((LiveData<Integer>) object, fieldId);
      case 13 :
        return onAddEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included toolbar observes its LiveData with the same lifecycle owner.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // With no view model set, a click on either button does nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        final WhimProductDetailViewModel viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {


          viewModel.showConfirmProductNotFoundDialog();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        final WhimProductDetailViewModel viewModel1 = mViewModel;
        // viewModel != null
        final boolean viewModel1JavaLangObjectNull = viewModel1 != null;
        if (viewModel1JavaLangObjectNull) {


          viewModel1.onPrimaryButtonClicked();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(final int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 118 is accepted, and it sets the view model; any other id returns false.
    if (118 == variableId) {
      setViewModel((WhimProductDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final WhimProductDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4000 is in every view model mask, so the next pass re-reads and re-registers all
      // LiveData against the new model.
      __dirtyFlags |= 0x4000L;
    }
    // Notifies observers of property 118, the id setVariable maps to the view model.
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes arriving during binding set bits for the
      // next pass instead of being lost.
      dirtyFlags = __dirtyFlags;
      __dirtyFlags = 0;
    }
    final WhimProductDetailViewModel viewModel = mViewModel;
    LiveData<Boolean> priceCaptureLive;
    Boolean priceCaptureValue;
    WhimProductDetailViewModel.WhimScreen screenValue;
    String totalLabelText;
    String textInputValue;
    ProductModel product;
    Double priceValue;
    boolean addEnabled;
    int stateImage;
    LiveData<WhimProductDetailViewModel.WhimScreen> screenLive;
    boolean enableAddButton;
    Integer totalCount;
    String buttonText;
    int countColor;
    boolean selected;
    String unitsText;
    int units;
    String confirmUnitMessage;
    double productPrice;
    String productName;
    String stateText;
    Drawable countBackground;
    boolean screenFound;
    boolean priceCaptureVisible;
    String imageUrl;
    boolean screenSearch;

    // Bits above 0x8000 set below are local only; they record which side of a choice needs a value
    // read. A toolbar-only change leaves all values at defaults and binds no view here.
    if ((dirtyFlags & 0xfff7L) != 0) {

      if ((dirtyFlags & 0xc001L) != 0) {
        LiveData<Integer> stateImageLive = null;
        if (viewModel != null) {
          // read viewModel.stateImage
          stateImageLive = viewModel.getStateIconResLiveData();
        }
        updateLiveDataRegistration(0, stateImageLive);

        // safeUnbox turns a null value into 0, or into false for booleans.
        stateImage = ViewDataBinding.safeUnbox(stateImageLive != null ? stateImageLive.getValue() : null);
      } else {
        stateImage = 0;
      }
      if ((dirtyFlags & 0xc202L) != 0) {
        LiveData<Boolean> selectedLive = null;
        if (viewModel != null) {
          // read viewModel.selected
          selectedLive = viewModel.getCanSaveLiveData();
        }
        updateLiveDataRegistration(1, selectedLive);

        selected = ViewDataBinding.safeUnbox(selectedLive != null ? selectedLive.getValue() : null);
        if ((dirtyFlags & 0xc002L) != 0) {
          dirtyFlags |= selected ? 0x8000000L : 0x4000000L;
        }
        // When the flag is true, bit 0x20000000 asks the later step to read the screen, which
        // discount visibility needs even if only the flag changed.
        if ((dirtyFlags & 0xc202L) != 0) {
          if (selected) {
            dirtyFlags |= 0x20000000L;
          }
          else {
            dirtyFlags |= 0x10000000L;
          }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
          // Selected gives the highlighted rounded background, otherwise the plain one.
          countBackground = AppCompatResources.getDrawable(countLayout.getContext(),
              selected ? R.drawable.background_radius_five_dp_over : R.drawable.background_radius_fivedp);
        }
        else {
          countBackground = null;
        }
      } else {
        countBackground = null;
        selected = false;
      }
      if ((dirtyFlags & 0xc004L) != 0) {
        LiveData<Boolean> enableAddButtonLive = null;
        if (viewModel != null) {
          // read viewModel.enableAddButton
          enableAddButtonLive = viewModel.getActionEnabledLiveData();
        }
        updateLiveDataRegistration(2, enableAddButtonLive);

        enableAddButton = ViewDataBinding.safeUnbox(enableAddButtonLive != null ? enableAddButtonLive.getValue() : null);
      } else {
        enableAddButton = false;
      }
      if ((dirtyFlags & 0xd010L) != 0) {
        LiveData<Double> priceLive;
        LiveData<Integer> totalCountLive;
        if (viewModel != null) {
          // read viewModel.price and viewModel.totalCount
          priceLive = viewModel.getUnitPriceLiveData();
          totalCountLive = viewModel.getUnitsLiveData();
        } else {
          totalCountLive = null;
          priceLive = null;
        }
        // Price and units share one group (0xd010), so a change in either re-reads and
        // re-registers both.
        updateLiveDataRegistration(4, priceLive);
        updateLiveDataRegistration(12, totalCountLive);

        if (priceLive != null) {
          priceValue = priceLive.getValue();
        } else {
          priceValue = null;
        }
        if (totalCountLive != null) {
          totalCount = totalCountLive.getValue();
        } else {
          totalCount = null;
        }

        long countFlags = dirtyFlags & 0xd000L;
        if (countFlags != 0) {
          // A null units value unboxes to 0; for example 3 gives black text, 0 or null gives the
          // medium colour.
          boolean hasCount = ViewDataBinding.safeUnbox(totalCount) > 0;
          if (countFlags != 0) {
            dirtyFlags |= hasCount ? 0x80000L : 0x40000L;
          }

          // black text once there is a count, medium otherwise
          countColor = hasCount ? ViewDataBinding.getColorFromResource(countInput, R.color.black)
              : ViewDataBinding.getColorFromResource(countInput, R.color.medium);
        } else {
          countColor = 0;
        }
      } else {
        countColor = 0;
        totalCount = null;
        priceValue = null;
      }
      if ((dirtyFlags & 0xc020L) != 0) {
        LiveData<String> buttonTextLive = null;
        if (viewModel != null) {
          // read viewModel.textButton
          buttonTextLive = viewModel.getButtonTextLiveData();
        }
        updateLiveDataRegistration(5, buttonTextLive);

        if (buttonTextLive != null) {
          buttonText = buttonTextLive.getValue();
        } else {
          buttonText = null;
        }
      } else {
        buttonText = null;
      }
      long priceCaptureFlags = dirtyFlags & 0xc040L;
      if (priceCaptureFlags != 0) {
        if (viewModel != null) {
          // read viewModel.priceCaptureVisible
          priceCaptureLive = viewModel.getPrimaryVisibleLiveData();
        } else {
          priceCaptureLive = null;
        }
        updateLiveDataRegistration(6, priceCaptureLive);

        if (priceCaptureLive != null) {
          priceCaptureValue = priceCaptureLive.getValue();
        } else {
          priceCaptureValue = null;
        }

        // A null flag counts as false and gives the total price string.
        priceCaptureVisible = ViewDataBinding.safeUnbox(priceCaptureValue);
        if (priceCaptureFlags != 0) {
          if (priceCaptureVisible) {
            dirtyFlags |= 0x800000L;
          }
          else {
            dirtyFlags |= 0x400000L;
          }
        }

        // read priceCaptureVisible ? @string/copy_amount_unit_whims : @string/scan_total_price
        if (priceCaptureVisible) {
          totalLabelText = textTotal.getResources().getString(R.string.copy_amount_unit_whims);
        } else {
          totalLabelText = textTotal.getResources().getString(R.string.scan_total_price);
        }
      } else {
        priceCaptureLive = null;
        priceCaptureValue = null;
        totalLabelText = null;
        priceCaptureVisible = false;
      }
      if ((dirtyFlags & 0xc100L) != 0) {
        LiveData<String> stateTextLive = null;
        if (viewModel != null) {
          // read viewModel.stateText
          stateTextLive = viewModel.getStateTextLiveData();
        }
        updateLiveDataRegistration(8, stateTextLive);

        if (stateTextLive != null) {
          stateText = stateTextLive.getValue();
        } else {
          stateText = null;
        }
      } else {
        stateText = null;
      }
      // The screen is read if the screen, the remove-visible flag or the primary-visible flag
      // changed, since all three combine with the found-units state.
      if ((dirtyFlags & 0xc2c0L) != 0) {
        if (viewModel != null) {
          // read viewModel.screen
          screenLive = viewModel.getScreenLiveData();
        } else {
          screenLive = null;
        }
        updateLiveDataRegistration(9, screenLive);

        if (screenLive != null) {
          screenValue = screenLive.getValue();
        } else {
          screenValue = null;
        }

        // True only with screen bits dirty and a non-null screen that reports the product detail
        // screen.
        screenSearch = (dirtyFlags & 0xc200L) != 0 && screenValue != null ? screenValue.isProductDetailScreen() : false;
        if (screenValue != null) {
          screenFound = screenValue.isFoundUnitsScreen();
        } else {
          screenFound = false;
        }
        // When not found, bit 0x10000 asks for the primary-visible flag for the bottom layout; bit
        // 0x100000 below asks for the remove-visible flag for the price layout.
        if ((dirtyFlags & 0xc240L) != 0) {
          if (screenFound) {
            dirtyFlags |= 0x20000L;
          }
          else {
            dirtyFlags |= 0x10000L;
          }
        }
        if ((dirtyFlags & 0xc280L) != 0) {
          if (screenFound) {
            dirtyFlags |= 0x200000L;
          }
          else {
            dirtyFlags |= 0x100000L;
          }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
          dirtyFlags |= screenFound ? 0x2000000L : 0x1000000L;
        }
      } else {
        screenValue = null;
        screenLive = null;
        screenSearch = false;
        screenFound = false;
      }
      if ((dirtyFlags & 0xc400L) != 0) {
        LiveData<ProductModel> productLive = null;
        if (viewModel != null) {
          // read viewModel.product
          productLive = viewModel.getProductLiveData();
        }
        updateLiveDataRegistration(10, productLive);

        if (productLive != null) {
          product = productLive.getValue();
        } else {
          product = null;
        }

        // Without a product, name and image are null, price 0.0 and units 0.
        if (product != null) {
          productName = product.getName();
          productPrice = product.getUnitPriceValue();
          units = product.getQuantity();
          imageUrl = product.getImage();
        } else {
          units = 0;
          productPrice = 0.0;
          imageUrl = null;
          productName = null;
        }
        // For example a quantity of 5 gives "/5"; no product gives "/0".
        unitsText = "/" + units;
        // The units count fills the format argument of the confirm-unit warning string.
        confirmUnitMessage = confirmUnitLabel.getResources().getString(R.string.warning_text_confirm_unit, Integer.valueOf(units));
      } else {
        units = 0;
        confirmUnitMessage = null;
        productPrice = 0.0;
        product = null;
        imageUrl = null;
        productName = null;
        unitsText = null;
      }
      if ((dirtyFlags & 0xc800L) != 0) {
        LiveData textInputLive = null;
        if (viewModel != null) {
          // read viewModel.textInput
          textInputLive = viewModel.getQuantityInputLiveData();
        }
        updateLiveDataRegistration(11, textInputLive);

        if (textInputLive != null) {
          textInputValue = (String) textInputLive.getValue();
        } else {
          textInputValue = null;
        }
      } else {
        textInputValue = null;
      }
      // 0xe000 covers the primary-enabled field plus full refresh and view model change.
      if ((dirtyFlags & 0xe000L) != 0) {
        LiveData<Boolean> addEnabledLive = null;
        if (viewModel != null) {
          // read viewModel.addEnabled
          addEnabledLive = viewModel.getPrimaryEnabledLiveData();
        }
        updateLiveDataRegistration(13, addEnabledLive);

        addEnabled = ViewDataBinding.safeUnbox(addEnabledLive != null ? addEnabledLive.getValue() : null);
      } else {
        addEnabled = false;
      }
    } else {
      textInputValue = null;
      product = null;
      confirmUnitMessage = null;
      productName = null;
      countBackground = null;
      unitsText = null;
      selected = false;
      countColor = 0;
      buttonText = null;
      addEnabled = false;
      screenSearch = false;
      enableAddButton = false;
      productPrice = 0.0;
      screenLive = null;
      totalCount = null;
      priceCaptureLive = null;
      units = 0;
      priceCaptureVisible = false;
      priceValue = null;
      screenValue = null;
      priceCaptureValue = null;
      screenFound = false;
      stateText = null;
      imageUrl = null;
      totalLabelText = null;
      stateImage = 0;
    }
    // the screen is read here when only the selection changed
    if ((dirtyFlags & 0x20000000L) != 0) {
      // Falls back to the LiveData read above only when there is no view model.
      LiveData<WhimProductDetailViewModel.WhimScreen> screenLiveAgain = viewModel != null ? viewModel.getScreenLiveData() : screenLive;
      updateLiveDataRegistration(9, screenLiveAgain);

      if (screenLiveAgain != null) {
        screenValue = screenLiveAgain.getValue();
      }
      if (screenValue != null) {
        screenFound = screenValue.isFoundUnitsScreen();
      }
      if ((dirtyFlags & 0xc240L) != 0) {
        if (screenFound) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 0xc280L) != 0) {
        if (screenFound) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0xc200L) != 0) {
        dirtyFlags |= screenFound ? 0x2000000L : 0x1000000L;
      }
    }
    boolean discountVisible;
    // The discount layout shows only when selected and the screen is found-units; for example
    // selected true with another screen gives false.
    if ((dirtyFlags & 0xc202L) != 0 && selected) {
      discountVisible = screenFound;
    } else {
      discountVisible = false;
    }
    // the price capture flag is only needed when the screen is not in the found state
    if ((dirtyFlags & 0x10000L) != 0) {
      // Reached only when the screen is not found-units, since bottom visibility then depends on
      // this flag; a null LiveData keeps the value read earlier.
      LiveData<Boolean> priceCaptureLiveAgain = viewModel != null ? viewModel.getPrimaryVisibleLiveData() : priceCaptureLive;
      updateLiveDataRegistration(6, priceCaptureLiveAgain);

      priceCaptureVisible = ViewDataBinding.safeUnbox(priceCaptureLiveAgain != null ? priceCaptureLiveAgain.getValue() : priceCaptureValue);
      if ((dirtyFlags & 0xc040L) != 0) {
        dirtyFlags |= priceCaptureVisible ? 0x800000L : 0x400000L;
      }
    }
    boolean removeVisible;
    // Read only when the screen is not found-units, since price layout visibility then uses it.
    if ((dirtyFlags & 0x100000L) != 0) {
      LiveData<Boolean> removeVisibleLive = null;
      if (viewModel != null) {
        // read viewModel.removeVisible
        removeVisibleLive = viewModel.getRemoveVisibleLiveData();
      }
      updateLiveDataRegistration(7, removeVisibleLive);

      removeVisible = ViewDataBinding.safeUnbox(removeVisibleLive != null ? removeVisibleLive.getValue() : null);
    } else {
      removeVisible = false;
    }
    long foundFlags = dirtyFlags & 0xc200L;
    boolean foundVisible;
    if (foundFlags != 0) {
      foundVisible = screenFound ? true : screenFound;
    } else {
      foundVisible = false;
    }
    long bottomFlags = dirtyFlags & 0xc240L;
    boolean bottomVisible;
    if (bottomFlags != 0) {
      // For example found-units gives true; any other screen takes the primary-visible flag.
      bottomVisible = screenFound ? true : priceCaptureVisible;
    } else {
      bottomVisible = false;
    }
    long priceFlags = dirtyFlags & 0xc280L;
    boolean priceLayoutVisible;
    if (priceFlags != 0) {
      // For example found-units gives true; any other screen takes the remove-visible flag.
      priceLayoutVisible = screenFound ? true : removeVisible;
    } else {
      priceLayoutVisible = false;
    }

    if ((dirtyFlags & 0xc004L) != 0) {
      this.primaryButton.setEnabled(enableAddButton);
    }
    // Listeners and the text watcher are installed only on a full refresh, as they depend on no
    // data.
    if ((dirtyFlags & 0x8000L) != 0) {
      ViewBinding.setSingleClickListener(this.primaryButton, secondClickListener);
      ViewBinding.setSingleClickListener(this.secondaryButton, firstClickListener);
      // Only the after-change callback is set, so it runs once per edit of amountInput.
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, textCallback);
    }
    if ((dirtyFlags & 0xc020L) != 0) {
      TextViewBindingAdapter.setText(this.primaryButton, buttonText);
    }
    if ((dirtyFlags & 0xe000L) != 0) {
      ViewBinding.setVisibleIf(this.secondaryButton, addEnabled);
    }
    if ((dirtyFlags & 0xd000L) != 0) {
      this.countInput.setTextColor(countColor);
    }
    if ((dirtyFlags & 0xc800L) != 0) {
      TextViewBindingAdapter.setText(this.amountInput, textInputValue);
    }
    if ((dirtyFlags & 0xc400L) != 0) {
      ImageBindings.setPrice(this.amountInput, productPrice);
      // productImage shows a camera drawable as placeholder while no image URL is loaded; the
      // thumbnail gets no placeholder.
      ImageBindings.loadImageFull(this.productImage, imageUrl, AppCompatResources.getDrawable(productImage.getContext(), R.drawable.ic_whim_camera_mid), null, null, false);
      ImageBindings.loadImageFull(this.productThumbnail, imageUrl, null, null, null, false);
      TextViewBindingAdapter.setText(this.confirmUnitLabel, confirmUnitMessage);
      TextViewBindingAdapter.setText(this.unitsLabel, unitsText);
      StatusTextStyler.setQuantityAndName(this.quantityNameLabel, productName, units);
      TextViewBindingAdapter.setText(this.productNameLabel, productName);
      DetailProductBinding.setPriceText(this.priceDetailLabel, product);
    }
    // Screen bits changing updates all screen-dependent visibilities together.
    if (foundFlags != 0) {
      ViewBinding.setVisibleIf(productImage, screenSearch);
      ViewBinding.setVisibleIf(foundLayout, screenFound);
      ViewBinding.setVisibleIf(countLayout, foundVisible);
      ViewBinding.setVisibleIf(amountLayout, screenFound);
      ViewBinding.setVisibleIf(amountLabel, screenFound);
      ViewBinding.setVisibleIf(quantityNameLabel, screenSearch);
      ViewBinding.setVisibleIf(totalPriceLabel, screenFound);
      ViewBinding.setVisibleIf(foundLabel, screenFound);
    }
    if ((dirtyFlags & 0xc002L) != 0) {
      ViewBindingAdapter.setBackground(this.countLayout, countBackground);
    }
    if ((dirtyFlags & 0xc202L) != 0) {
      ViewBinding.setVisibleIf(layoutDiscount, discountVisible);
    }
    if (priceFlags != 0) {
      ViewBinding.setVisibleIf(layoutPrice, priceLayoutVisible);
      ViewBinding.setVisibleIf(divider, priceLayoutVisible);
    }
    if ((dirtyFlags & 0xc001L) != 0) {
      // Loads the state icon from a resource id only; the URL argument is null.
      ImageBindings.loadImage(this.imageIcon, null, 0, stateImage);
    }
    if (bottomFlags != 0) {
      ViewBinding.setVisibleIf(layoutBottom, bottomVisible);
    }
    if ((dirtyFlags & 0xc040L) != 0) {
      TextViewBindingAdapter.setText(this.textTotal, totalLabelText);
      ViewBinding.setVisibleIf(priceDetailLabel, priceCaptureVisible);
    }
    if ((dirtyFlags & 0xc100L) != 0) {
      ImageBindings.setHtmlText(this.stateLabel, stateText);
    }
    if ((dirtyFlags & 0xd010L) != 0) {
      // Price and units may each be null here when no view model or value exists.
      StatusTextStyler.setTotalPrice(this.totalPriceLabel, priceValue, totalCount);
    }
    // Always run, so a toolbar-only change still updates the included toolbar.
    ViewDataBinding.executeBindingsOn(layoutToolbar);
  }
}

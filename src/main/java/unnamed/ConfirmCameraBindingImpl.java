/*
 * Keeps the views of a camera confirmation screen in step with a ConfirmCameraViewModel. Change
 * callbacks and bindViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the LiveData whose own bit (or
 * the view-model or full-rebind bit) is set, and re-registers each one in its slot. It then pushes
 * the values into the views through the ViewBinding, ImageBindings and HintBindings helpers. Two
 * included layouts receive the lifecycle owner, invalidation and execution from this class, and
 * one click listener routes taps on titleText to the view model's clearPhoto.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.AddWhimModel;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import com.valvavan.storekeeper.R;

/**
 * Implements ClickCallback so that the single ClickHandler created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ConfirmCameraBindingImpl extends ConfirmCameraBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 23 slots match the array size passed to mapBindings; slot 1, the LinearLayout, hosts the
    // two included layouts, which are placed in slots 15 and 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, new String[]{"layout_label_example", "layout_quality_product_tip"},
        new int[]{15, 16},
        new int[]{R.layout.layout_label_example, R.layout.layout_quality_product_tip});
    // These views have ids but no binding expressions; mapBindings puts them in slots 17 to 22 so
    // the constructor can hand them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.imageView_menu, 18);
    sViewsWithIds.put(R.id.textView_menu, 19);
    sViewsWithIds.put(R.id.imageView_image_preview, 20);
    sViewsWithIds.put(R.id.linearLayout_bottom_buttons, 21);
    sViewsWithIds.put(R.id.linearLayoutButtonContainer, 22);
  }

  /**
   * Kept in this class rather than the base class; it is shown and hidden by the same retake flag
   * as titleText.
   */
  private final ConstraintLayout boundConstraintLayout;

  /**
   * Built once in the constructor and attached only on a full rebind; it reads mViewModel at click
   * time, so a new view model needs no new listener.
   */
  private final View.OnClickListener mCallback;

  // Bits 0-16: LiveData slots, 0x20000: view model, 0x40000: full rebind,
  // 0x80000/0x100000: add-whim flow off/on, 0x200000/0x400000: product model absent/present
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree and fills a 23-entry array, which the private constructor
   * unpacks by index.
   */
  public ConfirmCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ConfirmCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 17 is the number of observed slots, ids 0 to 16, handled in onFieldChange. Every array index
    // here must agree with the slots set up by sIncludes and sViewsWithIds.
    super(bindingComponent, root, 17,
        (Button) bindings[13],
        (Button) bindings[12],
        (TextView) bindings[14],
        (Button) bindings[11],
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[20],
        (ImageView) bindings[18],
        (ImageView) bindings[6],
        (ImageView) bindings[4],
        (RelativeLayout) bindings[10],
        (LayoutLabelExampleBinding) bindings[15],
        (RelativeLayout) bindings[5],
        (LinearLayout) bindings[1],
        (ImageHeaderBinding) bindings[16],
        (RelativeLayout) bindings[2],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[22],
        (ValvavanCameraView) bindings[9],
        (TextView) bindings[19],
        (TextView) bindings[7],
        (TextView) bindings[3],
        (Toolbar) bindings[17]);
    // Clears the layout tags that mapBindings used to locate each bound view.
    this.buttonRetry.setTag(null);
    this.buttonConfirm.setTag(null);
    this.titleText.setTag(null);
    this.buttonTakePhoto.setTag(null);
    this.rootLayout.setTag(null);
    this.previewImage.setTag(null);
    this.overlayImage.setTag(null);
    this.cameraContainer.setTag(null);
    // Registers the included layout as a child of this binding; the same is done for topBarBinding
    // below.
    setContainedBinding(this.layoutLabelExample);
    this.bottomContainer.setTag(null);
    this.actionBar.setTag(null);
    setContainedBinding(this.topBarBinding);
    this.progressContainer.setTag(null);
    this.boundConstraintLayout = (ConstraintLayout) bindings[8];
    this.boundConstraintLayout.setTag(null);
    this.cameraView.setTag(null);
    this.hintText.setTag(null);
    this.counterText.setTag(null);
    // Tags the root view with this binding so the binding can be found again from the view.
    setRootTag(root);
    // listeners
    this.mCallback = new ClickHandler(this, 1);
    // Replaces the -1 that mDirtyFlags starts with by the full-rebind bit alone, and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the read of mDirtyFlags is locked; the included bindings are then asked in turn, and
    // either of them having pending work also counts.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutLabelExample.hasPendingBindings()) {
      return true;
    }
    if (topBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 0x40000 is part of every mask in executeBindings and
      // on its own makes every value be re-read.
      mDirtyFlags = 0x40000L;
    }
    // The children are invalidated too; their own pass runs through executeBindingsOn at the end
    // of executeBindings.
    layoutLabelExample.invalidateAll();
    topBarBinding.invalidateAll();
    requestRebind();
  }

  // Field id 0 means that the whole observed object changed
  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Slot n sets dirty bit 1 << n; for example, slot 11 (add-whim) sets 0x800. Returning true
    // tells the base class that a rebind is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeDismissEvent((LiveData<Boolean>) object, fieldId);
    case 1:
        return onChangeQuantity((LiveData<Integer>) object, fieldId);
    case 2:
        return onChangeSuccess((LiveData<Boolean>) object, fieldId);
    case 3:
        // Slots 3 and 4 are typed as the two included bindings; their bits 0x8 and 0x10 are left
        // out of the 0x7ffe7 test in executeBindings, so they cause no re-read of view-model
        // values.
        return onFirstModelChanged((LayoutLabelExampleBinding) object, fieldId);
    case 4:
        return onSecondModelChanged((ImageHeaderBinding) object, fieldId);
    case 5:
        return onChangeInfoVisible((LiveData<Boolean>) object, fieldId);
    case 6:
        return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
    case 7:
        return onChangePhotoActionVisible((LiveData<Boolean>) object, fieldId);
    case 8:
        return onChangeTitleText((LiveData<String>) object, fieldId);
    case 9:
        return onChangeCameraVisible((LiveData<Boolean>) object, fieldId);
    case 10:
        return onChangePhotoHintVisible((LiveData<Boolean>) object, fieldId);
    case 11:
        return onChangeAddWhimLive((LiveData<AddWhimModel>) object, fieldId);
    case 12:
        return onChangeRetakeVisible((LiveData<Boolean>) object, fieldId);
    case 13:
        return onChangeProductName((LiveData<String>) object, fieldId);
    case 14:
        return onChangeStartedVisible((LiveData<Boolean>) object, fieldId);
    case 15:
        return onChangePhotoPreviewVisible((LiveData<Boolean>) object, fieldId);
    case 16:
        return onChangeProductModel((LiveData<ProductModel>) object, fieldId);
      default:
        break;
    }
    return false;
  }

  private boolean onChangeDismissEvent(LiveData<Boolean> object, int fieldId) {
    // Like every handler below, this records the change only when fieldId is 0; any other field id
    // leaves mDirtyFlags untouched and asks for no rebind.
    switch (fieldId) {
      case 0:
        {
          // Locked because change callbacks and executeBindings both read and modify mDirtyFlags.
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeQuantity(LiveData<Integer> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeSuccess(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onFirstModelChanged(LayoutLabelExampleBinding object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onSecondModelChanged(ImageHeaderBinding object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
    }
    return false;
  }
  /**
   * Bit 0x20 also re-reads the product model through mask 0x70820, because bindProduct needs both
   * values.
   */
  private boolean onChangeInfoVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeSubmitEnabled(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x40L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangePhotoActionVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x80L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeTitleText(LiveData<String> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x100L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeCameraVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x200L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangePhotoHintVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x400L;
          }
          return true;
        }
    }
    return false;
  }
  /**
   * Bit 0x800 is also in mask 0x70820, so an add-whim change re-reads the product model and
   * re-decides bottom-container visibility.
   */
  private boolean onChangeAddWhimLive(LiveData<AddWhimModel> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x800L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeRetakeVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x1000L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeProductName(LiveData<String> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x2000L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeStartedVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x4000L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangePhotoPreviewVisible(LiveData<Boolean> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x8000L;
          }
          return true;
        }
    }
    return false;
  }
  /**
   * Bit 0x10000 is in every 0x70000-based mask, so a new product also recomputes the placeholder,
   * the preview image, the product hint and the bottom container.
   */
  private boolean onChangeProductModel(LiveData<ProductModel> object, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x10000L;
          }
          return true;
        }
    }
    return false;
  }

  /**
   * Passes the owner on to both included bindings so that their LiveData are observed under the
   * same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutLabelExample.setLifecycleOwner(lifecycleOwner);
    this.topBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits in one locked step; a change that arrives during the pass sets
    // fresh bits for a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every getter in this pass is called on the same view-model reference.
    ConfirmCameraViewModel cameraView = mViewModel;
    // These defaults stand when the view model or a LiveData value is null; safeUnbox turns a null
    // Boolean into false and a null Integer into 0.
    boolean dismissEventValue = false;
    int quantityValue = 0;
    boolean successValue = false;
    Drawable previewPlaceholder = null;
    boolean infoVisibleValue = false;
    boolean submitEnabledValue = false;
    boolean photoActionVisibleValue = false;
    String titleTextTitleTextValue = null;
    boolean cameraVisibleValue = false;
    boolean photoHintVisibleValue = false;
    LiveData<AddWhimModel> addWhimLive = null;
    AddWhimModel addWhimValue = null;
    boolean retakeVisibleValue = false;
    String productNameLiveValue = null;
    boolean startedVisibleValue = false;
    boolean photoPreviewVisibleValue = false;
    ProductModel productModelValue = null;
    boolean hasProductModel = false;
    String productImage = null;

    // 0x7ffe7 covers bits 0 to 18 except 0x8 and 0x10. Each inner mask is the value's own bit plus
    // 0x60000 (view model replaced or full rebind); for example, with only 0x200 dirty, just the
    // camera-visibility block runs.
    if ((dirtyFlags & 0x7ffe7L) != 0) {
      if ((dirtyFlags & 0x60001L) != 0) {
        LiveData<Boolean> dismissEvent = cameraView != null ? cameraView.getDismissEvent() : null;
        // Registering in slot 0 routes later changes of this LiveData to onChangeDismissEvent;
        // when there is no view model, null is passed and the slot's registration is cleared.
        updateLiveDataRegistration(0, dismissEvent);
        dismissEventValue = ViewDataBinding.safeUnbox(dismissEvent != null ? dismissEvent.getValue() : null);
      }
      if ((dirtyFlags & 0x60002L) != 0) {
        LiveData<Integer> quantityLive = cameraView != null ? cameraView.getQuantityLive() : null;
        updateLiveDataRegistration(1, quantityLive);
        quantityValue = ViewDataBinding.safeUnbox(quantityLive != null ? quantityLive.getValue() : null);
      }
      if ((dirtyFlags & 0x60004L) != 0) {
        LiveData<Boolean> successLive = cameraView != null ? cameraView.getSuccessLive() : null;
        updateLiveDataRegistration(2, successLive);
        successValue = ViewDataBinding.safeUnbox(successLive != null ? successLive.getValue() : null);
      }
      // Not a LiveData, so nothing is registered for it; it is re-read on a view-model change, a
      // full rebind or a product change, and it picks the drawable that becomes previewImage's
      // placeholder.
      if ((dirtyFlags & 0x70000L) != 0) {
        boolean isAddWhimFlow = cameraView != null ? cameraView.isAddWhimFlow() : false;
        dirtyFlags |= isAddWhimFlow ? 0x100000L : 0x80000L;
        previewPlaceholder = AppCompatResources.getDrawable(previewImage.getContext(),
            isAddWhimFlow ? R.drawable.ic_cerrar : R.drawable.ic_menu_black);
      }
      if ((dirtyFlags & 0x70020L) != 0) {
        LiveData<Boolean> infoVisible = cameraView != null ? cameraView.getInfoVisible() : null;
        updateLiveDataRegistration(5, infoVisible);
        infoVisibleValue = ViewDataBinding.safeUnbox(infoVisible != null ? infoVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x60040L) != 0) {
        LiveData<Boolean> submitEnabled = cameraView != null ? cameraView.getSubmitEnabled() : null;
        updateLiveDataRegistration(6, submitEnabled);
        submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x60080L) != 0) {
        LiveData<Boolean> photoActionVisible = cameraView != null ? cameraView.getPhotoActionVisible() : null;
        updateLiveDataRegistration(7, photoActionVisible);
        photoActionVisibleValue = ViewDataBinding.safeUnbox(photoActionVisible != null ? photoActionVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x60100L) != 0) {
        LiveData<String> titleTextLive = cameraView != null ? cameraView.getTitleText() : null;
        updateLiveDataRegistration(8, titleTextLive);
        // Strings are not unboxed, so a missing view model or value leaves null here.
        titleTextTitleTextValue = titleTextLive != null ? titleTextLive.getValue() : null;
      }
      if ((dirtyFlags & 0x60200L) != 0) {
        LiveData<Boolean> cameraVisible = cameraView != null ? cameraView.getCameraVisible() : null;
        updateLiveDataRegistration(9, cameraVisible);
        cameraVisibleValue = ViewDataBinding.safeUnbox(cameraVisible != null ? cameraVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x60400L) != 0) {
        LiveData<Boolean> photoHintVisible = cameraView != null ? cameraView.getPhotoHintVisible() : null;
        updateLiveDataRegistration(10, photoHintVisible);
        photoHintVisibleValue = ViewDataBinding.safeUnbox(photoHintVisible != null ? photoHintVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x60800L) != 0) {
        // Stored in the outer variable because the absent-product path after this block may reuse
        // it.
        addWhimLive = cameraView != null ? cameraView.getAddWhimLive() : null;
        updateLiveDataRegistration(11, addWhimLive);
        addWhimValue = addWhimLive != null ? addWhimLive.getValue() : null;
      }
      if ((dirtyFlags & 0x61000L) != 0) {
        LiveData<Boolean> retakeVisible = cameraView != null ? cameraView.getRetakeVisible() : null;
        updateLiveDataRegistration(12, retakeVisible);
        retakeVisibleValue = ViewDataBinding.safeUnbox(retakeVisible != null ? retakeVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x62000L) != 0) {
        LiveData<String> productNameLive = cameraView != null ? cameraView.getProductNameLive() : null;
        updateLiveDataRegistration(13, productNameLive);
        productNameLiveValue = productNameLive != null ? productNameLive.getValue() : null;
      }
      if ((dirtyFlags & 0x64000L) != 0) {
        LiveData<Boolean> startedVisible = cameraView != null ? cameraView.getStartedVisible() : null;
        updateLiveDataRegistration(14, startedVisible);
        startedVisibleValue = ViewDataBinding.safeUnbox(startedVisible != null ? startedVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x68000L) != 0) {
        LiveData<Boolean> photoPreviewVisible = cameraView != null ? cameraView.getPhotoPreviewVisible() : null;
        updateLiveDataRegistration(15, photoPreviewVisible);
        photoPreviewVisibleValue = ViewDataBinding.safeUnbox(photoPreviewVisible != null ? photoPreviewVisible.getValue() : null);
      }
      // The added bits 0x800 and 0x20 exist because the bottom-container decision and bindProduct
      // both need the product value alongside the add-whim and info values.
      if ((dirtyFlags & 0x70820L) != 0) {
        LiveData<ProductModel> productModelLive = cameraView != null ? cameraView.getProductModelLive() : null;
        updateLiveDataRegistration(16, productModelLive);
        productModelValue = productModelLive != null ? productModelLive.getValue() : null;
        // Presence is only decided when the bottom container may change; the outcome is recorded
        // in the local flags as 0x400000 (present) or 0x200000 (absent).
        if ((dirtyFlags & 0x70800L) != 0) {
          hasProductModel = productModelValue != null;
          dirtyFlags |= hasProductModel ? 0x400000L : 0x200000L;
        }
        // Only previewImage uses the image, and it is redrawn under 0x70000; with no product,
        // loadImageFull receives null.
        if ((dirtyFlags & 0x70000L) != 0 && productModelValue != null) {
          productImage = productModelValue.getImage();
        }
      }
    }

    // Without a product model, the bottom container depends on the add-whim value
    boolean hasAddWhim = false;
    // Runs only after a product model was checked and found absent. The add-whim LiveData is
    // fetched and registered again because the earlier add-whim block may have been skipped, for
    // example when only 0x10000 was dirty.
    if ((dirtyFlags & 0x200000L) != 0) {
      if (cameraView != null) {
        addWhimLive = cameraView.getAddWhimLive();
      }
      updateLiveDataRegistration(11, addWhimLive);
      if (addWhimLive != null) {
        addWhimValue = addWhimLive.getValue();
      }
      hasAddWhim = addWhimValue != null;
    }
    long bottomContainerFlags = dirtyFlags & 0x70800L;
    // Example: no product and a non-null add-whim value gives true; no product and no add-whim
    // value gives false. When 0x70800 is clear, the false is never applied because the setter
    // below is skipped.
    boolean bottomContainerVisible = bottomContainerFlags != 0 ? (hasProductModel ? true : hasAddWhim) : false;

    // From here on, only views whose inputs were dirty are written; the text of buttonConfirm
    // comes from the title-text LiveData.
    if ((dirtyFlags & 0x60100L) != 0) {
      TextViewBindingAdapter.setText(this.buttonConfirm, titleTextTitleTextValue);
    }
    if ((dirtyFlags & 0x68000L) != 0) {
      ViewBinding.setVisibleIf(this.buttonRetry, photoPreviewVisibleValue);
    }
    if ((dirtyFlags & 0x60400L) != 0) {
      ViewBinding.setVisibleIf(this.buttonConfirm, photoHintVisibleValue);
    }
    if ((dirtyFlags & 0x40000L) != 0) {
      // Attached only on a full rebind, which includes the first pass after construction.
      ViewBinding.setSingleClickListener(this.titleText, mCallback);
    }
    if ((dirtyFlags & 0x61000L) != 0) {
      // Both views follow the same retake flag.
      ViewBinding.setVisibleIf(this.titleText, retakeVisibleValue);
      ViewBinding.setVisibleIf(this.boundConstraintLayout, retakeVisibleValue);
    }
    if ((dirtyFlags & 0x64000L) != 0) {
      ViewBinding.setVisibleIf(this.buttonTakePhoto, startedVisibleValue);
    }
    if ((dirtyFlags & 0x70000L) != 0) {
      // The placeholder and the image are both computed under 0x70000, so they are always
      // refreshed together.
      ImageBindings.loadImageFull(this.previewImage, productImage, previewPlaceholder, null, null, false);
    }
    if ((dirtyFlags & 0x60002L) != 0) {
      // quantityValue is 0 when the LiveData or its value is null.
      ImageBindings.setImageResourceTinted(this.overlayImage, quantityValue, 0);
    }
    if ((dirtyFlags & 0x60080L) != 0) {
      ViewBinding.setVisibleIf(this.cameraContainer, photoActionVisibleValue);
    }
    if ((dirtyFlags & 0x60001L) != 0) {
      // Included layouts are shown or hidden through their root views.
      ViewBinding.setVisibleIf(this.layoutLabelExample.getRoot(), dismissEventValue);
    }
    if (bottomContainerFlags != 0) {
      ViewBinding.setVisibleIf(this.bottomContainer, bottomContainerVisible);
    }
    if ((dirtyFlags & 0x60040L) != 0) {
      ViewBinding.setVisibleIf(this.topBarBinding.getRoot(), submitEnabledValue);
    }
    if ((dirtyFlags & 0x60004L) != 0) {
      ViewBinding.setVisibleIf(this.progressContainer, successValue);
    }
    if ((dirtyFlags & 0x60200L) != 0) {
      ViewBinding.setVisibleIf(this.cameraView, cameraVisibleValue);
    }
    if ((dirtyFlags & 0x60800L) != 0) {
      // bindAddWhim runs before bindProduct; when both masks match, as on a full rebind, both
      // write hintText in that order.
      HintBindings.bindAddWhim(this.hintText, addWhimValue);
    }
    if ((dirtyFlags & 0x70020L) != 0) {
      HintBindings.bindProduct(this.hintText, productModelValue, infoVisibleValue);
    }
    if ((dirtyFlags & 0x62000L) != 0) {
      ImageBindings.setHtmlText(this.counterText, productNameLiveValue);
    }
    // The included bindings run their own pending work at the end of every pass, whether or not
    // this binding's bits touched them.
    ViewDataBinding.executeBindingsOn(this.layoutLabelExample);
    ViewDataBinding.executeBindingsOn(this.topBarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 118 is accepted, the same id that bindViewModel notifies; any other id
    // returns false so the caller knows it was not handled.
    if (118 == variableId) {
      bindViewModel((ConfirmCameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindViewModel(ConfirmCameraViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20000 makes every block in executeBindings re-read and re-register its LiveData from
      // the new view model; with a null view model, every value falls back to its default.
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored because only one callback exists; if no view model is bound, the click
    // does nothing.
    ConfirmCameraViewModel cameraView = mViewModel;
    if (cameraView != null) {
      cameraView.clearPhoto();
    }
  }
}

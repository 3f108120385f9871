/*
 * Data binding for the courier activation screen: it pushes values from a CourierActivateViewModel
 * and its CourierProfileViewModel into a button, checkboxes, a switch and text views, and routes
 * clicks and checkbox changes back to the view model. Each observed LiveData or observable is
 * registered under a local field id from 0 to 14, and a change to field n sets dirty bit 1 << n
 * through onFieldChange. executeBindings then tests masks of these bits to refresh only the
 * affected views. Bit 0x8000 marks a new view model and 0x10000 a full rebind from invalidateAll;
 * the view-updating masks include both, while listener installation waits for 0x10000 alone.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel;
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class CourierActivateBinding2 extends FragmentBindingBase2 implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Click callback id 1, attached to the action view; it calls takeSelfie.
   */
  private final View.OnClickListener mClickListener1;
  
  /**
   * Click callback id 2, attached to the title view, which accepts clicks only while
   * titleClickable is true; it calls requestFaceMaskPhotoDialog.
   */
  private final View.OnClickListener mClickListener2;
  
  /**
   * Click callback id 3, attached to the activate button; it calls onActivateClicked.
   */
  private final View.OnClickListener mClickListener3;
  
  /**
   * Created on the first pass that has a view model and reused afterwards; bindModel points it at
   * the current model each time.
   */
  private CourierActivateCheckListener mListener;
  
  // Writes the switch state back to the profile's card-active value.
  private InverseBindingListener mCheckedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean checked = CourierActivateBinding2.this.strictSwitch.isChecked();
        boolean bool;
        // The chain stops silently when the view model, its profile model or the card-active
        // LiveData is null, so toggling the switch with no bound model changes nothing.
        CourierActivateViewModel courierActivateViewModel = CourierActivateBinding2.this.viewModel;
        if (courierActivateViewModel != null) {
          bool = true;
        } else {
          bool = false;
        } 
        if (bool) {
          CourierProfileViewModel courierProfileViewModel = courierActivateViewModel.getCourierProfileViewModel();
          if (courierProfileViewModel != null) {
            bool = true;
          } else {
            bool = false;
          } 
          if (bool) {
            MutableLiveData<Boolean> mutableLiveData = courierProfileViewModel.getCardActive();
            if (mutableLiveData != null) {
              bool = true;
            } else {
              bool = false;
            } 
            if (bool)
              mutableLiveData.setValue(checked); 
          } 
        } 
      }
    };
  
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10000 before
   * the first pass.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Bound view at slot 8; its visibility follows isButtonContainerVisible and is applied in the
   * 0x18000 step of executeBindings.
   */
  private final LinearLayout mButtonContainer;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.scroll_information, 12);
    sViewsWithIds.put(R.id.container_layout, 13);
    sViewsWithIds.put(R.id.textView_label_transport_type, 14);
    sViewsWithIds.put(R.id.recyclerView_transport_options, 15);
    sViewsWithIds.put(R.id.textView_dispersion_card, 16);
    sViewsWithIds.put(R.id.textView_label_information, 17);
    sViewsWithIds.put(R.id.container_terms_cond, 18);
    sViewsWithIds.put(R.id.textView_terms_cond, 19);
    sViewsWithIds.put(R.id.textView_additional_requirements, 20);
    sViewsWithIds.put(R.id.linearLayout_container_button, 21);
  }
  
  /**
   * 22 slots: index 0 is the root layout, 11 to 21 are the plain ids registered in the static
   * block, and the other indices are views found by their binding tags.
   */
  public CourierActivateBinding2(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds)); }
  
  private CourierActivateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 15 is the number of observable local field ids, 0-14, that onFieldChange dispatches.
    super(bindingComponent, view, 15, (Button)bindings[10], (AppCompatCheckBox)bindings[9], (AppCompatCheckBox)bindings[7], (LinearLayout)bindings[5], (ConstraintLayout)bindings[13], (RelativeLayout)bindings[0], (LinearLayout)bindings[18], (LinearLayout)bindings[21], (RecyclerView)bindings[15], (ScrollView)bindings[12], (SwitchCompat)bindings[6], (VectorCompatTextView)bindings[4], (TextView)bindings[20], (TextView)bindings[16], (TextView)bindings[3], (TextView)bindings[17], (TextView)bindings[14], (VectorCompatTextView)bindings[2], (TextView)bindings[19], (VectorCompatTextView)bindings[1], (Toolbar)bindings[11]);
    this.activateButton.setTag(null);
    this.termsCheckBox.setTag(null);
    this.strictCheckBox.setTag(null);
    this.cardReceivedLayout.setTag(null);
    this.formContainer.setTag(null);
    this.mButtonContainer = (LinearLayout)bindings[8];
    this.mButtonContainer.setTag(null);
    this.strictSwitch.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.actionView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(view);
    // Source ids 1 to 3 are decoded in _internalCallbackOnClick; the listeners themselves are
    // attached to views only on the 0x10000 pass.
    this.mClickListener1 = new ClickHandler(this, 1);
    this.mClickListener2 = new ClickHandler(this, 2);
    this.mClickListener3 = new ClickHandler(this, 3);
    invalidateAll();
  }
  
  /**
   * Field 11 observes getNeedSelfie a second time, registered in the 0x18800 step; its bit 0x800
   * re-reads the value that sets the action view's active state.
   */
  private boolean onChangeSwitchEnabled(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x800L;
      return true;
    } 
  }
  
  /**
   * Field 8 observes getFormEnabled; bit 0x100 refreshes the form container's visibility.
   */
  private boolean onChangeConfirmVisible(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
      return true;
    } 
  }
  
  /**
   * Field 3 observes getCheckboxChecked; bit 0x8 re-evaluates the activate button's inputs.
   */
  private boolean onChangeCheckboxChecked(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  /**
   * Field 14 observes isFaceMaskValid; bit 0x4000 refreshes the activate button and the strict
   * checkbox's checked state.
   */
  private boolean onChangeCourierValid(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
      return true;
    } 
  }
  
  /**
   * Field 7 observes getLoading; bit 0x80 feeds only the activate button's state.
   */
  private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    } 
  }
  
  /**
   * Field 13 observes the profile view model itself; bit 0x2000 re-fetches it and re-reads its
   * confirmed, card-active, face-mask-requested and card-received LiveData.
   */
  private boolean onChangeProfileModel(CourierProfileViewModel profileModel, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
      return true;
    } 
  }
  
  /**
   * Field 4 observes the profile's getCardActive, the same LiveData the switch writes to; bit 0x10
   * re-checks the strict switch.
   */
  private boolean onChangeTransportAllowed(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  /**
   * Field 12 observes the profile's getCardReceived; bit 0x1000 refreshes the card-received layout
   * and the description view's visibility.
   */
  private boolean onChangeSubtitle(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1000L;
      return true;
    } 
  }
  
  /**
   * Field 0 observes the profile's getConfirmed; bit 0x1 refreshes the title view's active state
   * and whether it can be clicked.
   */
  private boolean onChangeTitleState(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  /**
   * Field 10 observes the profile's getFaceMaskRequested; bit 0x400 drives title visibility, title
   * clickability and description visibility, and picks which deferred read runs in
   * executeBindings.
   */
  private boolean onChangeErrorVisible(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
      return true;
    } 
  }
  
  /**
   * Field 2 observes getIdentityVerification; bit 0x4 affects the activate button and the
   * visibility of the action and subtitle views.
   */
  private boolean onChangeVerificationModel(LiveData<IdentityVerificationModel> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  /**
   * Field 6 observes the same identity LiveData as field 2; bit 0x40 refreshes only the subtitle
   * text.
   */
  private boolean onChangeIdentityModel(LiveData<IdentityVerificationModel> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
      return true;
    } 
  }
  
  /**
   * Field 9 observes getGlovesRequired; bit 0x200 switches the title view's text.
   */
  private boolean onChangeEnabledState(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
      return true;
    } 
  }
  
  /**
   * Field 5 observes getTermsAccepted; bit 0x20 refreshes the activate button and the terms
   * checkbox.
   */
  private boolean onChangeActionVisible(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  /**
   * Field 1 observes getNeedSelfie; bit 0x2 affects the activate button and the action view's
   * visibility.
   */
  private boolean onChangeDescriptionVisible(LiveData<Boolean> liveData, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10000 is the full-rebind bit: besides refreshing every view, it is the only bit that
      // installs the click and inverse listeners, so those are set once per invalidateAll and not
      // on each model change.
      this.mDirtyFlags = 65536L;
    } 
    requestRebind();
  }
  
  /**
   * localFieldId n matches the object registered under n in executeBindings. Each handler accepts
   * only fieldId 0, which is what a LiveData change reports; any other property id from the
   * profile model returns false and schedules no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 14:
        return onChangeCourierValid((MutableLiveData)object, fieldId);
      case 13:
        return onChangeProfileModel((CourierProfileViewModel)object, fieldId);
      case 12:
        return onChangeSubtitle((MutableLiveData)object, fieldId);
      case 11:
        return onChangeSwitchEnabled((LiveData)object, fieldId);
      case 10:
        return onChangeErrorVisible((MutableLiveData)object, fieldId);
      case 9:
        return onChangeEnabledState((LiveData)object, fieldId);
      case 8:
        return onChangeConfirmVisible((LiveData)object, fieldId);
      case 7:
        return onChangeLoading((LiveData)object, fieldId);
      case 6:
        return onChangeIdentityModel((LiveData)object, fieldId);
      case 5:
        return onChangeActionVisible((LiveData)object, fieldId);
      case 4:
        return onChangeTransportAllowed((MutableLiveData)object, fieldId);
      case 3:
        return onChangeCheckboxChecked((LiveData)object, fieldId);
      case 2:
        return onChangeVerificationModel((LiveData)object, fieldId);
      case 1:
        return onChangeDescriptionVisible((LiveData)object, fieldId);
      case 0:
        break;
    } 
    return onChangeTitleState((MutableLiveData)object, fieldId);
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean bool = false;
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3)
          return; 
        CourierActivateViewModel courierActivateViewModel = this.viewModel;
        if (courierActivateViewModel != null)
          bool = true; 
        if (bool)
          courierActivateViewModel.onActivateClicked(); 
        return;
      } 
      CourierActivateViewModel courierActivateViewModel = this.viewModel;
      if (courierActivateViewModel != null)
        bool = true; 
      if (bool)
        courierActivateViewModel.requestFaceMaskPhotoDialog(); 
      return;
    } 
    CourierActivateViewModel courierActivateViewModel = this.viewModel;
    if (courierActivateViewModel != null)
      bool = true; 
    if (bool)
      courierActivateViewModel.takeSelfie(); 
  }
  
  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean bool = true;
    // 118 is the variable id that setViewModel also notifies; any other id is refused with false.
    if (118 == variableId) {
      setViewModel((CourierActivateViewModel)object);
      return bool;
    } 
    return false;
  }
  
  @Override
  public void setViewModel(CourierActivateViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      // 0x8000 is in every value-driven mask, so the next pass re-reads each LiveData from the new
      // model, and updateLiveDataRegistration moves the observers off the old model's LiveData.
      this.mDirtyFlags |= 0x8000L;
    } 
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so changes that arrive while views are being updated set
    // fresh bits and schedule another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CourierActivateViewModel model = this.viewModel;
    Boolean titleStateValue;
    LiveData titleStateData;
    CourierProfileViewModel profileModel;
    Boolean subtitleStateValue;
    boolean cardActive;
    boolean identityMissing;
    LiveData subtitleStateData;
    boolean descriptionVisible;
    boolean buttonContainerVisible;
    String identityText;
    IdentityVerificationModel identityModel;
    boolean loading;
    boolean checkboxChecked;
    boolean termsAccepted;
    boolean identityPresent;
    boolean actionEnabled;
    boolean subtitleState;
    boolean errorVisible;
    boolean courierValid;
    boolean titleState;
    CourierActivateCheckListener checkListener;
    String faceMaskText;
    boolean confirmVisible;
    if ((dirtyFlags & 0x1ffffL) != 0L) {
      // Inputs for the activate button: need-selfie, identity, checkbox, terms, loading and
      // face-mask-valid, plus the plain isButtonContainerVisible getter, which has no registration
      // and is re-read only when one of these bits is set.
      if ((dirtyFlags & 0x1c0aeL) != 0L) {
        LiveData<Boolean> descriptionData;
        LiveData<IdentityVerificationModel> identityData;
        LiveData<Boolean> checkboxData;
        LiveData<Boolean> termsData;
        LiveData<Boolean> loadingData;
        LiveData courierValidData;
        if (model != null) {
          descriptionData = model.getNeedSelfie();
          identityData = model.getIdentityVerification();
          checkboxData = model.getCheckboxChecked();
          termsData = model.getTermsAccepted();
          loadingData = model.getLoading();
          buttonContainerVisible = model.isButtonContainerVisible();
          courierValidData = model.isFaceMaskValid();
        } else {
          descriptionData = null;
          identityData = null;
          loadingData = null;
          termsData = null;
          checkboxData = null;
          courierValidData = null;
          buttonContainerVisible = false;
        } 
        updateLiveDataRegistration(1, descriptionData);
        updateLiveDataRegistration(2, identityData);
        updateLiveDataRegistration(3, checkboxData);
        updateLiveDataRegistration(5, termsData);
        updateLiveDataRegistration(7, loadingData);
        updateLiveDataRegistration(14, courierValidData);
        Boolean descriptionValue = (descriptionData != null) ? descriptionData.getValue() : null;
        if (identityData != null) {
          identityModel = identityData.getValue();
        } else {
          identityModel = null;
        } 
        Boolean checkboxValue = (checkboxData != null) ? checkboxData.getValue() : null;
        Boolean termsValue = (termsData != null) ? termsData.getValue() : null;
        Boolean loadingValue = (loadingData != null) ? loadingData.getValue() : null;
        Boolean courierValidValue = (courierValidData != null) ? (Boolean)courierValidData.getValue() : null;
        // safeUnbox maps a null value or a missing LiveData to false, so with no model every flag
        // here is false.
        descriptionVisible = ViewDataBinding.safeUnbox(descriptionValue);
        checkboxChecked = ViewDataBinding.safeUnbox(checkboxValue);
        termsAccepted = ViewDataBinding.safeUnbox(termsValue);
        loading = ViewDataBinding.safeUnbox(loadingValue);
        courierValid = ViewDataBinding.safeUnbox(courierValidValue);
        long identityChangeFlags = dirtyFlags & 0x1800cL;
        if (identityChangeFlags != 0L) {
          identityMissing = (identityModel == null);
          if (identityChangeFlags != 0L)
            dirtyFlags |= identityMissing ? 4194304L : 2097152L; 
        } else {
          identityMissing = false;
        } 
        // The subtitle view is shown only when an identity model exists; with no view model it
        // stays hidden.
        if ((dirtyFlags & 0x18004L) != 0L && identityModel != null) {
          identityPresent = true;
        } else {
          identityPresent = false;
        } 
      } else {
        descriptionVisible = false;
        identityModel = null;
        loading = false;
        termsAccepted = false;
        checkboxChecked = false;
        courierValid = false;
        identityPresent = false;
        buttonContainerVisible = false;
        identityMissing = false;
      } 
      // Field 6 reads the same identity LiveData as field 2 but drives only the subtitle text,
      // taken from getType; a null model gives null text.
      if ((dirtyFlags & 0x18040L) != 0L) {
        LiveData<IdentityVerificationModel> identityData;
        if (model != null) {
          identityData = model.getIdentityVerification();
        } else {
          identityData = null;
        } 
        updateLiveDataRegistration(6, identityData);
        IdentityVerificationModel verificationModel;
        if (identityData != null) {
          verificationModel = identityData.getValue();
        } else {
          verificationModel = null;
        } 
        if (verificationModel != null) {
          identityText = verificationModel.getType();
        } else {
          identityText = null;
        } 
      } else {
        identityText = null;
      } 
      if ((dirtyFlags & 0x18100L) != 0L) {
        LiveData<Boolean> confirmData;
        if (model != null) {
          confirmData = model.getFormEnabled();
        } else {
          confirmData = null;
        } 
        updateLiveDataRegistration(8, confirmData);
        confirmVisible = ViewDataBinding.safeUnbox((confirmData != null) ? confirmData.getValue() : null);
      } else {
        confirmVisible = false;
      } 
      long glovesChangeFlags = dirtyFlags & 0x18200L;
      if (glovesChangeFlags != 0L) {
        LiveData<Boolean> glovesData;
        if (model != null) {
          glovesData = model.getGlovesRequired();
        } else {
          glovesData = null;
        } 
        updateLiveDataRegistration(9, glovesData);
        boolean glovesRequired = ViewDataBinding.safeUnbox((glovesData != null) ? glovesData.getValue() : null);
        if (glovesChangeFlags != 0L)
          dirtyFlags |= glovesRequired ? 16777216L : 8388608L; 
        Resources resources;
        int textId;
        // Example: gloves required true loads R.string.copy_face_mask_gloves and false loads
        // R.string.copy_face_mask, both through the title view's resources.
        if (glovesRequired) {
          resources = this.titleView.getResources();
          textId = R.string.copy_face_mask_gloves;
        } else {
          resources = this.titleView.getResources();
          textId = R.string.copy_face_mask;
        } 
        faceMaskText = resources.getString(textId);
      } else {
        faceMaskText = null;
      } 
      // Because getNeedSelfie is registered under both field 1 and field 11, one change to it sets
      // 0x2 and 0x800 together and updates the activate button and the action view in the same
      // pass.
      if ((dirtyFlags & 0x18800L) != 0L) {
        LiveData<Boolean> descriptionData;
        if (model != null) {
          descriptionData = model.getNeedSelfie();
        } else {
          descriptionData = null;
        } 
        updateLiveDataRegistration(11, descriptionData);
        actionEnabled = ViewDataBinding.safeUnbox((descriptionData != null) ? descriptionData.getValue() : null);
      } else {
        actionEnabled = false;
      } 
      // Runs only with a non-null model, so bindModel returns the listener itself here; with no
      // model checkListener is null and both checkboxes lose their listener in the 0x18000 step.
      if ((dirtyFlags & 0x18000L) != 0L && model != null) {
        CourierActivateCheckListener listener = this.mListener;
        if (listener == null) {
          listener = new CourierActivateCheckListener();
          this.mListener = listener;
        } 
        checkListener = listener.bindModel(model);
      } else {
        checkListener = null;
      } 
      // The mask covers the profile bit and the profile field bits 0, 4, 10 and 12. The profile is
      // re-registered as field 13, so a whole-object change it notifies sets 0x2000 and repeats
      // these reads.
      if ((dirtyFlags & 0x1b411L) != 0L) {
        if (model != null) {
          profileModel = model.getCourierProfileViewModel();
        } else {
          profileModel = null;
        } 
        updateRegistration(13, profileModel);
        if ((dirtyFlags & 0x1a001L) != 0L) {
          if (profileModel != null) {
            titleStateData = profileModel.getConfirmed();
          } else {
            titleStateData = null;
          } 
          updateLiveDataRegistration(0, titleStateData);
          if (titleStateData != null) {
            titleStateValue = (Boolean)titleStateData.getValue();
          } else {
            titleStateValue = null;
          } 
          titleState = ViewDataBinding.safeUnbox(titleStateValue);
        } else {
          titleStateData = null;
          titleState = false;
          titleStateValue = null;
        } 
        if ((dirtyFlags & 0x1a010L) != 0L) {
          LiveData cardActiveData;
          if (profileModel != null) {
            cardActiveData = profileModel.getCardActive();
          } else {
            cardActiveData = null;
          } 
          updateLiveDataRegistration(4, cardActiveData);
          cardActive = ViewDataBinding.safeUnbox((cardActiveData != null) ? (Boolean)cardActiveData.getValue() : null);
        } else {
          cardActive = false;
        } 
        if ((dirtyFlags & 0x1b401L) != 0L) {
          LiveData errorData;
          if (profileModel != null) {
            errorData = profileModel.getFaceMaskRequested();
          } else {
            errorData = null;
          } 
          updateLiveDataRegistration(10, errorData);
          errorVisible = ViewDataBinding.safeUnbox((errorData != null) ? (Boolean)errorData.getValue() : null);
          // When the title inputs changed and the face-mask request is true, 0x40000 asks for
          // getConfirmed to be read below even if its own bits were clean; when the request is
          // false, clickability is already known and confirmed isn't needed.
          if ((dirtyFlags & 0x1a401L) != 0L) {
            if (errorVisible) {
              dirtyFlags |= 0x40000L;
            } else {
              dirtyFlags |= 0x20000L;
            } 
          } 
          // Likewise 0x80000 is set only when the request is false, because only then does
          // description visibility depend on getCardReceived.
          if ((dirtyFlags & 0x1b400L) != 0L) {
            if (errorVisible) {
              dirtyFlags |= 0x100000L;
            } else {
              dirtyFlags |= 0x80000L;
            } 
          } 
        } else {
          errorVisible = false;
        } 
        if ((dirtyFlags & 0x1b000L) != 0L) {
          if (profileModel != null) {
            subtitleStateData = profileModel.getCardReceived();
          } else {
            subtitleStateData = null;
          } 
          updateLiveDataRegistration(12, subtitleStateData);
          if (subtitleStateData != null) {
            subtitleStateValue = (Boolean)subtitleStateData.getValue();
          } else {
            subtitleStateValue = null;
          } 
          subtitleState = ViewDataBinding.safeUnbox(subtitleStateValue);
        } else {
          subtitleStateData = null;
          subtitleState = false;
          subtitleStateValue = null;
        } 
      } else {
        cardActive = false;
        errorVisible = false;
        subtitleStateValue = null;
        subtitleStateData = null;
        titleStateValue = null;
        titleStateData = null;
        titleState = false;
        profileModel = null;
        subtitleState = false;
      } 
    } else {
      cardActive = false;
      faceMaskText = null;
      errorVisible = false;
      actionEnabled = false;
      courierValid = false;
      termsAccepted = false;
      descriptionVisible = false;
      identityModel = null;
      loading = false;
      checkboxChecked = false;
      checkListener = null;
      confirmVisible = false;
      identityPresent = false;
      identityText = null;
      subtitleStateValue = null;
      subtitleStateData = null;
      buttonContainerVisible = false;
      titleStateValue = null;
      titleStateData = null;
      titleState = false;
      identityMissing = false;
      profileModel = null;
      subtitleState = false;
    } 
    boolean titleInactive;
    // Example: only field 10 changed (0x400) and the request is now true, so the 0x1a001 read
    // above was skipped; confirmed is fetched here, and a false value gives titleInactive true.
    if ((dirtyFlags & 0x40000L) != 0L) {
      LiveData titleData = (profileModel != null) ? profileModel.getConfirmed() : titleStateData;
      updateLiveDataRegistration(0, titleData);
      titleState = ViewDataBinding.safeUnbox((titleData != null) ? (Boolean)titleData.getValue() : titleStateValue);
      titleInactive = !titleState;
    } else {
      titleInactive = false;
    } 
    long identityFlags = dirtyFlags & 0x1800eL;
    // The selfie action view shows only when there is no identity model and the profile needs a
    // selfie. Example: null model and a selfie needed gives visible, a present model gives hidden.
    boolean actionVisible = (identityFlags != 0L) ? (identityModel == null ? descriptionVisible : false) : false;
    // Same fallback for the description: with only 0x400 dirty and the request false, the 0x1b000
    // read was skipped, so cardReceived is fetched here.
    if ((dirtyFlags & 0x80000L) != 0L) {
      LiveData subtitleData = (profileModel != null) ? profileModel.getCardReceived() : subtitleStateData;
      updateLiveDataRegistration(12, subtitleData);
      subtitleState = ViewDataBinding.safeUnbox((subtitleData != null) ? (Boolean)subtitleData.getValue() : subtitleStateValue);
    } 
    long titleClickFlags = dirtyFlags & 0x1a401L;
    boolean titleClickable;
    if (titleClickFlags != 0L) {
      // Clickable only when the face-mask request is true and confirmed is false; request true
      // with confirmed true gives false, as does any false request.
      titleClickable = !errorVisible ? false : titleInactive;
    } else {
      titleClickable = false;
    } 
    long descriptionFlags = dirtyFlags & 0x1b400L;
    boolean descriptionShown;
    if (descriptionFlags != 0L) {
      // Shown when the request is true or the card was received; both false hides it.
      descriptionShown = errorVisible ? true : subtitleState;
    } else {
      descriptionShown = false;
    } 
    // Installed only on a full rebind; setting a new view model keeps these listeners, which read
    // this.viewModel at the moment they fire.
    if ((dirtyFlags & 0x10000L) != 0L) {
      ViewBinding.setSingleClickListener(this.activateButton, this.mClickListener3);
      // Passing mCheckedCallback as the inverse listener makes switch toggles write to
      // getCardActive; the new value returns through field 4 and setChecked, which leaves the
      // switch alone when it already matches, so the round trip does not loop.
      CompoundButtonBindingAdapter.setListeners(this.strictSwitch, null, this.mCheckedCallback);
      ViewBinding.setSingleClickListener(this.actionView, this.mClickListener1);
    } 
    if ((dirtyFlags & 0x1c0aeL) != 0L)
      ActivateBindingAdapters.bindActivateButton(this.activateButton, courierValid, descriptionVisible, identityModel, loading, checkboxChecked, buttonContainerVisible, termsAccepted); 
    if ((0x18020L & dirtyFlags) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsAccepted); 
    if ((dirtyFlags & 0x18000L) != 0L) {
      // Both checkboxes share one listener that forwards the changed checkbox and its state to the
      // model's onCheckedChanged.
      CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, checkListener, null);
      CompoundButtonBindingAdapter.setListeners(this.strictCheckBox, checkListener, null);
      ViewBinding.setVisibleIf(this.mButtonContainer, buttonContainerVisible);
    } 
    // The strict checkbox mirrors isFaceMaskValid (bit 0x4000), not the terms value.
    if ((0x1c000L & dirtyFlags) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.strictCheckBox, courierValid); 
    if ((0x1b000L & dirtyFlags) != 0L)
      ViewBinding.setVisibleIf(this.cardReceivedLayout, subtitleState); 
    if ((dirtyFlags & 0x18100L) != 0L)
      ViewBinding.setVisibleIf(this.formContainer, confirmVisible); 
    if ((0x1a010L & dirtyFlags) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.strictSwitch, cardActive); 
    if ((dirtyFlags & 0x18200L) != 0L)
      TextViewBindingAdapter.setText(this.titleView, faceMaskText); 
    if ((0x1a001L & dirtyFlags) != 0L)
      ActivateBindingAdapters.setActive(this.titleView, titleState); 
    if ((0x1a400L & dirtyFlags) != 0L)
      ViewBinding.setVisibleIf(this.titleView, errorVisible); 
    // The listener stays attached; titleClickable only switches whether the view accepts clicks.
    if (titleClickFlags != 0L)
      ViewBindingAdapter.setOnClick(this.titleView, this.mClickListener2, titleClickable); 
    if (descriptionFlags != 0L)
      ViewBinding.setVisibleIf(this.descriptionView, descriptionShown); 
    if ((dirtyFlags & 0x18800L) != 0L)
      ActivateBindingAdapters.setActive(this.actionView, actionEnabled); 
    if (identityFlags != 0L)
      ViewBinding.setVisibleIf(this.actionView, actionVisible); 
    if ((0x18004L & dirtyFlags) != 0L)
      ViewBinding.setVisibleIf(this.subtitleView, identityPresent); 
    if ((dirtyFlags & 0x18040L) != 0L)
      ActivateBindingAdapters.setIdentityText(this.subtitleView, identityText); 
  }
  
  /**
   * Checked-change listener shared by the terms and strict checkboxes: bindModel stores the view
   * model and returns itself, or null when given null so the binding clears the listener;
   * onCheckedChanged hands the button and state to the model.
   */
  public static class CourierActivateCheckListener implements CompoundButton.OnCheckedChangeListener {
    private CourierActivateViewModel mModel;
    
    public CourierActivateCheckListener bindModel(CourierActivateViewModel model) {
      this.mModel = model;
      if (model == null)
        return null; 
      return this;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) { this.mModel.onCheckedChanged(button, isChecked); }
  }
  
}

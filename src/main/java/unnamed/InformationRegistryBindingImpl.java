/*
 * Binds a registration form to an InformationRegistryViewModel in both directions. executeBindings
 * copies the registry's observable fields into six input boxes, the subtitle and the submit button
 * state. Six InverseBindingListeners copy typed text back into those fields. Pending work is a
 * bitmask in dirtyFlags: each observed field sets its own bit through onFieldChange, bindViewModel
 * sets 0x100 and invalidateAll sets 0x200. executeBindings reads and clears the mask under the
 * lock, then updates only the views whose mask overlaps it; a submit click calls the model's
 * submitRegistration.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.InformationRegistry;
import com.valvavan.rennenia.ui.viewModels.registry.InformationRegistryViewModel;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.storekeeper.R;

public class InformationRegistryBindingImpl extends InformationRegistryBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   private final View.OnClickListener clickListener;
   /**
    * Copies the city box's text into the registry's plain field. If the model, the registry or the
    * field is missing, the text is dropped; the five listeners below follow the same pattern.
    */
   private InverseBindingListener cityInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.cityInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getObservablePlain();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Confirm-email box writes the second value field.
    */
   private InverseBindingListener confirmEmailInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.confirmEmailInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getSecondValue();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Email box writes the first value field.
    */
   private InverseBindingListener emailInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.emailInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getFirstValue();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Password box writes the fourth value field.
    */
   private InverseBindingListener passwordInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.passwordInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getFourthValue();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Phone box writes the third value field.
    */
   private InverseBindingListener phoneInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.phoneInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getThirdValue();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Confirm-password box writes the fifth value field.
    */
   private InverseBindingListener confirmPasswordInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = ValvavanInputOutlineBox.getText(InformationRegistryBindingImpl.this.confirmPasswordInput);
         InformationRegistryViewModel model = InformationRegistryBindingImpl.this.viewModel;
         if (model != null) {
            InformationRegistry registry = model.getInformationRegistry();
            if (registry != null) {
               ObservableField<String> field = registry.getFifthValue();
               if (field != null) {
                  field.set(text);
               }
            }
         }
      }
   };
   /**
    * Bits are 0x1 toolbar, 0x2 fifth value, 0x4 fourth, 0x8 first, 0x10 plain, 0x20 flag, 0x40
    * third, 0x80 second, 0x100 view model and 0x200 full rebind. Local field id n sets bit 1<<n,
    * so id 3 sets 0x8.
    */
   private long dirtyFlags;

   static {
      // The root view at index 0 includes the view_toolbar layout, bound at index 10 of the
      // 15-slot views array. sViewsWithIds places four id-only views at indices 11 to 14.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{10}, new int[]{R.layout.view_toolbar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.textView_writes_well, 11);
      viewsWithIds.put(R.id.linearLayout, 12);
      viewsWithIds.put(R.id.imageView_whatsapp, 13);
      viewsWithIds.put(R.id.container, 14);
   }

   public InformationRegistryBindingImpl(DataBindingComponent component, View view) {
      // mapBindings fills a 15-element array indexed as in the static tables; the private
      // constructor casts each slot to its view type.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
   }

   private InformationRegistryBindingImpl(DataBindingComponent component, View view, Object[] views) {
      // The 8 passed on is the number of observable local field ids, 0 through 7, that
      // onFieldChange dispatches.
      super(component, view, 8, (Button)views[9], (FrameLayout)views[14], (ImageView)views[13], (LinearLayout)views[12], (ValvavanInputOutlineBox)views[2], (ValvavanInputOutlineBox)views[6], (ValvavanInputOutlineBox)views[8], (ValvavanInputOutlineBox)views[5], (ValvavanInputOutlineBox)views[7], (ValvavanInputOutlineBox)views[4], (TextView)views[3], (TextView)views[1], (TextView)views[11], (ViewToolbarBinding)views[10]);
      this.dirtyFlags = -1L;
      this.submitButton.setTag(null);
      ConstraintLayout root = (ConstraintLayout)views[0];
      this.rootLayout = root;
      root.setTag(null);
      this.cityInput.setTag(null);
      this.confirmEmailInput.setTag(null);
      this.emailInput.setTag(null);
      this.passwordInput.setTag(null);
      this.phoneInput.setTag(null);
      this.confirmPasswordInput.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      this.setContainedBinding(this.footerBinding);
      this.setRootTag(view);
      // Source id 1 is ignored by _internalCallbackOnClick, which has a single action.
      this.clickListener = new ClickHandler(this, 1);
      // Replaces the -1 above with 0x200 alone and schedules the first full bind.
      this.invalidateAll();
   }

   /**
    * As in every handler below, only a notification with property id 0 marks the field dirty and
    * returns true; any other id is reported unhandled.
    */
   private boolean onAcceptedChanged(ObservableField<Boolean> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local id 4, which executeBindings registers to the plain field behind the city box.
    */
   private boolean onFieldBChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   private boolean onFieldCChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   private boolean onFieldDChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   private boolean onFieldFChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   private boolean onFieldGChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles local id 1, which executeBindings registers to the fifth value field.
    */
   private boolean onRegistryNameChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onToolbarChanged(ViewToolbarBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The included toolbar binding keeps its own pending state, so it counts too.
      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
         // executeBindings includes it.
         this.dirtyFlags = 512L;
      }

      this.footerBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * localFieldId is the id given to updateRegistration, so ids 1 to 7 are the registry fields. A
    * change to the first value field arrives as id 3 and sets 0x8.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onToolbarChanged((ViewToolbarBinding)object, fieldId);
      case 1:
         return this.onRegistryNameChanged((ObservableField)object, fieldId);
      case 2:
         return this.onFieldCChanged((ObservableField)object, fieldId);
      case 3:
         return this.onFieldDChanged((ObservableField)object, fieldId);
      case 4:
         return this.onFieldBChanged((ObservableField)object, fieldId);
      case 5:
         return this.onAcceptedChanged((ObservableField)object, fieldId);
      case 6:
         return this.onFieldFChanged((ObservableField)object, fieldId);
      case 7:
         return this.onFieldGChanged((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      InformationRegistryViewModel model = this.viewModel;
      if (model != null) {
         model.submitRegistration();
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Only variable id 118 is accepted; any other id returns false, so the caller can tell it
      // was not handled.
      if (118 == variableId) {
         this.bindViewModel((InformationRegistryViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void bindViewModel(InformationRegistryViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // 0x100 makes executeBindings re-read and re-register every registry field from the new
         // model and refresh the subtitle.
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean accepted = false;
      InformationRegistryViewModel model = this.viewModel;
      String fifthValue;
      String firstValue;
      String secondValue;
      String fourthValue;
      String thirdValue;
      String subtitle;
      String plainValue;
      // 0x3fe is every bit except the toolbar's. Any of them needs the registry, which is null
      // when no model is bound.
      if ((0x3feL & flags) != 0L) {
         InformationRegistry registry;
         if (model != null) {
            registry = model.getInformationRegistry();
         } else {
            registry = null;
         }
         // 0x3be covers the six fields the submit button depends on, so a change in any one
         // re-reads and re-registers all six. The third value (0x40) is handled apart.
         if ((flags & 0x3beL) != 0L) {
            ObservableField<String> fifthField;
            ObservableField<String> fourthField;
            ObservableField<String> firstField;
            ObservableField<String> plainField;
            ObservableField<Boolean> acceptedField;
            ObservableField<String> secondField;
            if (registry != null) {
               fifthField = registry.getFifthValue();
               fourthField = registry.getFourthValue();
               firstField = registry.getFirstValue();
               plainField = registry.getObservablePlain();
               acceptedField = registry.getFlagValue();
               secondField = registry.getSecondValue();
            } else {
               fifthField = null;
               fourthField = null;
               secondField = null;
               plainField = null;
               acceptedField = null;
               firstField = null;
            }
            // Re-registering with a null field, as when no model is bound, drops the listener on
            // the field previously held under that id.
            this.updateRegistration(1, fifthField);
            this.updateRegistration(2, fourthField);
            this.updateRegistration(3, firstField);
            this.updateRegistration(4, plainField);
            this.updateRegistration(5, acceptedField);
            this.updateRegistration(7, secondField);
            fifthValue = fifthField != null ? fifthField.get() : null;
            fourthValue = fourthField != null ? fourthField.get() : null;
            firstValue = firstField != null ? firstField.get() : null;
            plainValue = plainField != null ? plainField.get() : null;
            Boolean acceptedBoxed = acceptedField != null ? acceptedField.get() : null;
            secondValue = secondField != null ? secondField.get() : null;
            // safeUnbox turns a missing flag into false.
            accepted = ViewDataBinding.safeUnbox(acceptedBoxed);
         } else {
            fifthValue = null;
            fourthValue = null;
            secondValue = null;
            firstValue = null;
            plainValue = null;
         }
         // The third value is read only on its own bit, a new model or a full rebind.
         if ((flags & 0x340L) != 0L) {
            ObservableField<String> thirdField;
            if (registry != null) {
               thirdField = registry.getThirdValue();
            } else {
               thirdField = null;
            }
            this.updateRegistration(6, thirdField);
            if (thirdField != null) {
               thirdValue = thirdField.get();
            } else {
               thirdValue = null;
            }
         } else {
            thirdValue = null;
         }
         // The subtitle comes from the model's country phone prefix. It is refreshed only on a new
         // model or a full rebind, since no observed field signals a change to it.
         if ((flags & 0x300L) != 0L && model != null) {
            subtitle = model.getCountryPhonePrefix();
         } else {
            subtitle = null;
         }
      } else {
         subtitle = null;
         thirdValue = null;
         fifthValue = null;
         fourthValue = null;
         secondValue = null;
         firstValue = null;
         plainValue = null;
         accepted = false;
      }
      // The listeners, the click handler and the title are installed only on a full rebind, not on
      // each field change.
      if ((flags & 0x200L) != 0L) {
         ViewBinding.setSingleClickListener(this.submitButton, this.clickListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.cityInput, this.cityInputListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.confirmEmailInput, this.confirmEmailInputListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.emailInput, this.emailInputListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.passwordInput, this.passwordInputListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.phoneInput, this.phoneInputListener);
         ValvavanInputOutlineBox.setTextChangedListener(this.confirmPasswordInput, this.confirmPasswordInputListener);
         TextView title = this.titleText;
         TextViewBindingAdapter.setText(title, title.getResources().getString(R.string.register_contact_information));
      }
      // Worked case: typing in the email box sets the first value field, which arrives as local id
      // 3 and sets 0x8. This pass then reads the six fields, refreshes the submit button and the
      // email box (0x308), and skips every other setText because their masks miss 0x8.
      if ((0x3beL & flags) != 0L) {
         RegistryBindings.updateSubmitButton(this.submitButton, plainValue, firstValue, fourthValue, fifthValue, secondValue, accepted);
      }
      // Each box is written only when its own field bit, 0x100 or 0x200 is set, so a change in one
      // field leaves the other boxes' text as it is.
      if ((0x310L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.cityInput, plainValue);
      }
      if ((0x380L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.confirmEmailInput, secondValue);
      }
      if ((0x308L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.emailInput, firstValue);
      }
      if ((0x304L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.passwordInput, fourthValue);
      }
      if ((0x340L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.phoneInput, thirdValue);
      }
      if ((0x302L & flags) != 0L) {
         ValvavanInputOutlineBox.setText(this.confirmPasswordInput, fifthValue);
      }
      // The fourth and fifth values are compared whenever either of them changes (0x4 or 0x2).
      if ((0x306L & flags) != 0L) {
         RegistryBindings.validateMatch(this.confirmPasswordInput, fourthValue, fifthValue);
      }
      if ((flags & 0x300L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }
      // Runs the included toolbar binding's pending work as part of this pass.
      ViewDataBinding.executeBindingsOn(this.footerBinding);
   }
}

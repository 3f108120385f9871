/*
 * Wires the pay change screen's views to a ValvavanPayChangeViewModel without any binding
 * expressions. The constructor maps the inflated tree into a 21-slot array, hands the typed views
 * to the base class, and attaches a text watcher and a click listener. Both listeners read
 * mViewModel at the moment each event fires, so setViewModel only stores the model and schedules
 * nothing. The toolbar is an included ViewToolbarBinding, and this binding forwards invalidation,
 * pending state and the lifecycle owner to it. mDirtyFlags is guarded by this object's lock and
 * uses a single bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.rennenia.viewModels.order.ValvavanPayChangeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_valvavan_pay_change.xml to ValvavanPayChangeBinding. The typed change goes to the view model's text as a plain
 * number (the field shows it as money) and the confirm button calls {@code viewModel.confirm()}; executeBindings only runs the included
 * bindings.
 */
public class ValvavanPayChangeBindingImpl extends ValvavanPayChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0, the root, contains the view_toolbar include. Its binding is stored in bindings[19]
    // and later cast to ViewToolbarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {19},
        new int[] {R.layout.view_toolbar});
    // Maps each view id to its slot in the bindings array. Slot 19 is skipped because the include
    // takes it, so textViewError sits at 20 and the array needs 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.frameLayoutHeader, 4);
    sViewsWithIds.put(R.id.cardViewContainer, 5);
    sViewsWithIds.put(R.id.changePayLayout, 6);
    sViewsWithIds.put(R.id.changePayValueEt, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.guideline3, 10);
    sViewsWithIds.put(R.id.listenWalletChargeText, 11);
    sViewsWithIds.put(R.id.orderChangeText, 12);
    sViewsWithIds.put(R.id.titleeeee, 13);
    sViewsWithIds.put(R.id.title4, 14);
    sViewsWithIds.put(R.id.title5, 15);
    sViewsWithIds.put(R.id.textView10, 16);
    sViewsWithIds.put(R.id.textView11, 17);
    sViewsWithIds.put(R.id.textView12, 18);
    sViewsWithIds.put(R.id.textViewError, 20);
  }

  @NonNull
  private final View mboundView0;

  public ValvavanPayChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills slots 0 to 20 before the private constructor casts
    // each entry to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ValvavanPayChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing in this layout observes a LiveData or Observable,
    // which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Button) bindings[2]
        , (CardView) bindings[3]
        , (FrameLayout) bindings[4]
        , (ScrollView) bindings[5]
        , (TextInputLayout) bindings[6]
        , (TextInputEditText) bindings[7]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (ViewToolbarBinding) bindings[19]
        , (TextView) bindings[20]);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.toolbarLayout);
    this.editTextInsertChangePrice.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Runs after every edit and stores PriceFormatter's plain-number form of the whole text in
      // the view model's getPhoneNumberLiveData value. setValue must run on the main thread, which
      // is where text watchers are called. Edits made before a view model is set are dropped and
      // not replayed.
      @Override public void afterTextChanged(android.text.Editable s) {
        if (mViewModel != null) {
          mViewModel.getPhoneNumberLiveData().setValue(PriceFormatter.INSTANCE.toPlainNumber(s.toString()));
        }
      }
    });
    // Taps made before setViewModel do nothing.
    this.confirmButton.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.confirm();
      }
    });
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to root, so the binding can later be found again from that
    // view.
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar is invalidated as well, because its bindings run from this binding's
    // executeBindings.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included toolbar also counts as pending here.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ValvavanPayChangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ValvavanPayChangeViewModel viewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, because no view
    // reads the model through an expression. The listeners pick up the new model at their next
    // event, and passing null makes both of them inert.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's observers follow the same lifecycle as this binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared under the lock before the toolbar runs, so a rebind requested during
    // the run sets them again.
    executeBindingsOn(toolbarLayout);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

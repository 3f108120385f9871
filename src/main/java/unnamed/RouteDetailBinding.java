/*
 * Binds a route detail layout to a RouteDetailViewModel. The constructor maps the inflated views,
 * creates three click handlers and marks everything dirty. LiveData change callbacks and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, re-reads only the LiveData whose bits are set, and re-registers observers in slots 0 to 8.
 * It pushes the values into enabled, visible, checked and text state. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed along with this one, and its pending work
 * counts as pending here.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel;
import com.valvavan.storekeeper.R;

public class RouteDetailBinding extends RouteDetailBindingBase implements ClickHandler.ClickCallback {
    /**
     * One include: under the root (index 0), the view_toolbar layout becomes binding index 11 and
     * is inflated from R.layout.view_toolbar. The 22 is the size of the bindings array used below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Views that have ids but no binding expressions are mapped from view id to their index (12 to
     * 21) in the bindings array, so that mapBindings can find them by id.
     */
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackOne;
    private final ConstraintLayout mboundView0;
    /**
     * Bit set of pending work; executeBindings shows what each bit drives. It starts as all ones,
     * and invalidateAll in the constructor replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{11}, new int[]{R.layout.view_toolbar});
        sViewIdsMap.put(R.id.textView_title_positive, 12);
        sViewIdsMap.put(R.id.textView_positive_incentive, 13);
        sViewIdsMap.put(R.id.textView_title, 14);
        sViewIdsMap.put(R.id.textView_negative_info, 15);
        sViewIdsMap.put(R.id.imageView_negative_icon, 16);
        sViewIdsMap.put(com.appsflyer.R.id.scrollView, 17);
        sViewIdsMap.put(R.id.textView_plannedRouteMessage, 18);
        sViewIdsMap.put(R.id.textView_changeRoute, 19);
        sViewIdsMap.put(R.id.textView_whatPointLabel, 20);
        sViewIdsMap.put(R.id.next_steps_recycler, 21);
    }

    public RouteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 22-entry array, one entry for each
        // index used in sIncludes, sViewIdsMap and the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewIdsMap));
    }

    private RouteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views out of the bindings array by index and must follow the base
        // constructor's parameter order. 9 is the number of observable slots, which matches ids 0
        // to 8 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9, (android.widget.Button) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[6], (ViewToolbarBinding) bindings[11], (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[5], (androidx.core.widget.NestedScrollView) bindings[17], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[20]);
        // The tags that mapBindings used to find these views are cleared, since the views are now
        // held in fields.
        this.buttonLayout.setTag(null);
        this.buttonLayout1.setTag(null);
        this.buttonLayout2.setTag(null);
        this.nextStepsLayout.setTag(null);
        this.optionsRecycler1.setTag(null);
        this.routeStepsRecycler.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(layoutToolbar);
        // The ConstraintLayout at index 7 is kept as mboundView0, and executeBindings passes
        // nextStepsEnabled to setVisibleIf for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries a source id (1, 2 or 3) that comes back to
        // _internalCallbackOnClick, which uses it to pick the view model action.
        this.mCallbackTwo = new ClickHandler(this, 2);
        this.mCallbackThree = new ClickHandler(this, 3);
        this.mCallbackOne = new ClickHandler(this, 1);
        // Leaves only the invalidate bit set, so the first executeBindings applies every value and
        // attaches the click listeners.
        invalidateAll();
    }    private boolean onChangeToolbar(ViewToolbarBinding localToolbar, int fieldId) {
        // Only fieldId 0 marks work. Any other id returns false, which tells the base class that
        // no rebind is needed; every onChange method below follows this pattern. Bit 0x2 lies
        // outside the 0x7fd mask in executeBindings, so it only leads to the toolbar's own
        // bindings running.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelLoading(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x100 makes executeBindings re-read isSubmitEnabled and set whether buttonLayout is
        // enabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelSubtitle(LiveData<String> LiveDataString, int fieldId) {
        // Bit 0x10 leads to getEtaEndText being re-read and its value set as the text of
        // radioButton4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelTitle(LiveData<String> LiveDataString, int fieldId) {
        // Bit 0x1 drives the getEtaStartText value shown as the text of radioButton3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelEnabled(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x40 re-reads getNextStepsEnabled, which is passed to setVisibleIf for mboundView0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelHidden(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x8 re-reads getNextPickupEnabled, which is passed to setVisibleIf for
        // buttonLayout2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelPrimary(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x4 re-reads getRouteActionEnabled, which is passed to setVisibleIf for
        // nextStepsLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelSecondary(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x80 re-reads getShowFeedbackReasons, which sets whether radioButton1 is checked.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }    private boolean onChangeViewModelButton(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Bit 0x20 re-reads both getShowPlannedRoute and hasPlannedRouteFeature, which together
        // set both recycler visibilities and radioButton2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // These flags are read under the same lock the setters use, and the toolbar's pending
            // work also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the invalidate bit remains. Every value mask
            // in executeBindings includes 0x400, so this one bit makes every value reload.
            mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, and requestRebind schedules the pass for both
        // bindings.
        layoutToolbar.invalidateAll();
        requestRebind();
    }    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is the
        // getEtaStartText LiveData, slot 1 the toolbar, slot 5 getShowPlannedRoute and slot 8
        // isSubmitEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelPrimary((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHidden((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelButton((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelSecondary((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {            case 1: {
                // In every case, a click that arrives before a view model is set does nothing.
                boolean viewModelSelected = viewModel != null;
                if (viewModelSelected) {
                    viewModel.showPlannedRouteMode();
                }
                break;
            }            case 2: {
                boolean viewModelSelected = viewModel != null;
                if (viewModelSelected) {
                    viewModel.showFeedbackReasonsPanel();
                }
                break;
            }            case 3: {
                boolean viewModelSelected = viewModel != null;
                if (viewModelSelected) {
                    viewModel.onPrimaryActionClick();
                }
                break;
            }        }
    }    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is accepted and routed to setViewModel. Any other id returns false,
        // telling the caller the variable is not handled here.
        if (118 == variableId) {
            setViewModel((RouteDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }    @Override
    public void setViewModel(RouteDetailViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x200 makes the next pass fetch every
        // LiveData from the new instance and move each slot's observer over to it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteDetailViewModel viewModel = this.viewModel;
        String viewModelEtaStartTextValue;
        boolean viewModelFeatureFlag;
        boolean featureFlagDisabled;
        boolean showPlannedRouteValue;
        boolean routeActionEnabledValue;
        boolean nextPickupEnabledValue;
        String viewModelEtaEndTextValue;
        boolean nextStepsEnabledValue;
        boolean showFeedbackReasonsValue;
        boolean submitEnabledValue;

        // 0x7fd covers every bit from 0x1 to 0x400 except the toolbar bit 0x2. A toolbar-only
        // change therefore skips all view model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Each value block uses a mask of 0x600 plus its own bit, so it runs on invalidateAll,
            // on a new view model, or when its own LiveData changed. Example: with only 0x4 set,
            // just the 0x604 block runs.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> viewModelEtaStartText = null;
                if (viewModel != null) {
                    viewModelEtaStartText = viewModel.getEtaStartText();
                }
                // With no view model, passing null drops the observer held in slot 0. A non-null
                // LiveData is observed, so its later changes call onChangeViewModelTitle.
                updateLiveDataRegistration(0, viewModelEtaStartText);
                if (viewModelEtaStartText != null) {
                    viewModelEtaStartTextValue = viewModelEtaStartText.getValue();
                } else {
                    viewModelEtaStartTextValue = null;
                }
            } else {
                viewModelEtaStartTextValue = null;
            }
            long plannedRouteDirty = dirtyFlags & 0x620L;
            if (plannedRouteDirty != 0) {
                LiveData<Boolean> viewModelShowPlannedRoute;
                if (viewModel != null) {
                    // hasPlannedRouteFeature returns a plain boolean with no observer, so it is
                    // only re-read when this block runs.
                    viewModelFeatureFlag = viewModel.hasPlannedRouteFeature();
                    viewModelShowPlannedRoute = viewModel.getShowPlannedRoute();
                } else {
                    viewModelShowPlannedRoute = null;
                    viewModelFeatureFlag = false;
                }
                updateLiveDataRegistration(5, viewModelShowPlannedRoute);
                if (plannedRouteDirty != 0) {
                    if (viewModelFeatureFlag) {
                        // Bits 0x800 to 0x4000 live only in this local copy of the flags and never
                        // reach mDirtyFlags. 0x1000 (feature on) is read by showFirstList below.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                featureFlagDisabled = !viewModelFeatureFlag;
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= featureFlagDisabled ? 0x4000L : 0x2000L;
                }
                // safeUnbox turns a missing LiveData or a null value into false.
                showPlannedRouteValue = ViewDataBinding.safeUnbox(viewModelShowPlannedRoute != null ? viewModelShowPlannedRoute.getValue() : null);
            } else {
                featureFlagDisabled = false;
                showPlannedRouteValue = false;
                viewModelFeatureFlag = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelRouteActionEnabled = null;
                if (viewModel != null) {
                    viewModelRouteActionEnabled = viewModel.getRouteActionEnabled();
                }
                updateLiveDataRegistration(2, viewModelRouteActionEnabled);
                routeActionEnabledValue = ViewDataBinding.safeUnbox(viewModelRouteActionEnabled != null ? viewModelRouteActionEnabled.getValue() : null);
            } else {
                routeActionEnabledValue = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> viewModelNextPickupEnabled = null;
                if (viewModel != null) {
                    viewModelNextPickupEnabled = viewModel.getNextPickupEnabled();
                }
                updateLiveDataRegistration(3, viewModelNextPickupEnabled);
                nextPickupEnabledValue = ViewDataBinding.safeUnbox(viewModelNextPickupEnabled != null ? viewModelNextPickupEnabled.getValue() : null);
            } else {
                nextPickupEnabledValue = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> viewModelEtaEndText = null;
                if (viewModel != null) {
                    viewModelEtaEndText = viewModel.getEtaEndText();
                }
                updateLiveDataRegistration(4, viewModelEtaEndText);
                if (viewModelEtaEndText != null) {
                    viewModelEtaEndTextValue = viewModelEtaEndText.getValue();
                } else {
                    viewModelEtaEndTextValue = null;
                }
            } else {
                viewModelEtaEndTextValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelNextStepsEnabled = null;
                if (viewModel != null) {
                    viewModelNextStepsEnabled = viewModel.getNextStepsEnabled();
                }
                updateLiveDataRegistration(6, viewModelNextStepsEnabled);
                nextStepsEnabledValue = ViewDataBinding.safeUnbox(viewModelNextStepsEnabled != null ? viewModelNextStepsEnabled.getValue() : null);
            } else {
                nextStepsEnabledValue = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> viewModelShowFeedbackReasons = null;
                if (viewModel != null) {
                    viewModelShowFeedbackReasons = viewModel.getShowFeedbackReasons();
                }
                updateLiveDataRegistration(7, viewModelShowFeedbackReasons);
                showFeedbackReasonsValue = ViewDataBinding.safeUnbox(viewModelShowFeedbackReasons != null ? viewModelShowFeedbackReasons.getValue() : null);
            } else {
                showFeedbackReasonsValue = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.isSubmitEnabled();
                }
                updateLiveDataRegistration(8, viewModelSubmitEnabled);
                submitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            } else {
                submitEnabledValue = false;
            }
        } else {
            // With no value bit set, every local gets a default. The view updates below are
            // guarded by the same masks, though, so none of these defaults reach a view.
            submitEnabledValue = false;
            viewModelEtaStartTextValue = null;
            featureFlagDisabled = false;
            showPlannedRouteValue = false;
            routeActionEnabledValue = false;
            nextPickupEnabledValue = false;
            viewModelEtaEndTextValue = null;
            nextStepsEnabledValue = false;
            showFeedbackReasonsValue = false;
            viewModelFeatureFlag = false;
        }

        // Example: with the feature on and showPlannedRoute true, showFirstList is false,
        // showSecondList is true and radioButton2 is checked. With the feature off, showSecondList
        // is true and showFirstList false, whatever showPlannedRoute holds.
        long plannedRouteDirtyFlags = dirtyFlags & 0x620L;
        // second list is shown when the flag is off or the planned route is shown
        boolean showSecondList = plannedRouteDirtyFlags != 0 ? (featureFlagDisabled ? true : showPlannedRouteValue) : false;
        // first list is shown only when the flag is on and the planned route is hidden
        boolean showFirstList = plannedRouteDirtyFlags != 0 ? (viewModelFeatureFlag ? ((dirtyFlags & 0x1000L) != 0 ? !showPlannedRouteValue : false) : false) : false;

        if ((dirtyFlags & 0x700L) != 0) {
            this.buttonLayout.setEnabled(submitEnabledValue);
        }
        // Listeners are attached only when the invalidate bit is set, that is on the first pass
        // and after each invalidateAll. A new view model needs no reattaching, because the
        // callbacks read the viewModel field at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBinding.setSingleClickListener(this.buttonLayout, this.mCallbackThree);
            ViewBinding.setSingleClickListener(this.radioButton1, this.mCallbackTwo);
            ViewBinding.setSingleClickListener(this.radioButton2, this.mCallbackOne);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBinding.setVisibleIf(this.buttonLayout2, nextPickupEnabledValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBinding.setVisibleIf(this.nextStepsLayout, routeActionEnabledValue);
        }
        // The two recyclers and radioButton2 share the 0x620 mask, so they always update together
        // from the same pass.
        if (plannedRouteDirtyFlags != 0) {
            ViewBinding.setVisibleIf(this.optionsRecycler1, showFirstList);
            ViewBinding.setVisibleIf(this.routeStepsRecycler, showSecondList);
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, showPlannedRouteValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBinding.setVisibleIf(this.mboundView0, nextStepsEnabledValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, showFeedbackReasonsValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton3, viewModelEtaStartTextValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton4, viewModelEtaEndTextValue);
        }
        // Runs the included toolbar's pending bindings in this same pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }

}

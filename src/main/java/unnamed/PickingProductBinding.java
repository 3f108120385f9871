/*
 * Binds three filter tabs, their indicators and tab clicks to a PickingProductViewModel. The
 * binding observes two LiveData values from the view model: the selected filter in slot 0 and the
 * tab counters in slot 1. Their changes arrive through onFieldChange as dirty bits: 0x1 filter,
 * 0x2 counters, 0x4 view model, 0x8 full refresh. executeBindings re-reads only what the set bits
 * require. Tab clicks come back through _internalCallbackOnClick, which calls the view model.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.FragmentPickingProductsBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel;
import com.valvavan.storekeeper.R;

public class PickingProductBinding extends FragmentPickingProductsBinding
        implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tablayout and recyclerView_products have ids but no expressions, so mapBindings places
        // them by id in slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.recyclerView_products, 8);
    }

    // views
    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public PickingProductBinding(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots: 0 is the root, 1 to 6 are the tagged tabs and indicators, and 7 and 8 are
        // the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PickingProductBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 matches the two local field slots, 0 and 1, in which executeBindings registers
        // LiveData.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.doneTab.setTag(null);
        this.toDoTab.setTag(null);
        this.reviewTab.setTag(null);
        this.doneIndicator.setTag(null);
        this.reviewIndicator.setTag(null);
        this.toDoIndicator.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, which passes every mask in executeBindings (0xd, 0xe and
                // 0x8). The next pass therefore rebuilds all views and reattaches the click
                // listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected-filter
        // LiveData and 1 the tab counters. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel.PickingFilter>) object, fieldId);
            case 1 :
                return onChangeProducts((androidx.lifecycle.LiveData<TabCounterModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel.PickingFilter> Filter, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the filter bit. Returning true
        // signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProducts(androidx.lifecycle.LiveData<TabCounterModel> Products, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg__0) {
        switch(sourceId) {
            // Each case reads mViewModel at click time; while no view model is set, a click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PickingProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTodoTab();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PickingProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDoneTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PickingProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showInReviewTab();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Only variable id 118 is accepted and routed to setViewModel; any other id returns
          // false and stores nothing.
          if (118 == variableId) {
            setViewModel((PickingProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PickingProductViewModel ViewModel) {
        // The 0x4 bit matches both 0xd and 0xe. A new view model therefore refreshes filter and
        // counter views and re-registers both LiveData slots, but leaves the listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during this pass queue
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickingProductViewModel viewModel = mViewModel;
        TabCounterModel productsValue = null;
        PickingProductViewModel.PickingFilter viewModelReviewFilter = null;
        PickingProductViewModel.PickingFilter viewModelDoneFilter = null;
        PickingProductViewModel.PickingFilter viewModelToDoFilter = null;
        PickingProductViewModel.PickingFilter viewModelSelectedFilterValue = null;
        LiveData<PickingProductViewModel.PickingFilter> viewModelSelectedFilter = null;
        LiveData<TabCounterModel> viewModelTabCounters = null;
        CharSequence productsDoneText = null;
        CharSequence productsToDoText = null;
        CharSequence productsReviewText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers filter, view model and full refresh. Example: a filter update gives 0x1,
            // which runs this block but not the 0xe one, so the counter texts are not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterLiveData()
                    viewModelSelectedFilter = viewModel.getFilterLiveData();
                    // read viewModel.getDonePickingFilter()
                    viewModelDoneFilter = viewModel.getDonePickingFilter();
                    // read viewModel.getTodoPickingFilter()
                    viewModelToDoFilter = viewModel.getTodoPickingFilter();
                    // read viewModel.getInReviewPickingFilter()
                    viewModelReviewFilter = viewModel.getInReviewPickingFilter();
                }

                // Runs even when the view model is null, so the slot-0 observer moves to the new
                // LiveData or is dropped.
                updateLiveDataRegistration(0, viewModelSelectedFilter);


                if (viewModelSelectedFilter != null) {
                    // read viewModel.getFilterLiveData().getValue()
                    viewModelSelectedFilterValue = viewModelSelectedFilter.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTabCountsLiveData()
                    viewModelTabCounters = viewModel.getTabCountsLiveData();
                }

                updateLiveDataRegistration(1, viewModelTabCounters);


                if (viewModelTabCounters != null) {
                    // read viewModel.getTabCountsLiveData().getValue()
                    productsValue = viewModelTabCounters.getValue();
                }


                // With no counter value, all three texts stay null and the tabs receive null text.
                if (productsValue != null) {
                    // read products texts
                    productsDoneText = productsValue.getDone();
                    productsToDoText = productsValue.getToDo();
                    productsReviewText = productsValue.getReview();
                }
            }
        }
        // Only the full-refresh bit reattaches the click listeners, since they depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setSingleClickListener(this.doneTab, mCallback1);
            ViewBinding.setSingleClickListener(this.toDoTab, mCallback2);
            ViewBinding.setSingleClickListener(this.reviewTab, mCallback3);
        }
        // When this block and the 0xd block both run, counter text is set first and bindFilterText
        // then runs on the same tabs.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.doneTab, productsDoneText);
            TextViewBindingAdapter.setText(this.toDoTab, productsToDoText);
            TextViewBindingAdapter.setText(this.reviewTab, productsReviewText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each tab and indicator gets the selected filter together with the filter it
            // represents.
            PriceBinder.bindFilterText(this.doneTab, viewModelSelectedFilterValue, viewModelDoneFilter);
            PriceBinder.bindFilterText(this.toDoTab, viewModelSelectedFilterValue, viewModelToDoFilter);
            PriceBinder.bindFilterText(this.reviewTab, viewModelSelectedFilterValue, viewModelReviewFilter);
            PriceBinder.bindFilterIndicator(this.doneIndicator, viewModelSelectedFilterValue, viewModelDoneFilter);
            PriceBinder.bindFilterIndicator(this.reviewIndicator, viewModelSelectedFilterValue, viewModelReviewFilter);
            PriceBinder.bindFilterIndicator(this.toDoIndicator, viewModelSelectedFilterValue, viewModelToDoFilter);
        }
    }
    /**
     * Assigned once in the constructor, each with this binding and its source id.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
}

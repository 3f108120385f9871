/*
 * Bottom bar of four tab items inflated from a binding, where one item at a time is shown as
 * selected and clicks are passed to the listener set through setOnClickListener. The first three
 * items show counters fed by FooterViewModel streams, and the first item's counter is kept hidden.
 * Both user clicks and programmatic selectTab or setSelectedTab calls go through selectItem.
 */
package com.valvavan.rennenia.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valvavan.rennenia.ui.viewModels.FooterViewModel;
import com.valvavan.storekeeper.R;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.FooterBinding;

public class FooterView extends FrameLayout {

    private FooterBinding binding;

    private FooterViewModel viewModel;
    private CompositeDisposable disposables;

    private FooterItemView firstItem;
    private FooterItemView secondItem;
    private FooterItemView thirdItem;
    private FooterItemView fourthItem;

    private FooterItemView selectedItem;
    private OnClickListener onItemClickListener;

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void setupViews() {
        disposables = new CompositeDisposable();
        setBackgroundResource(R.color.white);
        binding = FooterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        findItems();
        setupClickListeners();
        // Click listeners are attached before this first selection, but no external listener
        // exists yet, so selecting tab 1 here notifies nobody.
        selectTab(1); // por defecto arranca en la primera pestaña
        viewModel = new FooterViewModel();
        subscribeToCounters();
    }

    private void findItems() {
        firstItem   = binding.firstFooterItem;
        secondItem  = binding.secondFooterItem;
        thirdItem   = binding.thirdFooterItem;
        fourthItem  = binding.fourthFooterItem;

        // The tags travel with the clicked view to the external listener and are separate from the
        // indexes that setSelectedTab accepts.
        firstItem.setTag(1);
        secondItem.setTag(2);
        thirdItem.setTag(5);
        fourthItem.setTag(4);
    }

    /**
     * Declared to throw Exception so that the method reference fits the RxJava Consumer used in
     * subscribeToCounters.
     */
    private void setFirstCounter(Integer counter) throws Exception {
        binding.firstFooterItem.setCounter(counter);
    }

    private void setSecondCounter(Integer counter) throws Exception {
        binding.secondFooterItem.setCounter(counter);
    }

    private void setThirdCounter(Integer counter) throws Exception {
        binding.thirdFooterItem.setCounter(counter);
    }

    private void onItemClick(View view) {
        selectItem(view, true);
    }

    private void selectItem(View view, boolean notifyListener) {
        // The previous item is cleared first so that at most one item shows as selected; selecting
        // the same item again leaves it selected.
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        selectedItem = (FooterItemView) view;
        selectedItem.setSelected(true);
        // A programmatic selection with notifyListener false updates only the visuals.
        if (onItemClickListener != null && notifyListener) {
            onItemClickListener.onClick(view);
        }
    }

    private void setupClickListeners() {
        firstItem.setOnClickListener(this::onItemClick);
        firstItem.setCounterVisible(false); // no mostrar el contador
        secondItem.setOnClickListener(this::onItemClick);
        thirdItem.setOnClickListener(this::onItemClick);
        fourthItem.setOnClickListener(this::onItemClick);
    }

    private void subscribeToCounters() {
        // An error is only printed, and it ends that stream, so its counter stops updating; the
        // fourth item has no counter stream.
        disposables.add(viewModel.observeOrdersAvailable().subscribe(this::setFirstCounter, Throwable::printStackTrace));
        disposables.add(viewModel.observeOrdersInProgress().subscribe(this::setSecondCounter, Throwable::printStackTrace));
        disposables.add(viewModel.observeChatMessages().subscribe(this::setThirdCounter, Throwable::printStackTrace));
    }

    public void selectTab(int index) {
        setSelectedTab(index, true);
    }

    public void setSelectedTab(int index, boolean triggersCallback) {
        FooterItemView item;
        // Index 1 and any unmatched value, such as 0 or 7, fall back to the first item.
        switch (index) {
            case 2:
                item = binding.secondFooterItem;
                break;
            case 3:
                item = binding.thirdFooterItem;
                break;
            case 4:
                item = binding.fourthFooterItem;
                break;
            case 1:
            default:
                item = binding.firstFooterItem;
        }
        selectItem(item, triggersCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel != null) {
            viewModel.clearDisposables();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The same listener also receives item clicks, so it is called with the clicked
        // FooterItemView as well as with the bar itself.
        super.setOnClickListener(l);
        this.onItemClickListener = l;
    }
}

/*
 * Base view model that adopts child view models, relaying their loading, navigation, error,
 * fragment and add-fragment events into its own streams. It also clears each adopted child's
 * disposables when it is cleared.
 */
package com.valvavan.rennenia.viewModels

import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.BaseViewModel

abstract class AndroidViewModel : GeneralViewModel() {
  private val childViewModels = ArrayList<BaseViewModel>()

  /**
   * Children's disposables are cleared before the parent's own cleanup runs in super.onCleared.
   */
  override fun onCleared() {
    childViewModels.forEach { it.clearDisposables() }
    super.onCleared()
  }

  /**
   * Only children added here are cleared in onCleared. A direct call to subscribeChild relays
   * events but leaves the child's disposables untouched.
   */
  fun addChildViewModel(childViewModel: BaseViewModel) {
    childViewModels.add(childViewModel)
    subscribeChild(childViewModel)
  }

  // Forwards the child's UI events to this view model's streams.
  fun subscribeChild(childViewModel: BaseViewModel) {
    // All five subscriptions go into this model's disposablesSource, separate from the child's own
    // disposables.
    disposablesSource.addAll(
        childViewModel.observeLoading().subscribe {
          loadingStateSource.postValue(it)
        },
        childViewModel.observeStartActivity().subscribe {
          getStartActivityState().postValue(it)
        },
        childViewModel.observeError().subscribe {
          snackBarSource.value = it
        },
        childViewModel.observeFragment().subscribe {
          dialogFragmentsSource.postValue(it)
        },
        childViewModel.observeAddFragment().subscribe {
          addFragmentRequestSource.value = it
        }
    )
  }
}

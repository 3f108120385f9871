/*
 * Holds a paged tutorial screen's state as LiveData: the page list, whether the current page is
 * the last, whether there is more than one page, and the button label resource. openTutorial sets
 * all of this and logs a view event. After that, setCurrentPage keeps the last-page flag in step
 * as the user pages.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.storekeeper.R

class ReplacementTutorialViewModel(
    tutorialsManager: TutorialStorage,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, valvavanAnalyticsManager) {
    private val tutorialsManager: TutorialStorage
    val tutorialPages: LiveData<List<ItemInfo>>
        get() = mutableTutorialPages
    private val mutableTutorialPages = MutableLiveData<List<ItemInfo>>()

    /**
     * lastPageIndex is the list size minus one. An empty list gives -1, so the last-page flag
     * stays false for every page index.
     */
    private var lastPageIndex = 0
    private var currentPage = 0
    val isLastPage: LiveData<Boolean>
        get() = mutableIsLastPage
    private val mutableIsLastPage = MutableLiveData(false)


    val buttonText: LiveData<Int>
        get() = buttonTextRes
    private val buttonTextRes: MutableLiveData<Int> = MutableLiveData(
        R.string.copy_got_it
    )

    private val valvavanAnalyticsManager: ValvavanAnalyticsManager = valvavanAnalyticsManager
    var tutorialType: String = ""
        private set
    private var orderId: String = ""


    /**
     * Each read builds a fresh mapped LiveData that emits true only when the list has two or more
     * pages.
     */
    val hasMultiplePages:LiveData<Boolean>
        get() {
            val firstPageText: LiveData<Boolean> =
                mutableTutorialPages.map { input: List<ItemInfo> -> input.size > 1 }
            return firstPageText
        }

    init {
        this.tutorialsManager = tutorialsManager
    }


    private fun updateLastPageIndex(listTutorialPages: List<ItemInfo>): Unit {
        this.lastPageIndex = listTutorialPages.size - 1
    }

    private fun trackReplacementClick() {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ViewReplacementTraining(orderId))
    }


    private fun updateButtonText() {
        val buttonTextToSet: Int
        // tutorialType is compared with enum names through toString. Any type that does not match
        // falls back to copy_got_it, the same label as the initial value.
        if (tutorialType == TutorialType.BAGS.toString()) {
            buttonTextToSet = R.string.tutorial_bags_button
        } else if (tutorialType == TutorialType.ADD_PRODUCTS.toString()) {
            buttonTextToSet = R.string.tutorial_add_products_button
        } else if (tutorialType == TutorialType.DELIVERY_PHOTO.toString()) {
            buttonTextToSet = R.string.copy_understood
        } else {
            buttonTextToSet = R.string.copy_got_it
        }

        buttonTextRes.setValue(buttonTextToSet)
    }

    private fun updateLastPageState() {
        // Example: with three pages lastPageIndex is 2, so setCurrentPage(2) sets true and
        // setCurrentPage(1) sets false.
        mutableIsLastPage.setValue(currentPage == lastPageIndex)
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
        updateLastPageState()
    }


    fun openTutorial(
        listTutorialPages: List<ItemInfo>,
        openOrigin: String,
        orderId: String, tutorialType: String
    ) {
        // orderId is stored before trackReplacementClick runs, because both tracking methods read
        // it.
        this.orderId = orderId
        this.tutorialType = tutorialType
        // The tutorial is marked shown under one fixed key, whatever tutorialType is passed.
        tutorialsManager.markShown("REPLACEMENT_TRAINING")
        mutableTutorialPages.setValue(listTutorialPages)
        // The index must be updated before updateLastPageState compares against it; otherwise the
        // flag would use the previous list's size.
        updateLastPageIndex(listTutorialPages)
        updateLastPageState()
        updateButtonText()
        trackReplacementClick()
    }

    fun trackReplacementDone() {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectReplacementTrainingFinish(orderId))
    }
}

/*
 * Keeps the photo file given through updatePhotoFile, shrinks it on demand and then closes the
 * activity with RESULT_OK. It can also post text messages and show a reminder dialog.
 * updatePhotoFile must run before prepareCompressedPhoto: with no file set, the method returns
 * null and nothing finishes. finishWithResult is open, so subclasses can act on the reduced file
 * before or instead of finishing.
 */
package com.valvavan.rennenia.viewModels

import android.app.Activity
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import io.reactivex.Observable
import java.io.File
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.StateLiveData
import unnamed.newConfirmationDialog

open class BaseCameraViewModel(
    val resourceProvider: ResourceProvider,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AnalyticsViewModel(notifyNewOrdersUseCase, valvavanAnalyticsManager) {

  protected var photoFile: File? = null
    private set
  protected val messageLiveData = StateLiveData<String>()

  fun updatePhotoFile(file: File?) {
    photoFile = file
  }

  fun prepareCompressedPhoto(): File? {
    // Loading is shown even when there is no photo file and nothing is reduced.
    showLoading()
    // reduceImage runs on the calling thread. The observable below only passes the finished file
    // along.
    val outputFile = photoFile?.let {
      ImageFiles.reduceImage(it, 1000, 1000)
    }
    // finishWithResult is scheduled only when a reduced file exists. Otherwise nothing finishes.
    // It runs on the main thread, where its view model state may be set.
    outputFile?.let {
      disposables.add(
          Observable.fromCallable { it }
              .subscribeOn(SchedulerProvider.background())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(::finishWithResult)
      )
    }
    return outputFile
  }

  /**
   * The base version ignores the file and only reports RESULT_OK.
   */
  open fun finishWithResult(file: File) {
    finishActivitySource.setValue(FinishActivityModel(Activity.RESULT_OK))
  }

  fun postMessage(message : String?) = messageLiveData.postValue(message)

  /**
   * The message becomes the dialog's title.
   */
  protected fun showReminder(message: String) {
    dialogFragmentsSource.setValue(buildReminderDialog(message))
  }

  private fun buildReminderDialog(message: String): NewConfirmationDialog = newConfirmationDialog {
    setTitle(message)
  }
}

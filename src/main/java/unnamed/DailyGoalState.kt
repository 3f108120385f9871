package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel

/** Storage detail screen: the device's disk usage, read when the screen asks for it. */
class DailyGoalState(private val storageInfoProvider: StorageInfoProvider) : AndroidViewModel() {

    private val data = MutableLiveData<DeviceStateDetailModel>()

    fun getData(): LiveData<DeviceStateDetailModel> = data

    /** Forgets a reading left from an earlier screen, so the layout starts empty. */
    fun initialize() {
        data.value = null
    }

    fun loadStorageInfo() {
        data.value = storageInfoProvider.getStorageInfo()
    }
}

/*
 * Reports disk usage of the data directory as a detail model. The model holds used and total space
 * in decimal gigabytes, a title string, and an error flag when free space is low. One StatFs is
 * created at construction and read by every call.
 */
package unnamed

import android.os.Environment
import android.os.StatFs
import com.valvavan.storekeeper.R

class StorageInfoProvider(
    private val resourceProvider: ResourceProvider,
) {
    private val statFs = StatFs(Environment.getDataDirectory().absolutePath)

    private fun getUsedSpaceGb(): Double {
        val freeSpace = (statFs.availableBlocksLong * statFs.blockSizeLong) / 1000000000.toDouble()
        return getTotalSpaceGb() - freeSpace
    }

    private fun getTotalSpaceGb(): Double {
        return statFs.totalBytes / 1000000000.toDouble()
    }

    fun getStorageInfo(): DeviceStateDetailModel {
        val freeSpace = statFs.availableBlocksLong * statFs.blockSizeLong
        val usedGbSpace = getUsedSpaceGb()
        val totalGbSpace = getTotalSpaceGb()
        // Free bytes are integer-divided into decimal megabytes. For example, 649,999,999 bytes
        // gives 649, which is below 650 and flags an error.
        val insufficientStorage = freeSpace / 1000000 < 650
        return DeviceStateDetailModel(currentLevel = usedGbSpace,
                maxLevel = totalGbSpace,
                error = insufficientStorage,
                title = resourceProvider.context.getString(R.string.disk_space))
    }
}

/*
 * Keeps help center categories in a GenericAdapter list and moves each one between sections as its
 * sent state changes. indexOfItem finds an entry by id, and both addOrReplaceCategory and
 * updateCategorySent use it to remove the old entry before adding a new one.
 * HelpCenterCategoryItem compares the section names against three string resources, so the section
 * order follows those resource values and not the model data.
 */
package unnamed

import android.content.res.Resources
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.storekeeper.R

class HelpCenterAdapter(
    factory: GenericAdapterFactory,
    hasHeaders: Boolean,
    val resources: Resources
) : GenericAdapter(factory, hasHeaders) {

    /**
     * The index counts every entry in items, including entries whose data is not a
     * HelpCenterCategoryModel, so it lines up with positions in items; ids match ignoring case.
     */
    private fun indexOfItem(category: HelpCenterCategoryModel): Int {
        var index = 0
        for (item in items) {
            val savedCategory = if (item.data is HelpCenterCategoryModel) item.data as HelpCenterCategoryModel else null
            if (savedCategory != null && savedCategory.id.equals(category.id, ignoreCase = true)) {
                return index
            } else {
                index++
            }
        }
        return -1
    }

    fun addOrReplaceCategory(helpCenterModel: HelpCenterCategoryModel){
        val index = indexOfItem(helpCenterModel)
        // An existing entry is removed and added again without a position, under the sent-progress
        // label; a new entry goes in at position 0.
        if(index > -1){
            getItemAtPosition(index)?.let {
                remove(it)
            }
            addItem(GenericCategoryItemAbstract(helpCenterModel, resources.getString(R.string.help_center_category_sent_progress)))
        } else {
            addItem(0, GenericCategoryItemAbstract(helpCenterModel, resources.getString(R.string.help_center_category_sent_progress)))
        }
    }


    inner class HelpCenterCategoryItem(categoryName: CharSequence, headerIndex: Int) : CategoryItem(categoryName, headerIndex) {

        /**
         * Sent-progress sorts first, sent sorts last, and pending sorts before both; for example,
         * pending compared with sent gives -1 and sent compared with pending gives 1.
         */
        override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
            val sentCategoryString = resources.getString(R.string.help_center_category_sent)
            val sentProgressCategoryString = resources.getString(R.string.help_center_category_sent_progress)

            val pendingCategoryString = resources.getString(R.string.help_center_category)


            // Equal names give 0 before any other rule, so a sent-progress item compared with
            // another sent-progress item stays at 0 and not -1.
            return if (categoryName == categoryItem.categoryName) {
                0
            } else if ((categoryName == sentProgressCategoryString) || (categoryName == pendingCategoryString && categoryItem.categoryName == sentCategoryString)) {
                -1
            } else if ((categoryName == sentCategoryString) || (categoryName == pendingCategoryString && categoryItem.categoryName == sentProgressCategoryString)) {
                1
            }
            // Do not change order if is not done or sending helpcenter item.
            else
                0
        }
    }

    override fun createCategoryItem(category: CharSequence, position: Int): CategoryItem {
        return HelpCenterCategoryItem(category, position)
    }

    /**
     * Does nothing when the id is not found; with sent false the entry is only removed, and with
     * sent true it is added back under the model's titleRes string.
     */
    fun updateCategorySent(helpCenterModel: HelpCenterCategoryModel, sent: Boolean) {
        val index = indexOfItem(helpCenterModel)
        if (index > -1) {
            if (sent) {
                getItemAtPosition(index)?.let {
                    remove(it)
                }

                addItem(GenericCategoryItemAbstract(helpCenterModel, resources.getString(helpCenterModel.titleRes)))
            } else {
                getItemAtPosition(index)?.let {
                    remove(it)
                }
            }
        }
    }

    fun hasOpenChatItem(): Boolean = items.any { item ->
        val savedCategory = if (item.data is HelpCenterCategoryModel) item.data as HelpCenterCategoryModel else null
        // Unlike indexOfItem, this id comparison is case-sensitive.
        savedCategory != null && savedCategory.id == "RT_OPEN_CHAT"
    }
}

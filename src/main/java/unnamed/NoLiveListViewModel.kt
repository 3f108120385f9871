package unnamed

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * One help-center category: its title, then its sections or articles. A tapped row opens what
 * the support manager builds for its view type.
 */
class NoLiveListViewModel(
    private val noLiveSupportManager: NoLiveSupportManager
) : AndroidViewModel(), ItemBoundListener {

    private val itemsData = MutableLiveData<List<GenericItem<*>>>()
    val items: LiveData<List<GenericItem<*>>> = itemsData

    /**
     * A section with several articles opens as a list (type 1); a section with one article and
     * an article open the article (type 2).
     */
    fun setSupportItems(
        title: String,
        sections: List<Parcelable>? = null,
        articles: List<Parcelable>? = null
    ) {
        val list = mutableListOf<GenericItem<*>>(GenericItemAbstract(title))
        sections?.filterIsInstance<SupportSectionModel>()?.forEach {
            list.add(GenericItemAbstract(it, if (it.articles.size > 1) 1 else 2))
        }
        articles?.filterIsInstance<SupportArticleModel>()?.forEach {
            list.add(GenericItemAbstract(it, 2))
        }
        itemsData.value = list
    }

    override fun onItemBound(glide: GenericItemView<*>, position: Int) {
        noLiveSupportManager.buildStartModel(glide, position)?.let { startActivityState.setValue(it) }
    }
}

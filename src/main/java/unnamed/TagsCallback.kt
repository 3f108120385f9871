/*
 * Listener that receives a list of TagsModel values through onTags.
 */
package unnamed

import com.valvavan.rennenia.network.models.generic.TagsModel

interface TagsCallback {
	fun onTags(tags: List<TagsModel>)
}

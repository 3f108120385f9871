/*
 * BaseAdapter over a fixed list of stores. The count and items come straight from the list, and
 * item ids are the positions. Each getView call inflates a new StoreItemBinding that shows only
 * the store name, without using convertView.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.rennenia.earnings.models.GeoQueueStores

class StoreListAdapter(
    private val context: Context,
    private val stores: List<GeoQueueStores>
) : BaseAdapter() {

    override fun getCount(): Int = stores.size

    override fun getItem(position: Int): Any = stores[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = StoreItemBinding.inflate(LayoutInflater.from(context))
        binding.storeName.text = stores[position].storeName

        return binding.root
    }
}

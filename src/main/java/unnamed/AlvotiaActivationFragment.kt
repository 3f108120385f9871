/*
 * Builds the screen from a fixed list of three blocks, each an icon, a title and a subtitle
 * resource, shown in the order device, location, apps. onCreateView sets the heading, gives the
 * RecyclerView a vertical LinearLayoutManager and a BlocksAdapter over that list, and wires the
 * button to close(). The adapter inflates one NotificationBindingBase row per block and copies the
 * block's resource ids into it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.ItemAlvotiaBlockModel
import com.valvavan.storekeeper.R

/**
 * Shown when activation fails with one of the Alvotia error codes: what keeps the device from
 * activating, one block per cause. The understood button closes it.
 */
class AlvotiaActivationFragment : BaseScreenFragment() {

    private val binding: AlvotiaBlockInfoBinding by fragmentViewBinding(R.layout.fragment_alvotia_block_info)

    /**
     * Only resource ids are stored here; the strings and drawables are resolved when a row is
     * bound.
     */
    private val blocks = listOf(
        ItemAlvotiaBlockModel(R.drawable.ic_phone, R.string.alvotia_activation_device_title, R.string.alvotia_activation_device_subtitle),
        ItemAlvotiaBlockModel(R.drawable.ic_location_map, R.string.alvotia_activation_location_title, R.string.alvotia_activation_location_subtitle),
        ItemAlvotiaBlockModel(R.drawable.ic_warning, R.string.alvotia_activation_apps_title, R.string.alvotia_activation_apps_subtitle)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.textView.setText(R.string.alvotia_activation_title)
        // Without a layout manager the RecyclerView lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = BlocksAdapter(blocks)
        binding.button.setSingleClickListener { close() }
        return binding.root
    }

    override fun getContainer() = R.id.container_main_layout

    private class BlockViewHolder(val binding: NotificationBindingBase) : RecyclerView.ViewHolder(binding.root)

    private class BlocksAdapter(private val items: List<ItemAlvotiaBlockModel>) : RecyclerView.Adapter<BlockViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * attachToRoot is false because the RecyclerView adds each row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BlockViewHolder(NotificationBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
            // Each bind sets the icon, title and subtitle, so a recycled row keeps nothing from
            // the block it showed before.
            val item = items[position]
            holder.binding.icon.setImageResource(item.icon)
            holder.binding.textViewTitle.setText(item.title)
            holder.binding.textViewSubtitle.setText(item.subTitle)
        }
    }
}

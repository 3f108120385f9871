/*
 * Holds eight layout ids, fixed when the object is first loaded; @JvmField makes each a static
 * field that Java reads as LayoutResIds.friendItem, with no INSTANCE or getter.
 */
package unnamed

/**
 * Layout resource ids, read through R.
 */
object LayoutResIds {
    @JvmField val CONDITION_LIST = R.layout.condition_list
    @JvmField val friendItem = R.layout.friend_item
    @JvmField val friendStatePendingItem = R.layout.friend_state_pending_item
    @JvmField val itemSchedule = R.layout.item_schedule
    @JvmField val reservation = R.layout.reservation
    @JvmField val referralsContactsTab = R.layout.referrals_contacts_tab
    @JvmField val s = R.layout.s
    @JvmField val toolbarLayout = R.layout.toolbar_layout
}

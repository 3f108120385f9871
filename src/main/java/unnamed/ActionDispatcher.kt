/*
 * On dismiss, packs the store's current registry, the source's key and tracker name, count and
 * enabled into an ActionRequest, inserting it for an ImageResult source or removing it for
 * ActionSourceOther; both lateinit fields must be assigned first.
 */
package unnamed

class ActionDispatcher : Dismissable {
    lateinit var store: ActionStore
    lateinit var source: ActionSource
    var count: Int = 0
    var enabled: Boolean = false

    override fun dismiss() {
        val currentSource = source
        val action = ActionRequest(
            userRegistry = store.current(),
            type = source.key(),
            action = source.tracker().analytics().name(),
            interval = count,
            isCancelable = currentSource is ImageResult && currentSource.isCancelable(),
            isLocked = enabled
        )

        when(source) {
            is ImageResult -> store.insert(action)
            is ActionSourceOther -> store.remove(action)
        }
    }

}

/*
 * Combines Resolver2 and StateProvider and adds a friend attribute map.
 */
package unnamed

interface FriendSource : Resolver2, StateProvider {
    val friend: AttributeMap2
}

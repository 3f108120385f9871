/*
 * ChatItem that also exposes an untyped value through getValue.
 */
package unnamed

interface ValueChatItem : ChatItem {

    fun getValue(): Any?
}

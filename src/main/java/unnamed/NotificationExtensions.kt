/*
 * Both extensions return null unless the message content is a NotificationData.
 */
package unnamed

fun Message.extractTitle(): Any? {
    return (content as? NotificationData)?.title
}

fun Message.extractBody(): Any? {
    return (content as? NotificationData)?.body
}

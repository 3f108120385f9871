/*
 * A ChatItem that exposes a required primary config and an optional secondary one.
 */
package unnamed

interface PrimaryConfigProvider : ChatItem {
    val primaryConfig: PrimaryConfig
    val secondaryConfig: Name?
}

package unnamed

/**
 * Item of the TYPE_SIMPLE row (SimpleItemView, simple_item.xml). The layout reads none of its values.
 */
class SimpleItem

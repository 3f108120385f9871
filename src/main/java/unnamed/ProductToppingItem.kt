package unnamed

/**
 * A topping row of a product's detail: the topping and whether its units are shown.
 */
typealias ProductToppingItem = ToppingsItemModel

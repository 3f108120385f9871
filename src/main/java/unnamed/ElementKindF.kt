/*
 * A Modifier2 element base to which a Resolver2 presenter can be attached.
 */
package unnamed

interface ElementKindF : Modifier2.ElementBase {
    fun setPresenter(presenter: Resolver2)
}

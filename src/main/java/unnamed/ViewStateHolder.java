/*
 * Package-private holder built from a ViewStateOwner, with no fields or methods.
 */
package unnamed;

final class ViewStateHolder {

    ViewStateHolder(ViewStateOwner owner) {
    }

}

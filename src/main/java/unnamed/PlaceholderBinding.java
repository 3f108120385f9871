/*
 * Subclass of BaseScreenBinding that adds no fields or methods.
 */
package unnamed;

class PlaceholderBinding extends BaseScreenBinding {

}

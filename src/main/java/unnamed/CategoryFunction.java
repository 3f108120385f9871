/*
 * Stateless singleton Function6 that casts its input to CategoryItem and hands it to
 * CategoryMapper.access$1600; any other input type throws ClassCastException.
 */
package unnamed;

final class CategoryFunction implements Function6 {

  private static final CategoryFunction INSTANCE = new CategoryFunction();

  private CategoryFunction() {
  }

  public static Function6 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value) {
    return CategoryMapper.access$1600((CategoryItem) value);
  }
}

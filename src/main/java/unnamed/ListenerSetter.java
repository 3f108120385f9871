/*
 * Single-method interface that receives an ExpandableGroup. Each implementer decides what to do
 * with it.
 */
package unnamed;

public interface ListenerSetter {

  void setListener(ExpandableGroup expandableGroup);
}

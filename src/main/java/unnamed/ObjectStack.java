package unnamed;

import java.util.ArrayList;

public class ObjectStack<T> {

  private ArrayList<T> items;

  public ObjectStack(int size) {
    this.items = new ArrayList<>(size);
  }

  /**
   * Check if the stack is empty.
   */
  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * Removes the object at the top of this stack and returns that object as the value of this function.
   */
  public T pop() {
    T obj = items.remove(items.size() - 1);
    return obj;
  }

  /**
   * Pushes an item onto the top of this stack.
   */
  public void push(T object) {
    items.add(object);
  }
}

/*
 * selectAll hands kw6.a a CollectingVisitor holding a fresh Elements list, together with the root,
 * and then returns that list. The visitor's b method appends each Element node it receives for
 * which the evaluator's a returns true with the root as first argument. Its a method does nothing,
 * and nodes that are not Elements are ignored.
 */
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NodeSelector {
  public static Elements selectAll(nu2 eval, Element root) {
    Elements elements = new Elements();
    kw6.a(new CollectingVisitor(root, elements, eval), root);
    return elements;
  }

  private static class CollectingVisitor implements mw6 {
    private final nu2 evaluator;
    private final Elements matches;
    private final Element root;

    CollectingVisitor(Element root, Elements elements, nu2 evaluator) {
      this.root = root;
      this.matches = elements;
      this.evaluator = evaluator;
    }

    public void b(org.jsoup.nodes.h node, int depth) {
      if (node instanceof Element) {
        Element el = (Element) node;
        // The root is passed on every test so the evaluator can judge el relative to it.
        if (this.evaluator.a(this.root, el)) {
          this.matches.add(el);
        }
      }
    }

    public void a(org.jsoup.nodes.h node, int depth) {
    }
  }
}

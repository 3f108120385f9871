/*
 * Compares two string lists as multisets by sorting copies, so order is ignored but counts matter:
 * [a, a, b] and [a, b, b] differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListEqualityChecker {

    public boolean hasDifferentItems(List<String> list1, List<String> list2) {
        List<String> refrenceList1 = new ArrayList<>(list1);
        List<String> refrenceList2 = new ArrayList<>(list2);

        Collections.sort(refrenceList1);
        Collections.sort(refrenceList2);

        return !refrenceList1.equals(refrenceList2);
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Comparator;

final class PriorityComparator implements Comparator  {
    final  Function scorer;
          final  Environment2  scoreContext;

    PriorityComparator( Function scorer,
                             Environment2  scoreContext) {
        this.scorer = scorer;
        this.scoreContext = scoreContext;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Raw Comparator: arguments that are not ScriptValue throw ClassCastException.
        return compare(( ScriptValue) left, ( ScriptValue) right);
    }

    // undefined values sort last; otherwise by string form or by the scorer's result
    private int compare( ScriptValue left,  ScriptValue right) {
        if (left instanceof UndefinedValue) {
            return right instanceof UndefinedValue ? 0 : 1;
        } else if (right instanceof UndefinedValue) {
            return -1;
        } else if (scorer == null) {
            // Without a scorer, string forms compare lexicographically, so "10" sorts before "9".
            return left.asString().compareTo(right.asString());
        } else {
            // The scorer's result is read as a number, converted by Numbers.toInteger and cast to
            // int; only the sign of that int decides the order.
            return (int) Numbers.toInteger(
                    scorer.call( scoreContext,  Arrays.asList(left, right)).asNumber().doubleValue());
        }
    }
};

/*
 * Evaluates the arithmetic script operators named in the constructor by turning the method name
 * into a command and branching on its enum ordinal. Each branch checks the argument count and
 * evaluates its operands through the Environment2. Most branches wrap a double result in a
 * NumberValue, but addition can return a StringValue3 and some branches return an evaluated
 * operand as it is. Names with no branch go to the base class's unsupported path.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class ArithmeticOperators extends BaseFunction {

  /**
   * Adds the ten operator names to the inherited functionNames collection.
   */
  protected ArithmeticOperators() {
    this.functionNames.add(zzbl.ADD);
    this.functionNames.add(zzbl.DIVIDE);
    this.functionNames.add(zzbl.MODULUS);
    this.functionNames.add(zzbl.MULTIPLY);
    this.functionNames.add(zzbl.NEGATE);
    this.functionNames.add(zzbl.POST_DECREMENT);
    this.functionNames.add(zzbl.POST_INCREMENT);
    this.functionNames.add(zzbl.PRE_DECREMENT);
    this.functionNames.add(zzbl.PRE_INCREMENT);
    this.functionNames.add(zzbl.SUBTRACT);
  }

  @Override
  public final ScriptValue evaluate(
      String method,
      Environment2 environment,
      List<ScriptValue> parameters) {
    double max;
    ScriptValue leftEvaluation;
    String evaluationString;
    // Used only for its name in the addition branch's argument-count check.
    zzbl arithmeticOperator = zzbl.ADD;
    // Every branch below depends on this ordinal, and ordinal 0 is addition.
    int ordinal = Preconditions2.toCommand(method).ordinal();
    if (ordinal != 0) {
      if (ordinal == 21) {
        Preconditions2.checkArgumentCount(zzbl.DIVIDE.name(), 2, parameters);
        // This is plain double division, so a zero divisor gives Infinity or NaN instead of
        // throwing.
        max = environment.evaluate(parameters.get(0)).toNumber() / environment.evaluate(parameters.get(1)).toNumber();
      } else if (ordinal != 59) {
        if (!(ordinal == 52 || ordinal == 53)) {
          if (!(ordinal == 55 || ordinal == 56)) {
            switch (ordinal) {
              case 44:
                Preconditions2.checkArgumentCount(zzbl.MODULUS.name(), 2, parameters);
                // Java's % on doubles keeps the sign of the dividend, so -7 % 3 gives -1.0.
                max = environment.evaluate(parameters.get(0)).toNumber() % environment.evaluate(parameters.get(1)).toNumber();
                break;
              case 45:
                Preconditions2.checkArgumentCount(zzbl.MULTIPLY.name(), 2, parameters);
                max = environment.evaluate(parameters.get(0)).toNumber() * environment.evaluate(parameters.get(1)).toNumber();
                break;
              case 46:
                Preconditions2.checkArgumentCount(zzbl.NEGATE.name(), 1, parameters);
                max = -environment.evaluate(parameters.get(0)).toNumber();
                break;
              default:
                return super.unsupported(method);
            }
          } else {
            // These two ordinals take one operand and return its evaluated value unchanged.
            Preconditions2.checkArgumentCount(method, 1, parameters);
            return environment.evaluate(parameters.get(0));
          }
        } else {
          // These two ordinals take two operands and evaluate both, left first. They return the
          // left value and discard the right one.
          Preconditions2.checkArgumentCount(method, 2, parameters);
          ScriptValue leftEvaluation2 = environment.evaluate(parameters.get(0));
          environment.evaluate(parameters.get(1));
          return leftEvaluation2;
        }
      } else {
        Preconditions2.checkArgumentCount(zzbl.SUBTRACT.name(), 2, parameters);
        ScriptValue leftEvaluation2 = environment.evaluate(parameters.get(0));
        ScriptValue rightEvaluation = environment.evaluate(parameters.get(1));
        // Subtraction is done by adding the negated right operand, so 5 - 3 becomes 5 + (-3) =
        // 2.0.
        NumberValue numberValue = new NumberValue(Double.valueOf(-rightEvaluation.toNumber().doubleValue()));
        return new NumberValue(Double.valueOf(leftEvaluation2.toNumber().doubleValue() + numberValue.toNumber().doubleValue()));
      }
    } else {
      Preconditions2.checkArgumentCount(arithmeticOperator.name(), 2, parameters);
      leftEvaluation = environment.evaluate(parameters.get(0));
      ScriptValue rightEvaluation = environment.evaluate(parameters.get(1));
      // Undefined or string operands turn addition into string concatenation
      if ((leftEvaluation instanceof UndefinedValue) || (leftEvaluation instanceof StringValue3) || (rightEvaluation instanceof UndefinedValue) || (rightEvaluation instanceof StringValue3)) {
        String evaluationString2 = String.valueOf(leftEvaluation.asString());
        String evaluationString3 = String.valueOf(rightEvaluation.asString());
        // If the right string is empty, the result is a copy of the left string, so "ab" plus ""
        // gives "ab".
        if (evaluationString3.length() != 0) {
          evaluationString = evaluationString2.concat(evaluationString3);
        } else {
          evaluationString = new String(evaluationString2);
        }
        return new StringValue3(evaluationString);
      } else {
        // Neither operand is undefined or a string, so the result is a plain double sum.
        max = leftEvaluation.toNumber().doubleValue() + rightEvaluation.toNumber().doubleValue();
      }
    }
    // Division, modulus, multiplication, negation and numeric addition all end here.
    return new NumberValue(Double.valueOf(max));
  }
}

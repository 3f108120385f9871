/*
 * Evaluates the seven bitwise operators of a script language over numeric values. Each case checks
 * the argument count, evaluates its operands through the Environment2 in argument order, converts
 * them to integers and returns the result as a NumberValue holding a double. The constructor fills
 * the inherited names list with the operators handled, and evaluate dispatches on the name it is
 * given, passing names it does not know to the base class.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

/**
 * Evaluates the bitwise operators.
 *
 */
public final class BitwiseOperatorsFunction extends BaseFunction {

    /**
     * Registers the bitwise operators this function handles.
     */
    public BitwiseOperatorsFunction()
    {
        super();
        this.names.add(zzbl.BITWISE_AND);
        this.names.add(zzbl.BITWISE_LEFT_SHIFT);
        this.names.add(zzbl.BITWISE_NOT);
        this.names.add(zzbl.BITWISE_OR);
        this.names.add(zzbl.BITWISE_RIGHT_SHIFT);
        this.names.add(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.names.add(zzbl.BITWISE_XOR);
    }

    /**
     * Evaluates the function given its name and arguments.
     */
    @Override
    public final ScriptValue evaluate(String name, Environment2 environment, List<ScriptValue> arguments)
    {
        // Converts the name string to the constant switched on below.
        switch( Preconditions2.fromName(name) )
        {
            case BITWISE_AND:
            {
                // The count is checked before any operand is evaluated.
                Preconditions2.checkArgumentCount( zzbl.BITWISE_AND.name(), 2, arguments );

                // The first operand is fully evaluated and converted before the second is
                // evaluated, so any side effects of evaluation happen left to right.
                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                int operand1AsInteger = Preconditions2.toInt32(expression1Value.toNumber());

                // The int result is widened to double for NumberValue; for example, 12 & 10 gives
                // 8, stored as 8.0.
                return new NumberValue( (double) (operand0AsInteger & operand1AsInteger) );
            }
            case BITWISE_XOR:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_XOR.name(), 2, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                int operand1AsInteger = Preconditions2.toInt32(expression1Value.toNumber());

                return new NumberValue( (double) (operand0AsInteger ^ operand1AsInteger) );
            }
            case BITWISE_OR:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_OR.name(), 2, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                int operand1AsInteger = Preconditions2.toInt32(expression1Value.toNumber());

                return new NumberValue( (double) (operand0AsInteger | operand1AsInteger) );
            }
            case BITWISE_NOT:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_NOT.name(), 1, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                // NOT takes a single operand; for example, ~5 gives -6 and ~0 gives -1.
                return new NumberValue( (double) ~ operand0AsInteger );
            }
            case BITWISE_LEFT_SHIFT:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_LEFT_SHIFT.name(), 2, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                // The shift count is read as a long and masked with 0x1F below, so only its low
                // five bits count: a count of 33 shifts by 1, and a count of 32 shifts by 0.
                long operand1AsLong = Preconditions2.toLong(expression1Value.toNumber());

                // The shift runs on the 32-bit int, so bits pushed past bit 31 are lost and the
                // sign can flip: 1 shifted left by 31 gives -2147483648.
                return new NumberValue( (double) (operand0AsInteger << (int) (operand1AsLong & 0x1F)) );
            }
            case BITWISE_RIGHT_SHIFT:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_RIGHT_SHIFT.name(), 2, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                int operand0AsInteger = Preconditions2.toInt32(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                long operand1AsLong = Preconditions2.toLong(expression1Value.toNumber());

                // The arithmetic right shift keeps the sign bit: -8 shifted by 1 gives -4.
                return new NumberValue( (double) (operand0AsInteger >> (int) (operand1AsLong & 0x1F)) );
            }
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
            {
                Preconditions2.checkArgumentCount( zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, arguments );

                ScriptValue expression0Value = environment.evaluate(arguments.get( 0 ));
                // Here the left operand goes through toLong rather than toInt32, so the unsigned
                // shift runs on a 64-bit value while the count is still masked to 0–31.
                long operand0AsLong = Preconditions2.toLong(expression0Value.toNumber());

                ScriptValue expression1Value = environment.evaluate(arguments.get( 1 ));
                long operand1AsLong = Preconditions2.toLong(expression1Value.toNumber());

                // For a non-negative operand the result is the plain quotient by a power of two:
                // 16 shifted by 2 gives 4.
                return new NumberValue( (double) (operand0AsLong >>> (int) (operand1AsLong & 0x1F)) );
            }
            // Names that match no case above are handed to the base class's evaluateDefault.
            default: return super.evaluateDefault(name);
        }
    }
}

/*
 * Wraps a Double as a script value: a null becomes NaN, truth is false only for NaN and zero, and
 * the only callable method is toString. asString renders NaN and the infinities by name. Other
 * numbers keep all their significant digits, in plain notation for decimal exponents from -6 to 20
 * and in e-notation otherwise.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ScriptValue
{
    private final Double value;

    public NumberValue(Double value)
    {
        // Storing NaN for null keeps value non-null, which equals and hashCode rely on.
        if (value == null)
        {
            this.value = Double.NaN;
        }
        else
        {
            this.value = value;
        }
    }
    
    @Override
    public final Iterator<ScriptValue> iterator()
    {
        return null;
    }

    @Override
    public final Boolean toBoolean()
    {
        // -0.0 also counts as false, since -0.0 != 0d is false.
        return !Double.isNaN(value) && value != 0d;
    }

    @Override
    public final Double toNumber()
    {
        return value;
    }
    
    @Override
    public final ScriptValue callMethod(String name, Environment2 environment, List<ScriptValue> arguments)
    {
        if ("toString".equals(name))
        {
            return new StringValue3(this.asString());
        }
        else
        {
            // For 5.0 and the name foo, the message is "5.foo is not a function."
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.asString(), name));
        }
    }
    
    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NumberValue))
        {
            return false;
        }
        else
        {
            NumberValue n = (NumberValue)obj;
            
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            return value.equals(n.value);
        }
    }
    
    @Override
    public final String asString()
    {
        if (Double.isNaN(value))
        {
            return "NaN";
        }
        else if (Double.isInfinite(value))
        {
            if (value > 0)
            {
                return "Infinity";
            }
            else
            {
                return "-Infinity";
            }
        }
        else
        {
            // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
            // binary expansion; stripping zeros turns 100.0 into 1E+2 with precision 1.
            BigDecimal bd = BigDecimal.valueOf(value);
            bd = bd.stripTrailingZeros();

            int precision = bd.scale();
            if (precision > 0)
            {
                precision = bd.precision();
            }
            else
            {
                precision = bd.precision();
            }

            NumberFormat df = new DecimalFormat("0E0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            // precision - 1 fraction digits keeps every significant digit: 123.45 has precision 5
            // and formats as 1.2345E2.
            df.setMinimumFractionDigits(precision - 1);

            String value = df.format(bd);
            // Plain notation for exponents in (-7, 21), otherwise a lower-case exponent with explicit sign
            int indexOfE = value.indexOf("E");
            if (indexOfE > 0)
            {
                int exp = Integer.parseInt(value.substring(indexOfE + 1));
                // 1.2345E2 has exponent 2 and prints as 123.45; 1E21 prints as 1e+21 and 1.5E-7 as
                // 1.5e-7; 0 formats as 0E0 and prints as 0.
                if ((exp < 0 && exp > -7) || (exp >= 0 && exp < 21))
                {
                    value = bd.toPlainString();
                }
                else
                {
                    value = value.replace("E-", "e-").replace("E", "e+");
                }
            }

            return value;
        }
    }
    
    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }
    
    @Override
    public final String toString()
    {
        return this.asString();
    }

    @Override
    public final ScriptValue unwrap()
    {
        // Returns a new NumberValue holding the same value.
        return new NumberValue(value);
    }
}

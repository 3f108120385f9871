/*
 * Arithmetic modulo size for the shared 929-element field, with multiplication, inverse and log
 * done through precomputed power and log tables. It also hands out shared zero and one polynomials
 * and builds monomials.
 */
package unnamed;

public final class GaloisField {

    private final int size;

    private final int[] expTable;

    private final int[] logTable;

    private final GaloisPolynomial zero;

    private final GaloisPolynomial one;

    /** The Galois Field with a size of 929 and a generator of 3. */
    public static final GaloisField INSTANCE = new GaloisField(929, 3);

    private GaloisField(int size, int generator) {
        this.size = size;
        this.expTable = new int[size];
        this.logTable = new int[size];

        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // expTable[i] holds generator^i mod size, so the table starts 1, 3, 9, 27.
            x = (x * generator) % size;
        }

        // Only indexes 0 to size - 2 fill logTable, and no entry is ever written for 0, which is
        // why log and inverse reject 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[] {0});
        one = new GaloisPolynomial(this, new int[] {1});
    }

    int add(int a, int b) {
        // Operands are expected in 0 to size - 1, and the result stays in that range.
        return (a + b) % size;
    }

    GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // Index 0 holds the highest-degree coefficient and the rest stay 0. A zero coefficient
        // returns the shared zero instead.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    int exp(int a) {
        return expTable[a];
    }

    GaloisPolynomial getOne() {
        return one;
    }

    int getSize() {
        return size;
    }

    GaloisPolynomial getZero() {
        return zero;
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // multiply(a, inverse(a)) looks up expTable[(log a + size - 1 - log a) % (size - 1)],
        // which is expTable[0] = 1.
        return expTable[size - logTable[a] - 1];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Example: multiply(3, 9) = expTable[1 + 2] = 27. Exponents wrap modulo size - 1.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    int subtract(int a, int b) {
        // Adding size keeps the result non-negative: subtract(2, 5) = (929 + 2 - 5) % 929 = 926.
        return (size + a - b) % size;
    }
}

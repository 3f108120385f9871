/*
 * Corrects a Reed-Solomon codeword in place over the shared GaloisField instance. decode evaluates
 * the received polynomial at successive field powers to get twoS syndromes, and returns 0 at once
 * if all are zero. Otherwise runEuclid derives the error locator sigma and the evaluator omega.
 * findErrorLocations then finds the roots of sigma by trying every nonzero field element, and
 * findErrorMagnitudes applies Forney's formula. Each magnitude is subtracted at its position and
 * the number of corrected symbols is returned; any inconsistency raises ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {

    private final GaloisField field;

    public ReedSolomonDecoder() {
        this.field = GaloisField.INSTANCE;
    }

    public int decode(int[] bytes, int twoS, int[] erasures) throws ChecksumException {
        GaloisPolynomial gfPoly = new GaloisPolynomial(field, bytes);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        // Syndromes are stored highest power first, the coefficient order findErrorMagnitudes also
        // uses. For twoS = 4, slot 0 gets the value at exp(4) and slot 3 the value at exp(1).
        for (int j = twoS; j > 0; j--) {
            int eval = gfPoly.evaluateAt(field.exp(j));
            syndromeCoefficients[twoS - j] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // All syndromes zero means the codeword is consistent, so the array is left unchanged.
        if (noError) {
            return 0;
        }
        GaloisPolynomial knownErrors = field.getOne();
        if (erasures != null) {
            for (int erasure : erasures) {
                int x = field.exp(bytes.length - 1 - erasure);
                GaloisField gf = field;
                GaloisPolynomial term = new GaloisPolynomial(gf, new int[]{gf.subtract(0, x), 1});
                knownErrors = knownErrors.multiply(term);
            }
        }
        GaloisPolynomial syndrome = new GaloisPolynomial(field, syndromeCoefficients);
        // x^twoS and the syndrome polynomial seed the extended Euclidean algorithm, with twoS as
        // its stopping bound.
        GaloisPolynomial[] sigmaOmega = runEuclid(field.monomial(twoS, 1), syndrome, twoS);
        GaloisPolynomial sigma = sigmaOmega[0];
        GaloisPolynomial omega = sigmaOmega[1];
        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            // log gives the error's exponent, counted from the last symbol. For 10 symbols,
            // exponent 3 maps to index 6. A negative result means the locator points outside the
            // codeword.
            int position = bytes.length - 1 - field.log(errorLocations[i]);
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            bytes[position] = field.subtract(bytes[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }

    private GaloisPolynomial[] runEuclid(GaloisPolynomial a, GaloisPolynomial b, int R) throws ChecksumException {
        // Swaps the inputs so a has the larger degree and serves as the first remainder.
        if (a.getDegree() < b.getDegree()) {
            GaloisPolynomial temp = a;
            a = b;
            b = temp;
        }
        GaloisPolynomial rLast = a;
        GaloisPolynomial r = b;
        GaloisPolynomial tLast = field.getZero();
        GaloisPolynomial t = field.getOne();
        // Stops once the remainder degree falls below R/2. For example, R = 4 stops when r has
        // degree 1 or less.
        while (r.getDegree() >= R / 2) {
            GaloisPolynomial rLastLast = rLast;
            GaloisPolynomial tLastLast = tLast;
            rLast = r;
            tLast = t;
            // A zero remainder before the bound is reached leaves no valid locator.
            if (rLast.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }
            r = rLastLast;
            GaloisPolynomial q = field.getZero();
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = field.inverse(denominatorLeadingTerm);
            // Long division of rLastLast by rLast. Each step cancels the leading term of r with a
            // scaled, shifted rLast and adds that monomial to q.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.add(field.monomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            // Equals tLastLast - q*tLast, the Bezout update that keeps t times the syndrome
            // congruent to r modulo x^R.
            t = q.multiply(tLast).subtract(tLastLast).negative();
        }
        // Dividing by t(0) gives sigma a constant term of 1. A t(0) of 0 cannot be inverted, so it
        // is rejected.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GaloisPolynomial sigma = t.multiplyByScalar(inverse);
        GaloisPolynomial omega = r.multiplyByScalar(inverse);
        return new GaloisPolynomial[]{sigma, omega};
    }

    private int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
        // The locator degree is the number of errors expected; degree 2 needs two roots.
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int numFound = 0;
        // Stops early once all roots are found. Each root's inverse is stored as the error
        // location.
        for (int i = 1; i < field.getSize() && numFound < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[numFound] = field.inverse(i);
                numFound++;
            }
        }
        // Fewer roots than the degree means the errors cannot all be placed.
        if (numFound != numErrors) {
            throw ChecksumException.getChecksumInstance();
        }
        return result;
    }

    private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, GaloisPolynomial errorLocator, int[] errorLocations) {
        int errorLocatorDegree = errorLocator.getDegree();
        int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        // Coefficient i of sigma gives multiply(i, c_i) at degree i-1, stored highest first. For
        // degree 3, i = 3, 2, 1 fill slots 0, 1, 2.
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] = field.multiply(i, errorLocator.getCoefficient(i));
        }
        GaloisField derivativeField = field;
        GaloisPolynomial formalDerivative = new GaloisPolynomial(derivativeField, formalDerivativeCoefficients);
        int s = errorLocations.length;
        int[] result = new int[s];
        // Forney's formula: the magnitude is -omega(Xi^-1) divided by sigma'(Xi^-1) for each
        // location Xi.
        for (int i = 0; i < s; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = field.multiply(numerator, denominator);
        }
        return result;
    }
}

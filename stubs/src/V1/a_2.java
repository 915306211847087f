// Stands in for jackson-core's Schubfach writers (DoubleToDecimal / FloatToDecimal; jackson-core is
// not a dependency) as core/text/NumberOutput drives them: the caller writes the sign with a('-')
// into b (c = index of the last byte written), then passes the magnitude as
//   i(e, f)      = f * 10^e (double)      h(f, e)      = f * 10^e (float)
//   k(q, c, dk)  = c * 2^q * 10^dk (double)   j(q, c, dk) = c * 2^q * 10^dk (float).
// Here the magnitude is rebuilt as a double or float and written as the JDK's shortest decimal
// (Double.toString / Float.toString).
package V1;

import java.math.BigDecimal;

public final class a_2 {
    public final int mode;
    public final byte[] b = new byte[64];
    public int c;

    public a_2(int mode) {
        this.mode = mode;
    }

    public void a(int ch) {
        b[++c] = (byte) ch;
    }

    public int i(int e, long f) {
        return write(BigDecimal.valueOf(f).scaleByPowerOfTen(e));
    }

    public int h(int f, int e) {
        return write(BigDecimal.valueOf(f).scaleByPowerOfTen(e));
    }

    public int k(int q, long significand, int dk) {
        return write(binary(q, significand, dk));
    }

    public int j(int q, int significand, int dk) {
        return write(binary(q, significand, dk));
    }

    private static BigDecimal binary(int q, long significand, int dk) {
        BigDecimal value = new BigDecimal(significand);
        value = q >= 0 ? value.multiply(new BigDecimal(java.math.BigInteger.ONE.shiftLeft(q)))
                : value.divide(new BigDecimal(java.math.BigInteger.ONE.shiftLeft(-q)));
        return value.scaleByPowerOfTen(dk);
    }

    private int write(BigDecimal magnitude) {
        String text = mode == 1 ? Float.toString(magnitude.floatValue()) : Double.toString(magnitude.doubleValue());
        for (int n = 0; n < text.length(); n++) {
            a(text.charAt(n));
        }
        return 0;
    }
}

package core.text;

/**
 * Helper class used for efficient encoding of numbers into textual
 * representation.
 */
public abstract class NumberOutput
{
	/**
	 * Long.MIN_VALUE cannot be negated, because -Long.MIN_VALUE overflows back to itself, so its
	 * text is built once here and copied verbatim.
	 */
	final public static String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);
	/**
	 * Same reason for Integer.MIN_VALUE: -Integer.MIN_VALUE is still negative.
	 */
	final public static String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
	
	/*
	 /**********************************************************************
	 /* Constants needed for efficient digit conversion
	 /**********************************************************************
	*/
	
	/**
	 * Lookup table for tridigit values; each three-digit (0 - 999) value is stored as
	 * its three ASCII digit characters in a single integer: the hundreds digit in bits 16 - 23,
	 * the tens digit in bits 8 - 15 and the ones digit in bits 0 - 7.
	 */
	final public static int[] DIGIT_TRIPLETS = new int[1000];
	static {
	    // fill in tridigit value lookup table
	    int ix = 0;
	    // The loops fill the table in order, so entry 100*i1 + 10*i2 + i3 holds that number's
	    // digits. For example, entry 472 holds ('4' << 16) | ('7' << 8) | '2'.
	    for (int i1 = 0; i1 < 10; ++i1) { // hundreds
	        for (int i2 = 0; i2 < 10; ++i2) { // tens
	            for (int i3 = 0; i3 < 10; ++i3) { // ones
	                DIGIT_TRIPLETS[ix] = ((i1 + '0') << 16) | ((i2 + '0') << 8) | (i3 + '0');
	                ++ix;
	            }
	        }
	    }
	}

	/*
	 /**********************************************************************
	 /* Second-level methods used for encoding of integral values
	 /**********************************************************************
	*/

	public static int writeTriplet(char[] buffer, int tri, int outputPtr)
	{
		// Always writes exactly three characters, keeping leading zeros (7 gives "007"). tri must
		// be 0 - 999 and the buffer needs three free slots from outputPtr.
		int dig = DIGIT_TRIPLETS[tri];
		buffer[outputPtr++] = (char) (dig >> 16);
		buffer[outputPtr++] = (char) ((dig >> 8) & 0x7F);
		buffer[outputPtr++] = (char) (dig & 0x7F);
		return outputPtr;
	}

	/**
	 * Writes one to three characters with leading zeros dropped: 0 gives "0", 42 gives "42", 472
	 * gives "472". tri must be 0 - 999.
	 */
	public static int writeLeadingTriplet(char[] buffer, int tri, int outputPtr)
	{
		int digits = DIGIT_TRIPLETS[tri];
		// Values up to 9 need only the ones digit, and values up to 99 skip the hundreds digit.
		if ((tri > 9)) {
			if ((tri > 99)) {
				buffer[outputPtr++] = (char) (digits >> 16);
			}
			buffer[outputPtr++] = (char) ((digits >> 8) & 0x7F);
		}
		buffer[outputPtr++] = (char) (digits & 0x7F);
		return outputPtr;
	}

	/**
	 * Divides a non-negative integer by 1000.
	 * 
	 * @param value value to divide
	 * @return the quotient
	 */
	public static int divideBy1000(int value) {
	    // Multiply by a fixed-point reciprocal of 1000 and shift instead of dividing.
	    return (int) ((274877907L * value) >>> 38);
	}
    
    /**
	 * Writes the value as exactly nine ASCII digits, padded with leading zeros.
	 * 
	 * @param buffer to place characters to
	 * @param value to convert from
	 * @param offsetIndex where to place characters in <code>buffer</code>
	 * @return index in <code>buffer</code> after the last written character
	 */
    public static int writeNineDigits(char[] buffer, int value, int offsetIndex) {
        // value must be 0 - 999,999,999. Exactly nine characters are always written, for example
        // 1,234,567 gives "001234567".
        int valueWithinNineDigits = (value);
        // value / 1000, the upper six digits. For 123,456,789 this is 123,456.
        int splitIntoThreeDigits = divideBy1000(valueWithinNineDigits);
        // value / 1,000,000, the top three digits. For 123,456,789 this is 123, and it is written
        // first.
        int lastThreeDigits = divideBy1000(splitIntoThreeDigits);
        {
            int triplet = DIGIT_TRIPLETS[lastThreeDigits];
            buffer[offsetIndex] = (char) (triplet >> 16);
            buffer[offsetIndex + 1] = (char) ((triplet >> 8) & 0x7F);
            buffer[offsetIndex + 2] = (char) (triplet & 0x7F);
        }
        {
            int triplet = DIGIT_TRIPLETS[splitIntoThreeDigits - (lastThreeDigits * 1000)];
            buffer[offsetIndex + 3] = (char) (triplet >> 16);
            buffer[offsetIndex + 4] = (char) ((triplet >> 8) & 0x7F);
            buffer[offsetIndex + 5] = (char) (triplet & 0x7F);
        }
        {
            int triplet = DIGIT_TRIPLETS[valueWithinNineDigits - (splitIntoThreeDigits * 1000)];
            buffer[offsetIndex + 6] = (char) (triplet >> 16);
            buffer[offsetIndex + 7] = (char) ((triplet >> 8) & 0x7F);
            buffer[offsetIndex + 8] = (char) (triplet & 0x7F);
        }
        return offsetIndex + 9;
    }

    /**
     * Writes i as ASCII digits with a leading '-' when negative and no leading zeros. Returns the
     * index after the last written character.
     */
    public static int writeInt(char[] buffer, int i, int index)
    {
        /* First: do we have a negative value? If so, handle minus sign,
         * and invert for easier processing
         */
        if (i < 0) {
	    // Negating Integer.MIN_VALUE would overflow, so its precomputed text is copied instead.
	    if (i == Integer.MIN_VALUE) {
		// Special case: there is one more negative number than positive ones
		final String numStr = MIN_INT_STRING;
		final int numLen = numStr.length();
		numStr.getChars(0, numLen, buffer, index);
		return numLen + index;
	    }
            buffer[index++] = '-';
            // Integer.MIN_VALUE was handled above, so -i is positive here.
            i = -i;
        }
        if (i < 1000000) { // at most 2 triplets...
            if (i < 1000) {
                if (i < 10) {
                    buffer[index++] = (char) ('0' + i);
                    return index;
                }
                return writeLeadingTriplet(buffer, i, index);
            }
            // For 123,456, thousands is 123 and tri2 is 456. Only the lower triplet keeps its
            // leading zeros.
            int thousands = divideBy1000(i);
            int tri2 = i - (thousands * 1000);
            index = writeLeadingTriplet(buffer, thousands, index);
            return writeTriplet(buffer, tri2, index);
        }
        // ok, all 3 triplets included
        /* Let's first hand possible billions separately before
         * handling 3 triplets. This is possible since we know we
         * can have at most '2' as the leading digit: and because
         * non-zero billions will always print all digits.
         */
        boolean hasBillions = i >= 1000000000;
        // i is at most 2,147,483,647, so the billions digit can only be 1 or 2. The remainder
        // below 1,000,000,000 is then written as exactly nine digits, for example 2,000,000,005
        // gives "2" + "000000005".
        if (hasBillions) {
            int const1_000_000_000 = 1000000000;
            i -= const1_000_000_000;
            if (i >= 1000000000) {
                i -= const1_000_000_000;
                buffer[index++] = '2';
            } else {
                buffer[index++] = '1';
            }
            return writeNineDigits(buffer, i, index);
        }
        // Here i is in 1,000,000 - 999,999,999, so thousands is 1 - 999 and it is written without
        // leading zeros.
        int tri2 = divideBy1000(i);
        int ones = i - (tri2 * 1000);
        // split the upper part into its two triplets
        int thousands = divideBy1000(tri2);
        int hundreds = tri2 - (thousands * 1000);
        index = writeLeadingTriplet(buffer, thousands, index);
        index = writeTriplet(buffer, hundreds, index);
        return writeTriplet(buffer, ones, index);
    }

   /**
 * Writes a signed long as ASCII digits, with a leading minus sign when negative.
 *
 * @param value to calculate ASCII for.
 * @param buffer to place characters to
 * @param index where to place characters in <code>buffer</code>
 * @return index in <code>buffer</code> after the last written character
 */
public static int writeLong(long value, char[] buffer, int index) {
    // This is Integer.MIN_VALUE as a long. Negative values above it fit in an int and go through
    // writeInt.
    final long min = -2147483648;

    if (value < 0) {
        if (value > min) {
            return writeInt(buffer, (int) value, index);
        }
        // Integer.MIN_VALUE itself falls through to this point and is negated as a long, which
        // does not overflow. Only Long.MIN_VALUE still needs its precomputed text.
        if (value == Long.MIN_VALUE) {
            final String numStr = MIN_LONG_STRING;
            final int numLen = numStr.length();
            numStr.getChars(0, numLen, buffer, index);
            return numLen + index;
        }
        buffer[index++] = '-';
        value = -value;
    } else if (value <= 2147483647) {
        return writeInt(buffer, (int) value, index);
    }

    // Splits the value into the digits above the last nine and the last nine digits. For
    // 12,345,678,901, high is 12 and low is 345,678,901. low is always written last as exactly
    // nine digits.
    long high = value / 1000000000;
    long low = value - (high * 1000000000);

    // high below 1,000,000,000 means the value is below 10^18.
    if (high < 1000000000) { // 9 or less digits
        int intHigh = (int) high;
    
        int[] triplets = DIGIT_TRIPLETS;
        if (intHigh < 1000000) {
            if (intHigh < 1000) {
                index = writeLeadingTriplet(buffer, intHigh, index);
            } else {
                int thousands = divideBy1000(intHigh);
                int tri2 = intHigh - (thousands * 1000);
                {
                    // Same as writeLeadingTriplet: thousands is written without leading zeros.
                    int digits = triplets[thousands];
                    if ((thousands > 9)) {
                        if ((thousands > 99)) {
                            buffer[index++] = (char) (digits >> 16);
                        }
                        buffer[index++] = (char) ((digits >> 8) & 0x7F);
                    }
                    buffer[index++] = (char) (digits & 0x7F);
                }
                // last 2 triplets always printed full
                {
                    int digits = triplets[tri2];
                    buffer[index++] = (char) (digits >> 16);
                    buffer[index++] = (char) ((digits >> 8) & 0x7F);
                    buffer[index++] = (char) (digits & 0x7F);
                }
            }
        } else {
            // Here intHigh is 1,000,000 - 999,999,999, and tri2d holds its top digits (1 - 999).
            int thousands = divideBy1000(intHigh);
            int tri2d = divideBy1000(thousands);
            index = writeLeadingTriplet(buffer, tri2d, index);
    
            {
                int tri2 = thousands - (tri2d * 1000);
                int digits = triplets[tri2];
                buffer[index++] = (char) (digits >> 16);
                buffer[index++] = (char) ((digits >> 8) & 0x7F);
                buffer[index++] = (char) (digits & 0x7F);
            }
            {
                int tri2 = intHigh - (thousands * 1000);
                int digits = triplets[tri2];
                buffer[index++] = (char) (digits >> 16);
                buffer[index++] = (char) ((digits >> 8) & 0x7F);
                buffer[index++] = (char) (digits & 0x7F);
            }
        }
    } else { // 10 or more digits
        // Let's first hand billions separately before
        // handling the remaining nine digits.
        long upper = high / 1000000000;
        // Long.MAX_VALUE / 10^18 is 9, so upper is a single digit 1 - 9. For Long.MAX_VALUE, high
        // is 9,223,372,036, upper is 9, and high then becomes 223,372,036.
        index = writeLeadingTriplet(buffer, (int) upper, index);    
        // leading nonzero, must print ALL digits below
        // let's reduce remaining digits down to 9-digit value
        high -= (1000000000L * upper);
        // With a nonzero leading digit already written, every lower group must print with its
        // leading zeros.
        index = writeNineDigits(buffer, (int) high, index);
    }

    return writeNineDigits(buffer, (int) low, index);
}

    /*
    /**********************************************************************
    /* Second-level methods used for encoding of Double values
    /**********************************************************************
    */

    public static String doubleToString(double d, boolean useFastWriter) {
        String s;
        if (useFastWriter) {
            V1.a_2 writer = new V1.a_2(0);
            // IEEE 754 layout: bit 63 is the sign, bits 52 - 62 are the biased exponent, bits 0 -
            // 51 are the fraction.
            long bits = Double.doubleToRawLongBits(d);
            long fraction = 0xfffffffffffffL & bits;
            int biasedExponent = (int) (bits >>> 52) & 0x7ff;
            // 0: digits written; 1: 0.0; 2: -0.0; 3: Infinity; 4: -Infinity; 5: NaN
            int kind;
            // A biased exponent of 2047 marks Infinity and NaN, which are handled in the branches
            // below.
            if (biasedExponent < 2047) {
                writer.c = -1;
                // The sign bit is set. For -0.0 this character is written but then ignored,
                // because kind 2 returns a literal.
                if (bits < 0L) {
                    writer.a(45); // '-'
                }
                if (biasedExponent != 0) {
                    // The value equals significand * 2^-shift, since 1075 = 1023 bias + 52
                    // fraction bits. For 6.0, the biased exponent is 1025 and shift is 50; the
                    // significand (1.5 * 2^52) shifted right by 50 gives 6.
                    int shift = 1075 - biasedExponent;
                    long significand = fraction | 0x10000000000000L;
                    // Whole numbers are detected when shifting loses no set bits, and then only
                    // the integral value is passed on.
                    if ((shift > 0) & (shift < 53)) {
                        long integral = significand >> shift;
                        if (integral << shift == significand) {
                            writer.i(0, integral);
                        } else {
                            writer.k(-shift, significand, 0);
                        }
                    } else {
                        writer.k(-shift, significand, 0);
                    }
                    kind = 0;
                } else if (fraction == 0L) {
                    // A zero exponent and zero fraction with no sign bit is +0.0; with the sign
                    // bit set it is -0.0.
                    if (bits == 0L) {
                        kind = 1;
                    } else {
                        kind = 2;
                    }
                } else {
                    // Subnormal values are scaled with the fixed exponent -1074. Fractions 1 and 2
                    // are passed multiplied by ten, with -1 as the last argument.
                    if (fraction < 3L) {
                        writer.k(-1074, fraction * 10L, -1);
                    } else {
                        writer.k(-1074, fraction, 0);
                    }
                    kind = 0;
                }
            } else if (fraction != 0L) {
                kind = 5;
            } else if (bits > 0L) {
                kind = 3;
            } else {
                kind = 4;
            }
            if (kind != 0) {
                // Maps kind 1 - 5 to its fixed text, matching the table above kind.
                s = kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? "NaN" : "-Infinity" : "Infinity" : "-0.0" : "0.0";
            } else {
                // writer.c was set to -1 before writing, so c + 1 is the count of written bytes.
                int length = writer.c + 1;
                byte[] bytes = writer.b;
                // The String(byte[], hibyte, offset, count) constructor turns each byte into a
                // char with a zero high byte, so the buffer must hold ASCII only.
                s = new String(bytes, 0, 0, length);
            }
        } else {
            s = Double.toString(d);
        }
        return s;
    }

    public static String floatToString(float f, boolean useFastWriter) {
        String s;
        if (useFastWriter) {
            V1.a_2 writer = new V1.a_2(1);
            int bits = Float.floatToRawIntBits(f);
            int fraction = 0x7fffff & bits;
            int biasedExponent = bits >>> 23 & 0xff;
            // 0: digits written; 1: 0.0; 2: -0.0; 3: Infinity; 4: -Infinity; 5: NaN
            int kind;
            if (biasedExponent < 255) {
                writer.c = -1;
                if (bits < 0) {
                    writer.a(45); // '-'
                }
                if (biasedExponent != 0) {
                    // 150 = 127 bias + 23 fraction bits, so the value equals significand *
                    // 2^-shift.
                    int shift = 150 - biasedExponent;
                    int significand = fraction | 0x800000;
                    if ((shift > 0) & (shift < 24)) {
                        int integral = significand >> shift;
                        if (integral << shift == significand) {
                            writer.h(integral, 0);
                        } else {
                            writer.j(-shift, significand, 0);
                        }
                    } else {
                        writer.j(-shift, significand, 0);
                    }
                    kind = 0;
                } else if (fraction == 0) {
                    if (bits == 0) {
                        kind = 1;
                    } else {
                        kind = 2;
                    }
                } else {
                    // Subnormal floats use the fixed exponent -149. Fractions below 8 are passed
                    // multiplied by ten, with -1 as the last argument.
                    if (fraction < 8) {
                        writer.j(-149, fraction * 10, -1);
                    } else {
                        writer.j(-149, fraction, 0);
                    }
                    kind = 0;
                }
            } else if (fraction != 0) {
                kind = 5;
            } else if (bits > 0) {
                kind = 3;
            } else {
                kind = 4;
            }
            if (kind != 0) {
                s = kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? "NaN" : "-Infinity" : "Infinity" : "-0.0" : "0.0";
            } else {
                // writer.c starts at -1, so c + 1 is the number of written bytes.
                int length = writer.c + 1;
                byte[] bytes = writer.b;
                s = new String(bytes, 0, 0, length);
            }
        } else {
            s = Float.toString(f);
        }
        return s;
    }
}

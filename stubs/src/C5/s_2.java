// Stands in for the kotlinx.coroutines internal Symbol (a named marker constant) that the library
// constants copy app/constants/SharedConstants builds as NULL_STATE.
package C5;

public final class s_2 {
    public final String symbol;
    public final int ordinal;

    public s_2(String symbol, int ordinal) {
        this.symbol = symbol;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

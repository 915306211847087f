// Stands in for datatransport's Encoding (a named payload encoding such as "proto").
package delivery;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PayloadEncoding && name.equals(((PayloadEncoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }
}

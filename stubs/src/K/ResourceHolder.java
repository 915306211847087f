// Stands in for a Glide engine resource closed by A.FragmentActionRunnable case 7.
package K;

public interface ResourceHolder {
    void close();
}

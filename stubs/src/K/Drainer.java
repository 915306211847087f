// Stands in for a Glide engine queue drained by A.FragmentActionRunnable case 9.
package K;

public interface Drainer {
    void drain();
}

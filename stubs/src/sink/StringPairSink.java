// Replaces the feature-flag library's internal receiver of string pairs (used by
// io.nornelio.api.evaluation.StringPairConsumer); no served package has it.
package sink;

/** Receives one key/value pair of strings. */
public interface StringPairSink {
    void put(String key, String value);
}

// Stands in for jackson-core's SerializableString interface (jackson-core is not a dependency);
// core/text/SerializedString implements it and nothing calls through it.
package Q1;

public interface q_2 {
}

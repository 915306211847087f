// Stands in for one datatransport client-metrics proto message class; the encoder registry copy
// (transport/runtime/ComponentRegistry) only uses it as a map key.
package messages;

public final class SummaryMessage {
}

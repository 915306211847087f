// Stands in for datatransport's LogEventDropped.Reason (spelling of INVALID_PAYLOD as the code has it).
package E2;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}

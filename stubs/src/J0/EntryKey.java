// Stands in for the entry handed to C4.ActionLambda's library case 12 (a newer AndroidX navigation
// internal).
package J0;

public class EntryKey {
}

// Stands in for the store that C4.ActionLambda's library case 12 builds a filter over (a newer AndroidX
// navigation internal).
package L0;

public class EntryStore {
}

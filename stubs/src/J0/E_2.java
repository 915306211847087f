// Stands in for a newer AndroidX navigation's NavOptions (passed through by UiCallbackAction case 3).
package J0;

public class E_2 {
}

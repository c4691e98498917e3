/* Stand-in for the AdMob SDK's show error; a show fails only when a test asks (AdFill). */
package aderror;

public class ShowError {
}

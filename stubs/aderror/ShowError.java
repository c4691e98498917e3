/* Stand-in for the AdMob SDK's show error; this stand-in never fails a show. */
package aderror;

public class ShowError {
}

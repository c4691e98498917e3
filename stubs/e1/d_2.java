/* Stand-in for the consent SDK's loaded form. */
package e1;

public final class d_2 extends consent.ConsentForm {
}

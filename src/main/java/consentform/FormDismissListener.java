package consentform;

/**
 * Dismissal listener of the privacy options form. The form itself stores the new choice, so there
 * is nothing left to do here.
 */
public final class FormDismissListener implements e1.c_2 {
    @Override
    public final void a() {
    }
}

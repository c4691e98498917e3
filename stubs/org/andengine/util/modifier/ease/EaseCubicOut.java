/* Stand-in for AndEngine's EaseCubicOut: the shared easing curve. */
package org.andengine.util.modifier.ease;

public class EaseCubicOut {
    private static EaseCubicOut instance;

    public static EaseCubicOut getInstance() {
        if (instance == null) {
            instance = new EaseCubicOut();
        }
        return instance;
    }
}

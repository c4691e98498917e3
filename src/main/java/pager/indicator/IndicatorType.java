/*
 * Maps indicator type codes 1, 2 and 3 to their names. Any other code, 0 included, returns the
 * four-letter string "null", not a null reference.
 */
package pager.indicator;

/**
 * <p>Names of the indicator type codes.</p>
 */

public final class IndicatorType {

    private static final int SCALE = 1;
    private static final int WORM = 2;
    private static final int SLIDER = 3;

    public static String typeName(int indicator){
        switch (indicator){

            case SCALE: return "SCALE";
            case WORM: return "WORM";
            case SLIDER : return "SLIDER";
            default:  return "null";
        }
    }
}

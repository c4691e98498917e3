/*
 * Checks that IndicatorType.typeName names codes 1 to 3 and gives the string "null", not a null
 * reference, for code 0.
 */
package pager.indicator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndicatorTypeTest {
    @Test
    public void namesKnownCodesAndNullOtherwise() {
        assertEquals("SCALE", IndicatorType.typeName(1));
        assertEquals("WORM", IndicatorType.typeName(2));
        assertEquals("SLIDER", IndicatorType.typeName(3));
        assertEquals("null", IndicatorType.typeName(0));
    }
}

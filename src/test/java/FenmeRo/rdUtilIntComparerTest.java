/*
 * Checks that rdUtilIntComparer orders integers and numeric strings, boxed or not, by their
 * values, treats " 5 " as equal to 5, and returns exactly 1 when the first is larger.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import clr.compiler.Boxer;

class rdUtilIntComparerTest {
    @Test
    void ordersIntegers() {
        rdUtilIntComparer comparer = new rdUtilIntComparer();
        Object[] values = { 30, "4", 12, -7 };
        Arrays.sort(values, comparer::Compare);
        assertArrayEquals(new Object[] { -7, "4", 12, 30 }, values);
        assertEquals(1, comparer.Compare(5, 2));
        assertEquals(0, comparer.Compare(5, " 5 "));

        Object[] boxed = { Boxer.Box(8), Boxer.Box(3), " 5 " };
        Arrays.sort(boxed, comparer::Compare);
        assertEquals("[3,  5 , 8]", Arrays.toString(boxed));
    }
}

/*
 * Checks that rdErrorMessage keeps a List_1 of messages for each variable name, in the order they
 * were added, and gives null for a name with none.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Collections.Generic.List_1;

class rdErrorMessageTest {
    @Test
    void collectsMessagesPerVariable() {
        rdErrorMessage errors = new rdErrorMessage();
        errors.addErrorMessage("Name", "is required");
        errors.addErrorMessage("Name", "is too long");
        errors.addErrorMessage("Age", "is not a number");
        assertArrayEquals(new Object[] { "is required", "is too long" }, ((List_1) errors.getErrorMessage("Name")).ToArray());
        assertEquals(1, ((List_1) errors.getErrorMessage("Age")).get_Count());
        assertNull(errors.getErrorMessage("City"));
    }
}

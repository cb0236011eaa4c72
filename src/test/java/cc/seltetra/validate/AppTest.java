/*
 * Checks that App.main with no arguments prints exactly Welcome! and one line separator, capturing
 * System.out in a buffer and restoring it in finally even if main throws.
 */
package cc.seltetra.validate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class AppTest {

    @Test
    void mainPrintsWelcome() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            App.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("Welcome!" + System.lineSeparator(), printed.toString());
    }
}

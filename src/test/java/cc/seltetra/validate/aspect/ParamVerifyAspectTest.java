/*
 * Boots one Spring context with validation enabled, shared through a static field and closed after
 * all tests, then drives each VerifyType through a proxied Service and asserts exact messages of
 * the form name: message. Item pairs a numeric field with a notEmpty field marked IgnoreVerify, so
 * each mode shows which fields it reaches.
 */
package cc.seltetra.validate.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cc.seltetra.validate.annotation.EnableValidate;
import cc.seltetra.validate.annotation.IgnoreVerify;
import cc.seltetra.validate.annotation.ParamType;
import cc.seltetra.validate.annotation.ParamVerify;
import cc.seltetra.validate.exception.ParamAnnotationException;
import cc.seltetra.validate.exception.ParamRegularException;
import cc.seltetra.validate.type.VerifyType;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

class ParamVerifyAspectTest {

    @Configuration
    @EnableValidate
    static class Config {
        @Bean
        Service service() {
            return new Service();
        }
    }

    static class Item {
        @ParamType("number")
        String amount;
        /**
         * IgnoreVerify matters only in IGNORE_ANNOTATION mode; the other modes still check label
         * against notEmpty.
         */
        @IgnoreVerify
        @ParamType("notEmpty")
        String label;

        Item(String amount, String label) {
            this.amount = amount;
            this.label = label;
        }
    }

    static class Holder {
        /**
         * ParamType on a collection field is a misuse; annotationMistakes relies on it to raise
         * the basic-type error.
         */
        @ParamType("number")
        List<String> values = List.of("1");
    }

    interface Checked {
        void all(String price, Item item, List<String> tags);
    }

    // A bean behind an interface must still be proxied by class, so that its own annotations are read
    static class Service implements Checked {
        @ParamVerify
        public void all(@ParamType("number") String price, Item item, List<String> tags) {
        }

        /**
         * Listing amount selects that field on both Item arguments; listing named selects every
         * ParamType field of that argument.
         */
        @ParamVerify(type = VerifyType.INCLUDE, value = {"price", "amount", "named"})
        void include(@ParamType("number") String price, @ParamType("number") String count, Item item, Item named) {
        }

        /**
         * Listing label skips that field on every Item; listing named skips that whole argument.
         */
        @ParamVerify(type = VerifyType.IGNORE, value = {"count", "label", "named"})
        void ignore(@ParamType("number") String price, @ParamType("number") String count, Item item, Item named) {
        }

        @ParamVerify(type = VerifyType.IGNORE_ANNOTATION)
        void ignoreAnnotation(@ParamType("number") String price, @IgnoreVerify @ParamType("number") String count,
                              Item item, @IgnoreVerify Item named) {
        }

        @ParamVerify
        void custom(@ParamType(value = "number", regex = "\\w{1,2}") String code,
                    @ParamType(value = "number", regex = "\\w{1,2}", describe = "one or two digits") String digits) {
        }

        @ParamVerify
        void mistakes(Holder holder, @ParamType("postcode") String postcode) {
        }
    }

    private static final AnnotationConfigApplicationContext CONTEXT = new AnnotationConfigApplicationContext(Config.class);

    /**
     * Lookup by concrete class works because the proxy subclasses Service; an interface proxy
     * would implement only Checked.
     */
    private final Service service = CONTEXT.getBean(Service.class);

    @AfterAll
    static void close() {
        CONTEXT.close();
    }

    private static void fails(String message, Executable call) {
        assertEquals(message, assertThrows(ParamRegularException.class, call).getMessage());
    }

    @Test
    void allChecksEveryParameterAndField() {
        service.all("-1.5", new Item("2", "a"), List.of("a"));
        service.all("1", null, null);
        fails("price: must be a number", () -> service.all("x", null, null));
        // A null simple argument is still checked and fails, unlike the null object arguments
        // above, whose fields are skipped.
        fails("price: must be a number", () -> service.all(null, null, null));
        fails("amount: must be a number", () -> service.all("1", new Item("y", "a"), null));
    }

    @Test
    void includeChecksOnlyNamedParametersAndFields() {
        // count x is unlisted and passes; item is checked only on amount, so its empty label
        // passes; named is listed, so its label a faces notEmpty.
        service.include("1", "x", new Item("2", ""), new Item("3", "a"));
        fails("price: must be a number", () -> service.include("z", "1", null, null));
        fails("amount: must be a number", () -> service.include("1", "1", new Item("y", ""), null));
        fails("label: must not be empty", () -> service.include("1", "1", null, new Item("3", "")));
    }

    @Test
    void ignoreAndIgnoreAnnotationSkipNamedOrAnnotatedParametersAndFields() {
        // Skipped here: count x, the empty label on item, and all of named, so only price and
        // item.amount are checked.
        service.ignore("1", "x", new Item("2", ""), new Item("y", ""));
        fails("amount: must be a number", () -> service.ignore("1", "1", new Item("y", ""), null));
        // Same result, driven by IgnoreVerify on count, Item.label and named rather than by names.
        service.ignoreAnnotation("1", "x", new Item("2", ""), new Item("y", ""));
        fails("amount: must be a number", () -> service.ignoreAnnotation("1", "1", new Item("y", ""), null));
    }

    @Test
    void customRegexRunsBeforeNamedOne() {
        // A value must pass the custom regex and then the named one. Without describe the message
        // is the raw regex; with describe that text also replaces the named message, as ab shows.
        service.custom("1", "2");
        fails("code: \\w{1,2}", () -> service.custom("abc", "1"));
        fails("code: must be a number", () -> service.custom("ab", "1"));
        fails("digits: one or two digits", () -> service.custom("1", "abc"));
        fails("digits: one or two digits", () -> service.custom("1", "ab"));
    }

    @Test
    void annotationMistakes() {
        // holder is null and skipped, so the unknown name postcode throws; with a Holder the first
        // argument fails before postcode is reached.
        assertEquals("postcode not define!",
                assertThrows(ParamAnnotationException.class, () -> service.mistakes(null, "1")).getMessage());
        assertEquals("Target param must be Basic type",
                assertThrows(ParamAnnotationException.class, () -> service.mistakes(new Holder(), "1")).getMessage());
    }
}

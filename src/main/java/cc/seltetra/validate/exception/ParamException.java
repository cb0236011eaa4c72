/*
 * Unchecked base type for the validation errors, carrying only a message string.
 */
package cc.seltetra.validate.exception;

/**
 * 参数异常
 */
public class ParamException extends RuntimeException {

    public ParamException(String message) {
        super(message);
    }

}

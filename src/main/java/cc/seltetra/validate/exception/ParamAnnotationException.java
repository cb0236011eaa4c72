/*
 * Signals a misconfigured ParamType, such as an unknown rule name or a non-basic target.
 */
package cc.seltetra.validate.exception;

/**
 * 参数标注异常
 */
public class ParamAnnotationException extends ParamException {

    public ParamAnnotationException(String message) {
        super(message);
    }
}

/*
 * Reports a value that failed its regex; for example, parameter "age" and rule "\\d+" give the
 * message "age: \\d+".
 */
package cc.seltetra.validate.exception;

/**
 * 参数正则异常
 */
public class ParamRegularException extends ParamException {

    public ParamRegularException(String paramName, String regularName) {
        super(paramName + ": " + regularName);
    }
}

/*
 * Immutable pair of a pattern and the message reported when a value fails it; both are fixed in
 * the constructor.
 */
package cc.seltetra.validate.entity;

/**
 * 正则及其提示
 */
public class Regular {

    private final String regex;

    private final String describe;

    public Regular(String regex, String describe) {
        this.regex = regex;
        this.describe = describe;
    }

    public String getRegex() {
        return regex;
    }

    public String getDescribe() {
        return describe;
    }
}

/*
 * Built-in named patterns, filled once at class load into a public mutable map; ParamType names
 * such as number resolve to these entries.
 */
package cc.seltetra.validate.factory;

import cc.seltetra.validate.entity.Regular;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认预处理正则, 以正则名取用; 调用方可放入自己的正则名
 */
public class RegularFactory {

    public static final Map<String, Regular> DEFAULT_REGULARS = new HashMap<>();

    static {
        // Optional minus sign, digits and optional fraction, so values such as -1.5 or 12 pass.
        DEFAULT_REGULARS.put("number", new Regular("-?\\d+(\\.\\d+)?", "must be a number"));
        DEFAULT_REGULARS.put("email", new Regular("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", "must be an email"));
        // (?s) lets the dot match line breaks, and .+ needs at least one character.
        DEFAULT_REGULARS.put("notEmpty", new Regular("(?s).+", "must not be empty"));
    }
}

/*
 * Skips any argument or field carrying IgnoreVerify, ignoring the ParamVerify name list; an
 * ignored object argument drops all of its fields.
 */
package cc.seltetra.validate.verify;

import cc.seltetra.validate.annotation.IgnoreVerify;

import java.lang.reflect.AnnotatedElement;

/**
 * 忽略使用了IgnoreVerify的入参和字段
 */
public class IgnoreAnnotationParamVerify extends AllParamVerify {

    @Override
    protected boolean isChecked(AnnotatedElement element, String name, String[] include) {
        return !element.isAnnotationPresent(IgnoreVerify.class);
    }
}

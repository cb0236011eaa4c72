/*
 * Arguments and fields share one name list, so listing label skips that field on every object
 * argument.
 */
package cc.seltetra.validate.verify;

import java.lang.reflect.AnnotatedElement;

/**
 * 忽略指定的入参和字段; 指定的对象入参整个忽略
 */
public class IgnoreParamVerify extends AllParamVerify {

    @Override
    protected boolean isChecked(AnnotatedElement element, String name, String[] include) {
        return !isItemInArray(name, include);
    }
}

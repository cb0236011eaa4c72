/*
 * Selects by name. A listed field name is checked on every object argument, even an unlisted one,
 * because one list serves both arguments and fields.
 */
package cc.seltetra.validate.verify;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

/**
 * 只验证指定的入参和字段; 指定的对象入参验证其所有字段
 */
public class IncludeParamVerify extends AllParamVerify {

    @Override
    protected boolean isChecked(AnnotatedElement element, String name, String[] include) {
        return isItemInArray(name, include);
    }

    @Override
    protected boolean isFieldChecked(boolean paramChecked, Field field, String[] include) {
        return paramChecked || isChecked(field, field.getName(), include);
    }
}

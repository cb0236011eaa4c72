/*
 * Walks a method's arguments in declaration order. Simple-typed arguments are checked against
 * their own ParamType; for other arguments the ParamType fields of the value's class are checked.
 * Subclasses change only which arguments and fields are selected, through the two hooks.
 */
package cc.seltetra.validate.verify;

import cc.seltetra.validate.annotation.ParamType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Parameter;

import org.aspectj.lang.reflect.MethodSignature;

/**
 * 验证所有入参; 其他验证类别只改写哪些入参和字段需要验证
 */
public class AllParamVerify extends BaseParamVerify {

    /**
     * 入参或字段是否需要验证
     *
     * @param element 入参或字段
     * @param name    入参名或字段名
     * @param include ParamVerify指定的名
     * @return 是否验证
     */
    protected boolean isChecked(AnnotatedElement element, String name, String[] include) {
        return true;
    }

    /**
     * 对象入参的字段是否需要验证
     *
     * @param paramChecked 对象入参本身是否需要验证
     * @param field        字段
     * @param include      ParamVerify指定的名
     * @return 是否验证
     */
    protected boolean isFieldChecked(boolean paramChecked, Field field, String[] include) {
        // A field is checked only when its owning argument is, so excluding an argument also
        // excludes all of its fields.
        return paramChecked && isChecked(field, field.getName(), include);
    }

    @Override
    public void doVerify(Object[] params, MethodSignature method, String[] include) throws IllegalAccessException {
        String[] names = method.getParameterNames();
        Parameter[] parameters = method.getMethod().getParameters();
        Annotation[][] annotations = method.getMethod().getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            // Index i lines up names, reflective parameters, annotations and values, all read from
            // the same method.
            boolean paramChecked = isChecked(parameters[i], names[i], include);
            if (isBasicType(parameters[i].getType().getTypeName())) {
                if (paramChecked) checkParamType(annotations, i, params[i], names[i]);
            } else if (!isEmpty(params[i])) {
                // Object arguments that isEmpty reports are skipped; only fields declared by the
                // runtime class are scanned, not inherited ones.
                for (Field field : params[i].getClass().getDeclaredFields()) {
                    if (!field.isAnnotationPresent(ParamType.class) || !isFieldChecked(paramChecked, field, include)) continue;
                    // Fields may be private or package-private, so reading them reflectively needs
                    // access switched on first.
                    field.setAccessible(true);
                    checkParamType(field, params[i], field.getName());
                }
            }
        }
    }
}

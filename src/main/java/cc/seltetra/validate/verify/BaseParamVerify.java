/*
 * Checks method arguments and object fields against the regex rules declared by ParamType
 * annotations. Subclasses implement doVerify and call the two protected checkParamType overloads:
 * one reads a parameter's annotation array, the other a field's annotation. Both lead into a
 * private overload that tests the custom regex first and then a named rule looked up in
 * RegularFactory.DEFAULT_REGULARS. Values are matched as strings only when their runtime type is
 * listed in TYPES. A failed match throws ParamRegularException, and a misconfiguration throws
 * ParamAnnotationException.
 */
package cc.seltetra.validate.verify;

import cc.seltetra.validate.annotation.ParamType;
import cc.seltetra.validate.entity.Regular;
import cc.seltetra.validate.exception.ParamAnnotationException;
import cc.seltetra.validate.exception.ParamRegularException;
import cc.seltetra.validate.factory.RegularFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

import org.aspectj.lang.reflect.MethodSignature;

public abstract class BaseParamVerify {

    /**
     * Java基本类型
     */
    private static final String[] TYPES = new String[]{"java.lang.Integer", "java.lang.Double",
            "java.lang.Float", "java.lang.Long", "java.lang.Short", "java.lang.Byte",
            "java.lang.Boolean", "java.lang.Character", "java.lang.String", "int", "double", "long", "short", "byte", "boolean", "char", "float"};

    /**
     * 数组是否包含指定元素
     *
     * @param item   元素
     * @param array  数组
     * @return 是否包含
     */
    protected boolean isItemInArray(Object item, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            // item must be non-null, since equals is called on it.
            if (item.equals(array[i]))
                return true;
        }
        return false;
    }

    /**
     * 判断是否是基本类型
     *
     * @param type 类型名
     * @return 是否是基本类型 true: 是 false: 否
     */
    protected boolean isBasicType(String type) {
        return isItemInArray(type, TYPES);
    }

    /**
     * 是否为空
     *
     * @param obj 对象
     * @return true: 空 false: 非空
     */
    protected boolean isEmpty(Object obj) {
        // Only null or the exact empty string count as empty, so a string of spaces is not empty.
        return obj == null || (obj instanceof String && "".equals(obj));
    }

    /**
     * 校验入参
     *
     * @param params 入参数组
     * @param method 签名
     * @param include 指定验证字段
     * @throws IllegalAccessException
     */
    public abstract void doVerify(Object[] params, MethodSignature method, String[] include) throws IllegalAccessException;

    private boolean isMatchPattern(Object target, String regex) {
        // A null value fails any regex, so a null argument with a rule set raises
        // ParamRegularException.
        if (target == null) return false;
        if (!isBasicType(target.getClass().getTypeName())) throw new ParamAnnotationException("Target param must be Basic type");
        // Pattern.matches needs the whole string to match: Integer 42 becomes "42" and passes
        // "\\d+", while "42a" fails it.
        return Pattern.matches(regex, String.valueOf(target));
    }

    /**
     * 校验方法参数
     *
     * @param paramAnnotations 参数标注
     * @param index            第几位参数
     * @param param            入参
     * @param paramName        入参名
     * @throws ParamRegularException
     */
    protected void checkParamType(Annotation[][] paramAnnotations, int index, Object param, String paramName) throws ParamAnnotationException, ParamRegularException {

        //check annotation
        for (int j = 0; j < paramAnnotations[index].length; j++) {

            Annotation annotation = paramAnnotations[index][j];

            // Annotations are compared by type, and only a ParamType annotation is acted on.
            if (annotation.annotationType() == ParamType.class) {

                checkParamType((ParamType) annotation, paramName, param);
                // Only the first ParamType on the parameter is applied; the rest are not scanned.
                break;
            }
        }
    }

    /**
     * 校验对象字段
     *
     * @param field 字段
     * @param param 入参
     * @throws ParamRegularException
     * @throws IllegalAccessException
     */
    protected void checkParamType(Field field, Object param, String paramName) throws IllegalAccessException, ParamAnnotationException, ParamRegularException {

        //是否有注解
        ParamType paramType = field.getAnnotation(ParamType.class);
        // Fields without ParamType are skipped, so unannotated fields never fail.
        if (paramType == null) return;

        // field.get throws IllegalAccessException for an inaccessible field, and that exception
        // propagates to the caller.
        checkParamType(paramType, paramName, field.get(param));
    }

    private void checkParamType(ParamType annotation, String paramName, Object param) {

        //校验自定义正则
        String regex = annotation.regex();
        String describe = annotation.describe();
        // The custom regex runs first; on failure, the message uses describe if it is set and the
        // regex text otherwise.
        if (!"".equals(regex) && !isMatchPattern(param, regex))
            throw new ParamRegularException(paramName, "".equals(describe) ? regex : describe);

        //校验默认正则
        String regularName = annotation.value();
        // An empty value means no named rule applies, so only the custom regex was checked.
        if ("".equals(regularName)) return;
        Regular regular = RegularFactory.DEFAULT_REGULARS.get(regularName);
        // An unknown rule name is an annotation error, not a value error.
        if (regular == null) throw new ParamAnnotationException(regularName + " not define!");

        // When both regex and value are set, the argument must pass both.
        if (!isMatchPattern(param, regular.getRegex()))
            throw new ParamRegularException(paramName, "".equals(describe) ? regular.getDescribe() : describe);
    }

}

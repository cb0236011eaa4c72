package cc.seltetra.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数校验注解
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamType {

    /**
     * 默认预处理正则
     * @return 正则名
     */
    String value() default "";

    /**
     * 自定义正则[高优先级]
     * @return 正则
     */
    String regex() default "";

    /**
     * 提示
     * @return 提示信息
     */
    String describe() default "";
}

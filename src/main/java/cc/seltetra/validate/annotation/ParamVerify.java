package cc.seltetra.validate.annotation;

import cc.seltetra.validate.type.VerifyType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 入参校验注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamVerify {

    /**
     * 验证类型
     * @return 验证类型
     */
    VerifyType type() default VerifyType.ALL;

    /**
     * 需要验证参数名
     * @return 参数名
     */
    String[] value() default {};
}

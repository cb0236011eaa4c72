package cc.seltetra.validate.annotation;

import cc.seltetra.validate.config.ValidateAutoConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 开启动态参数校验注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import({ValidateAutoConfig.class})
@Documented
public @interface EnableValidate {
}

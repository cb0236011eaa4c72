/*
 * Intercepts each call to a ParamVerify-annotated method on a proxied bean, picks the verifier for
 * the annotation's type and hands it the argument values, the method signature and the
 * annotation's name list. A failed check throws from this before-advice, so the target method body
 * never runs for that call.
 */
package cc.seltetra.validate.aspect;

import cc.seltetra.validate.annotation.ParamVerify;
import cc.seltetra.validate.type.VerifyType;
import cc.seltetra.validate.verify.AllParamVerify;
import cc.seltetra.validate.verify.BaseParamVerify;
import cc.seltetra.validate.verify.IgnoreAnnotationParamVerify;
import cc.seltetra.validate.verify.IgnoreParamVerify;
import cc.seltetra.validate.verify.IncludeParamVerify;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 在标注了ParamVerify的方法执行前校验入参
 */
@Aspect
public class ParamVerifyAspect {

    /**
     * One verifier per mode, built once and shared by every intercepted call.
     */
    private static final Map<VerifyType, BaseParamVerify> VERIFIES = Map.of(
            VerifyType.ALL, new AllParamVerify(),
            VerifyType.INCLUDE, new IncludeParamVerify(),
            VerifyType.IGNORE, new IgnoreParamVerify(),
            VerifyType.IGNORE_ANNOTATION, new IgnoreAnnotationParamVerify());

    @Before("@annotation(paramVerify)")
    public void verify(JoinPoint joinPoint, ParamVerify paramVerify) throws IllegalAccessException {
        // The advice binds the annotation by parameter name, so its type and value come straight
        // from the intercepted method.
        VERIFIES.get(paramVerify.type()).doVerify(joinPoint.getArgs(), (MethodSignature) joinPoint.getSignature(), paramVerify.value());
    }
}

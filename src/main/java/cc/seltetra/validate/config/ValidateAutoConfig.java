/*
 * Registers the verification aspect as a bean and turns on auto-proxying, so beans whose methods
 * carry ParamVerify are wrapped and checked before those methods run.
 */
package cc.seltetra.validate.config;

import cc.seltetra.validate.aspect.ParamVerifyAspect;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * EnableValidate 引入的配置: 开启AOP代理并注册参数校验切面; 用类代理, 使切面读到实现类方法上的参数标注
 */
@Configuration
@EnableAspectJAutoProxy(proxyTargetClass = true)
public class ValidateAutoConfig {

    @Bean
    public ParamVerifyAspect paramVerifyAspect() {
        return new ParamVerifyAspect();
    }
}

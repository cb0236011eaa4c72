package cc.seltetra.validate.config;

import cc.seltetra.validate.aspect.ParamVerifyAspect;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * EnableValidate 引入的配置: 开启AOP代理并注册参数校验切面
 */
@Configuration
@EnableAspectJAutoProxy
public class ValidateAutoConfig {

    @Bean
    public ParamVerifyAspect paramVerifyAspect() {
        return new ParamVerifyAspect();
    }
}

/*
 * Runnable demo that builds a context from this configuration, calls the proxied order method with
 * the first two command-line arguments as price and code, and prints either the returned text or
 * the validation message.
 */
package cc.seltetra.validate.example;

import cc.seltetra.validate.annotation.EnableValidate;
import cc.seltetra.validate.annotation.ParamType;
import cc.seltetra.validate.annotation.ParamVerify;
import cc.seltetra.validate.exception.ParamException;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 调用示例: 参数为价格和商品编号
 */
@Configuration
@EnableValidate
public class OrderExample {

    @Bean
    public OrderService orderService() {
        return new OrderService();
    }

    public static class OrderService {
        @ParamVerify
        public String order(@ParamType("number") String price,
                            @ParamType(regex = "[a-z]{2,4}", describe = "must be 2 to 4 small letters") String code) {
            return "ordered " + code + " at " + price;
        }
    }

    /**
     * Needs at least two arguments: 12.5 and ab print ordered ab at 12.5, while ABC as code fails
     * its pattern and the message is printed.
     */
    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(OrderExample.class)) {
            System.out.println(context.getBean(OrderService.class).order(args[0], args[1]));
        } catch (ParamException e) {
            System.out.println(e.getMessage());
        }
    }
}

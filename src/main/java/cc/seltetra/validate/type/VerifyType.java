package cc.seltetra.validate.type;

/**
 * 验证类别
 */
public enum  VerifyType {
    /**
     * 验证所有入参
     */
    ALL,

    /**
     * 验证指定入参
     */
    INCLUDE,

    /**
     * 忽略指定字段
     */
    IGNORE,

    /**
     * 忽略使用了IgnoreVerify的入参
     */
    IGNORE_ANNOTATION
}

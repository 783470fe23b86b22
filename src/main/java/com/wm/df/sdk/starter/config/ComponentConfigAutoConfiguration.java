/*
 * Fills in the component's parameter values once Spring has bound the parameter-properties bean.
 * As a bean post-processor, it catches only the ComponentParameterProperties bean after
 * initialization. It then walks that bean's connection, base and advanced parameter lists and sets
 * each key's value through a two-source lookup. Because system properties are checked before the
 * Spring environment, a -D flag overrides application configuration for the same key. The output
 * properties bean is only registered here and is not post-processed.
 */
package com.wm.df.sdk.starter.config;

import com.wm.df.sdk.starter.properties.ComponentOutputProperties;
import com.wm.df.sdk.starter.properties.ComponentParameterProperties;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * 从系统属性与 Spring 环境中读取组件参数配置
 */
@Configuration
@EnableConfigurationProperties({ ComponentParameterProperties.class, ComponentOutputProperties.class })
public class ComponentConfigAutoConfiguration implements BeanPostProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ComponentConfigAutoConfiguration.class);

    @Resource
    private Environment environment;

    // Resolves a key from system properties first, then the environment. When neither source has
    // the key it returns null, and the caller passes that null straight to setParameterValue.
    private String getParameterValue(String key) {
        String property = System.getProperty(key);
        if (Objects.nonNull(property)) {
            LOGGER.info("find component parameter config {} from system properties", key);
            return property;
        }

        String value = environment.getProperty(key);
        if (Objects.nonNull(value)) {
            LOGGER.info("find component connection parameter config {} from spring environment properties", key);
            return value;
        }
        return null;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // Every other bean passes through untouched.
        if (bean instanceof ComponentParameterProperties) {
            ComponentParameterProperties parameterProperties = (ComponentParameterProperties) bean;
            // 设置连接参数
            parameterProperties.allConnection().forEach(it -> parameterProperties.setParameterValue(it.getKey(), getParameterValue(it.getKey())));
            // 设置基础参数
            parameterProperties.allBase().forEach(it -> parameterProperties.setParameterValue(it.getKey(), getParameterValue(it.getKey())));
            // 设置高级参数
            parameterProperties.allAdvance().forEach(it -> parameterProperties.setParameterValue(it.getKey(), getParameterValue(it.getKey())));
        }
        // Returns the same instance, so beans that inject the parameter properties see the values
        // filled in above.
        return bean;
    }
}

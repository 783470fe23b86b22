/*
 * Checks how declared parameter keys are resolved. A system property beats the same key in the
 * Spring environment, a key defined only in the environment is found there, and a key defined
 * nowhere yields null. With no queue settings, no ComponentQueue bean exists.
 */
package com.wm.df.sdk.starter.example;

import com.wm.df.sdk.starter.properties.ComponentParameterProperties;
import com.wm.df.sdk.starter.queue.ComponentQueue;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 组件参数：系统属性优先于 Spring 环境，均未找到时为 null；未配置队列时没有 ComponentQueue
 */
@SpringBootTest(classes = ExampleApplication.class, properties = {
        "df.component.parameter.connection[0].key=test.host",
        "df.component.parameter.base[0].key=test.batch",
        "df.component.parameter.advance[0].key=test.missing",
        "test.host=from-environment",
        "test.batch=10" })
class ComponentParameterTest {

    @Resource
    private ComponentParameterProperties parameterProperties;

    @Resource
    private ApplicationContext context;

    // Must take effect before parameters are resolved, or test.host would come from the
    // environment value instead.
    @BeforeAll
    static void setSystemProperty() {
        System.setProperty("test.host", "from-system");
    }

    // Removes the property so it does not leak into other tests in the same JVM.
    @AfterAll
    static void clearSystemProperty() {
        System.clearProperty("test.host");
    }

    @Test
    void resolvesParametersFromSystemPropertiesThenEnvironment() {
        assertThat(parameterProperties.getParameterValue("test.host")).isEqualTo("from-system");
        assertThat(parameterProperties.getParameterValue("test.batch")).isEqualTo("10");
        // test.missing is declared under advance but defined nowhere.
        assertThat(parameterProperties.getParameterValue("test.missing")).isNull();
        // No df.component.queue properties are set here, so the queue bean is absent.
        assertThat(context.getBeansOfType(ComponentQueue.class)).isEmpty();
    }
}

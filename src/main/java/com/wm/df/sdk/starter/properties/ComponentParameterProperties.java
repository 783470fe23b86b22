package com.wm.df.sdk.starter.properties;

import com.wm.df.sdk.component.config.ComponentParameterConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 用于设置组件的参数
 */
@ConfigurationProperties(prefix = "df.component.parameter")
public class ComponentParameterProperties extends ComponentParameterConfig {
}

package com.wm.df.sdk.starter.properties;

import com.wm.df.sdk.component.config.ComponentOutputConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 设置对应的数据输出格式
 */
@ConfigurationProperties(prefix = "df.component.output")
public class ComponentOutputProperties extends ComponentOutputConfig {
}

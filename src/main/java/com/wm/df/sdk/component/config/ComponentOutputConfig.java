package com.wm.df.sdk.component.config;

/**
 * 组件的数据输出配置
 */
public class ComponentOutputConfig {
}

/*
 * Holds the key of one component parameter; its value is stored separately, by key.
 */
package com.wm.df.sdk.component.config;

/**
 * 组件参数，由配置声明其键
 */
public class ComponentParameter {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

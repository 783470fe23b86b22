/*
 * Groups parameter declarations into connection, base and advance lists and keeps resolved values
 * in a separate key-to-value map. The lists and the map are independent: a value can be set for a
 * key that no list declares, and replacing a list leaves the map unchanged.
 */
package com.wm.df.sdk.component.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组件的连接、基础与高级参数，以及按键解析出的参数值
 */
public class ComponentParameterConfig {
    private List<ComponentParameter> connection = new ArrayList<>();
    private List<ComponentParameter> base = new ArrayList<>();
    private List<ComponentParameter> advance = new ArrayList<>();
    /**
     * Final, so values accumulate; setting the same key again overwrites the earlier value.
     */
    private final Map<String, String> parameterValues = new HashMap<>(16);

    /**
     * Returns the field itself, so changes made through the returned list are seen here.
     */
    public List<ComponentParameter> allConnection() {
        return connection;
    }

    public List<ComponentParameter> allBase() {
        return base;
    }

    public List<ComponentParameter> allAdvance() {
        return advance;
    }

    /**
     * Yields null both for a key never set and for one set to null.
     */
    public String getParameterValue(String key) {
        return parameterValues.get(key);
    }

    public void setConnection(List<ComponentParameter> connection) {
        this.connection = connection;
    }

    public void setBase(List<ComponentParameter> base) {
        this.base = base;
    }

    public void setAdvance(List<ComponentParameter> advance) {
        this.advance = advance;
    }

    public void setParameterValue(String key, String value) {
        parameterValues.put(key, value);
    }
}

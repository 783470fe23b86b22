/*
 * Pairs a name with an arbitrary data object; both start null, and OutputData.append sets the
 * name.
 */
package com.wm.df.sdk.component.config;

/**
 * 一条输出数据及其名称
 */
public class OutputDataItem {
    private String name;
    private Object data;

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

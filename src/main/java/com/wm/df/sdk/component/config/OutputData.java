/*
 * Collects output items in the order they are appended, stamping each with its name as it is
 * added.
 */
package com.wm.df.sdk.component.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 按追加顺序收集组件的输出数据
 */
public class OutputData {
    private final List<OutputDataItem> data = new ArrayList<>();

    /**
     * Replaces any name the item already had; a null item throws NullPointerException here.
     */
    public void append(String name, OutputDataItem item) {
        item.setName(name);
        data.add(item);
    }

    public List<OutputDataItem> allData() {
        return data;
    }
}

/*
 * Carries one queue message: the instance ID, the handling time as text and the list of output
 * items.
 */
package com.wm.df.sdk.component.pojo;

import com.wm.df.sdk.component.config.OutputDataItem;

import java.util.List;

/**
 * 发送到队列的数据：实例 ID、处理时间与输出数据
 */
public class QueueDataWrapper {
    private Integer instanceId;
    /**
     * Kept as text; the queue test expects digits in the form dddd-dd-dd dd:dd:dd.
     */
    private String handTime;
    private List<OutputDataItem> data;

    public Integer getInstanceId() {
        return instanceId;
    }

    public String getHandTime() {
        return handTime;
    }

    public List<OutputDataItem> getData() {
        return data;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public void setHandTime(String handTime) {
        this.handTime = handTime;
    }

    /**
     * Stores the reference as given.
     */
    public void setData(List<OutputDataItem> data) {
        this.data = data;
    }
}

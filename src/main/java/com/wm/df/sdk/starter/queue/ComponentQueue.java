/*
 * Publishes arbitrary data to one fixed Kafka topic as JSON text. send wraps the object in an
 * OutputDataItem and collects it through an OutputData. It then places the result, along with the
 * instance id and the current time, in a QueueDataWrapper, which fastjson turns into the string
 * that is sent. The caller receives the Kafka future and decides whether to wait on it.
 */
package com.wm.df.sdk.starter.queue;

import com.alibaba.fastjson.JSON;
import com.wm.df.sdk.component.config.OutputData;
import com.wm.df.sdk.component.config.OutputDataItem;
import com.wm.df.sdk.component.pojo.QueueDataWrapper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.support.SendResult;
import org.springframework.util.concurrent.ListenableFuture;

public class ComponentQueue {

    /**
     * 普通时间格式，带日期 年月日 时分秒 中间用-连接
     */
    private static final DateTimeFormatter NORMAL_FULL_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Integer instanceId;
    private String topic;
    private KafkaTemplate<String, String> kafkaTemplate;

    public ComponentQueue(Integer instanceId, String topic, KafkaTemplate<String, String> kafkaTemplate) {
        this.instanceId = instanceId;
        this.topic = topic;
        this.kafkaTemplate = kafkaTemplate;
    }

    public ListenableFuture<SendResult<String, String>> send(Object data) {
        QueueDataWrapper dataWrapper = new QueueDataWrapper();
        dataWrapper.setInstanceId(instanceId);
        // The send time is formatted as local time to whole seconds, without a zone.
        dataWrapper.setHandTime(LocalDateTime.now().format(NORMAL_FULL_FORMATTER));
        OutputDataItem dataItem = new OutputDataItem();
        dataItem.setData(data);
        OutputData outputData = new OutputData();
        // The single item is appended with a null first argument.
        outputData.append(null, dataItem);
        dataWrapper.setData(outputData.allData());
        // No record key is passed, so the message is sent without a key.
        return kafkaTemplate.send(topic, JSON.toJSONString(dataWrapper));
    }
}

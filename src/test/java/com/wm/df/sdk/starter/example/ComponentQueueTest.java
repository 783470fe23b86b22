/*
 * Starts the example application against an embedded Kafka broker with topic out and instance ID
 * 3, sends one string, then reads the topic back. The single record must be JSON whose data list
 * holds one item carrying the sent string, with a handTime of date and time to the second and
 * instanceId 3.
 */
package com.wm.df.sdk.starter.example;

import com.wm.df.sdk.starter.queue.ComponentQueue;

import javax.annotation.Resource;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 队列：send 把实例 ID、处理时间与数据组成的一条 JSON 记录发送到主题
 */
@EmbeddedKafka(topics = "out")
@SpringBootTest(classes = ExampleApplication.class, properties = {
        "df.component.queue.servers=${spring.embedded.kafka.brokers}",
        "df.component.queue.topic=out",
        "df.component.queue.instance-id=3" })
class ComponentQueueTest {

    @Resource
    private ComponentQueue componentQueue;

    @Resource
    private EmbeddedKafkaBroker broker;

    @Test
    void sendsOneJsonRecordToTheTopic() throws Exception {
        // get() blocks until the send completes, so the record is on the topic before the consumer
        // reads.
        componentQueue.send("hello").get();

        try (Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(
                KafkaTestUtils.consumerProps("test", "false", broker), new StringDeserializer(), new StringDeserializer()).createConsumer()) {
            broker.consumeFromAnEmbeddedTopic(consumer, "out");
            // Expects fields in the order data, handTime, instanceId and no name on the item;
            // getSingleRecord fails unless exactly one record arrives.
            assertThat(KafkaTestUtils.getSingleRecord(consumer, "out").value()).matches(
                    "\\{\"data\":\\[\\{\"data\":\"hello\"}],\"handTime\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\",\"instanceId\":3}");
        }
    }
}

/*
 * Builds a Kafka producer template and a ComponentQueue from the df.component.queue settings. The
 * whole class applies only when ComponentQueue is on the classpath and both the servers and topic
 * properties are set. The instance id is not part of that condition, so it may be absent.
 * componentQueue obtains its sender by calling kafkaTemplate(); within a @Configuration class that
 * call returns the registered template bean rather than building a second producer.
 */
package com.wm.df.sdk.starter.config;

import com.wm.df.sdk.starter.properties.ComponentQueueProperties;
import com.wm.df.sdk.starter.queue.ComponentQueue;

import java.util.HashMap;

import javax.annotation.Resource;

import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.serialization.StringSerializer;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;

@Configuration
@ConditionalOnClass(ComponentQueue.class)
@ConditionalOnProperty({ "df.component.queue.servers", "df.component.queue.topic" })
@EnableConfigurationProperties(ComponentQueueProperties.class)
public class ComponentQueueAutoConfiguration {

    @Resource
    private ComponentQueueProperties queueProperties;

    @Bean
    public KafkaTemplate<String, String> kafkaTemplate() {
        // Holds the producer settings, with an initial capacity of 16.
        HashMap<String, Object> configs = new HashMap<>(16);
        configs.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, queueProperties.getServers());
        // A failed send is retried up to two more times.
        configs.put(ProducerConfig.RETRIES_CONFIG, 2);
        // A write counts as acknowledged only once all in-sync replicas have it.
        configs.put(ProducerConfig.ACKS_CONFIG, "all");
        // With a linger of zero, records are sent without waiting to fill a batch.
        configs.put(ProducerConfig.LINGER_MS_CONFIG, 0);
        // 10 * 1024 * 1024 gives 10,485,760 bytes of send buffer.
        configs.put(ProducerConfig.BUFFER_MEMORY_CONFIG, 10 * 1024 * 1024);
        // Keys and values are plain strings, matching the JSON text that ComponentQueue sends.
        configs.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
        configs.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
        DefaultKafkaProducerFactory<String, String> producerFactory = new DefaultKafkaProducerFactory<>(configs);
        return new KafkaTemplate<>(producerFactory);
    }

    @Bean
    @ConditionalOnMissingBean(ComponentQueue.class)
    public ComponentQueue componentQueue() {
        return new ComponentQueue(queueProperties.getInstanceId(), queueProperties.getTopic(), kafkaTemplate());
    }
}

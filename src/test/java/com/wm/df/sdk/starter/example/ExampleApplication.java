/*
 * Runs the sample component: starts a one-broker embedded Kafka, exposes its address as
 * df.component.queue.servers and starts Spring. It prints each declared parameter key with its
 * resolved value in connection, base, advance order. It then sends each non-option command-line
 * argument to the queue, waiting for each send and printing its record metadata and value. The
 * broker is destroyed after the context closes or if startup fails.
 */
package com.wm.df.sdk.starter.example;

import com.wm.df.sdk.starter.properties.ComponentParameterProperties;
import com.wm.df.sdk.starter.queue.ComponentQueue;

import java.util.List;
import java.util.stream.Stream;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.kafka.support.SendResult;
import org.springframework.kafka.test.EmbeddedKafkaBroker;

/**
 * 示例组件：在内嵌 Kafka 上启动，打印解析出的参数，并把每个参数发送到队列
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1).brokerListProperty("df.component.queue.servers");
        // Starts the broker; this must precede SpringApplication.run so the servers property
        // exists when the queue is configured.
        broker.afterPropertiesSet();
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            ComponentParameterProperties parameters = context.getBean(ComponentParameterProperties.class);
            Stream.of(parameters.allConnection(), parameters.allBase(), parameters.allAdvance()).flatMap(List::stream)
                    .forEach(it -> System.out.println(it.getKey() + " = " + parameters.getParameterValue(it.getKey())));
            // Throws if no queue bean exists.
            ComponentQueue queue = context.getBean(ComponentQueue.class);
            for (String data : context.getBean(ApplicationArguments.class).getNonOptionArgs()) {
                // Waiting on each send keeps sends and printed lines in argument order.
                SendResult<String, String> result = queue.send(data).get();
                System.out.println(result.getRecordMetadata() + " " + result.getProducerRecord().value());
            }
        } finally {
            broker.destroy();
        }
    }
}

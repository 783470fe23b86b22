/*
 * Holds the df.component.queue settings that Spring binds. The servers and topic values gate the
 * queue auto-configuration, and the instance id is stamped on every message the queue sends. Each
 * field stays null when its property is not set.
 */
package com.wm.df.sdk.starter.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "df.component.queue")
public class ComponentQueueProperties {
    private Integer instanceId;
    private String topic;
    private String servers;

    public Integer getInstanceId() {
        return instanceId;
    }

    public String getTopic() {
        return topic;
    }

    public String getServers() {
        return servers;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setServers(String servers) {
        this.servers = servers;
    }
}

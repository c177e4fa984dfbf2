package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** Receives the player's own health metrics: gauges, counters, timings, errors and context parameters. */
public interface MonitoringClient {
    void setParameter(String name, String value);

    void gauge(String metricName, String value);

    void gaugeReset(String metricName);

    void counter(String metricName, int value, String unit);

    void timer(String metricName, TimeStamp duration);

    void error(String errorName, int count, String detail);
}

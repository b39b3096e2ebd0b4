package com.pridator.service.analytics;

/**
 * Stand-in for the launcher platform's analytics service; the module only holds it.
 */
public interface IMogoAnalytics {
}

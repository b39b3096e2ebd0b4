package com.pridator.service.intent;

/**
 * Stand-in for the launcher platform's intent manager; the module only holds it.
 */
public interface IMogoIntentManager {
}

package com.pridator.service.statusmanager;

/**
 * Stand-in for the launcher platform's status manager; the module only holds it.
 */
public interface IMogoStatusManager {
}

package com.pridator.service.datamanager;

/**
 * Stand-in for the launcher platform's data manager.
 */
public interface IMogoDataManager {
    void registerDataListener(String modelName, IMogoDataListener listener);
}

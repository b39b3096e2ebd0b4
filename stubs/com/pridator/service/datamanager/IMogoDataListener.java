package com.pridator.service.datamanager;

import java.util.List;

/**
 * Stand-in for the launcher platform's data listener: told each list published for its model.
 */
public interface IMogoDataListener {
    void onDataChanged(String modelName, List<?> data);
}

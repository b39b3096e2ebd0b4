package com.pridator.service.datamanager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the launcher's data manager: keeps listeners per model name, and lets the host
 * publish a list to the listeners of a model.
 */
public class MogoDataManager implements IMogoDataManager {
    private final Map<String, Set<IMogoDataListener>> listeners = new ConcurrentHashMap<>();

    @Override
    public void registerDataListener(String modelName, IMogoDataListener listener) {
        listeners.computeIfAbsent(modelName, k -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public Set<IMogoDataListener> getListeners(String modelName) {
        return listeners.getOrDefault(modelName, Set.of());
    }

    public void publish(String modelName, List<?> data) {
        for (IMogoDataListener listener : getListeners(modelName)) {
            listener.onDataChanged(modelName, data);
        }
    }
}

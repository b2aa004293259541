/*
 * Keeps one LiveData channel per name, made on first request and kept for the life of the process.
 * A poster and its observers meet only by agreeing on the name string.
 */
package app.core.common.bus;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Named channels: the same name always gives the same channel.
 */
public class EventHub {

    public static final EventHub INSTANCE = new EventHub();

    public final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> getChannel(String name) {
        MutableLiveData<Object> channel = channels.get(name);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(name, channel);
        }
        return channel;
    }
}

package com.lorretec;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public final class EventBusHolder {

    // The bus finds each class's @EventSubscriber methods through this index
    private static final EventBus BUS = EventBus.builder().addIndex(subscriberClass -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            EventSubscriber subscriber = method.getAnnotation(EventSubscriber.class);
            if (subscriber != null) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscriber.threadMode()));
            }
        }
        return new SimpleSubscriberInfo(subscriberClass, false, methods.toArray(new SubscriberMethodInfo[0]));
    }).build();

    public static EventBus getDefault() {
        return BUS;
    }
}

// Stand-in for the component runtime's EventDispatcher: forms register the events of their
// components by name, and a component's event goes to each form registered for it.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    /** For each event name, the (form, component name) pairs registered for it. */
    private static final Map<String, Set<List<Object>>> registrations = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(List.of(form, componentName));
    }

    public static void unregisterEventForDelegation(String componentName, String eventName) {
        registrations.getOrDefault(eventName, new LinkedHashSet<>()).removeIf(pair -> pair.get(1).equals(componentName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Raises a component's event: each registered form decides whether the component is its own. */
    public static void dispatchEvent(Object component, String eventName, Object... args) {
        for (List<Object> pair : new ArrayList<>(registrations.getOrDefault(eventName, new LinkedHashSet<>()))) {
            ((HandlesEventDispatching) pair.get(0)).dispatchEvent(component, (String) pair.get(1), eventName, args);
        }
    }
}

// Stand-in for the component runtime's HandlesEventDispatching: what the EventDispatcher hands an
// event to, with the name under which its component was registered.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
    void dispatchEvent(Object component, String componentName, String eventName, Object[] args);
}

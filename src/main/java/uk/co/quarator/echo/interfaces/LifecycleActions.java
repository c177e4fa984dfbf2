/*
 * Declares the operations a tracking client offers across its life. These cover starting, enabling
 * and disabling; adding and removing properties and labels, singly or in bulk, with overloads for
 * plain strings or PropertyValue objects; and view and user-action events. They also cover app
 * foreground and background notices; counter name, trace id, content language and session and
 * attribution ids; and cache mode selection, clearing and flushing. No behaviour or call order is
 * defined here; implementers decide both.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.util.property.PropertyValue;

public interface LifecycleActions {

    void start();

    void enable();

    void disable();

    void addProperty(String label, String value);

    void addProperty(String label, PropertyValue value);

    void addProperties(HashMap<String, String> properties);

    void addProperties(Map<String, PropertyValue> properties);

    void removeProperty(String label);

    void removeProperties(Set<String> propertyNames);

    void addManagedLabel(ManagedLabel label, String value);

    void addLabel(String label, String value);

    void addLabels(HashMap<String, String> labels);

    void removeLabel(String label);

    void removeLabels(Set<String> Labels);

    void viewEvent(String name, HashMap<String, String> labels);

    void userActionEvent(String category, String action, HashMap<String, String> labels);

    void userActionEvent(String category, String action, Map<String, PropertyValue> labels);

    void appForegrounded(HashMap<String, String> additionalLabels);

    void appBackgrounded(HashMap<String, String> additionalLabels);

    void setCounterName(String counterName);

    void setTraceId(String traceId);

    String getATISessionID();

    void setATISessionID(String id);

    String getAppsFlyerUID();

    void setAppsFlyerUID(String id);

    void setContentLanguage(String contentLanguage);

    EchoCacheMode getCacheMode();

    void setCacheMode(EchoCacheMode cacheMode);

    void clearCache();

    void flushCache();
}

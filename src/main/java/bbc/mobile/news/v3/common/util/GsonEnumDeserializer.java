package bbc.mobile.news.v3.common.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * A GSON deserializer for handling enums.  This deserializer
 * first tries to find a static method {@code fromJson()} in the enum, if that fails it will
 * otherwise use {@link Enum#valueOf} to extract the enum.
 *
 * @param <T> must be an enum containing enum entries that match those being deserialized.
 */
public final class GsonEnumDeserializer<T extends Enum<T>> implements JsonDeserializer<T> {
    private static final String TAG = GsonEnumDeserializer.class.getSimpleName();

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            String entry = json.getAsString();

            // typeOfT must be the enum's Class itself; a parameterised Type fails this cast.
            Class enumClass = (Class) typeOfT;
            try {
                Method m = enumClass.getMethod("fromJson", String.class);
                // A null returned by fromJson is passed back as the result; valueOf is not tried.
                return (T) m.invoke(null, entry);
            } catch (NoSuchMethodException e) {
                // Do nothing.  We'll use the canonical method
            } catch (InvocationTargetException exp) {
                // If fromJson throws, the error is printed and the name is still tried with
                // valueOf.
                exp.printStackTrace();
            } catch (IllegalAccessException exp) {
                exp.printStackTrace();
            }

            // Needs an exact, case-sensitive constant name. An unknown name becomes a
            // JsonParseException.
            return (T) Enum.valueOf(enumClass, entry);
        } catch(IllegalArgumentException e) {
            BBCLog.e(TAG, "deserialize", e);
            throw new JsonParseException(e);
        }
    }
}

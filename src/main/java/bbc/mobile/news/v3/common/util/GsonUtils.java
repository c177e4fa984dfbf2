/*
 * Supplies a GsonBuilder whose naming rule maps Java fields to JSON keys. It drops the first
 * character of the field name and lowercases the second, so a field named mTitle reads and writes
 * the key "title".
 */
package bbc.mobile.news.v3.common.util;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

public class GsonUtils {

    /**
     * Constructs a GSON builder that is set up with appropriate settings for
     * name handling and reporting.
     */
    public static @NonNull GsonBuilder createBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingStrategy(field -> {
            String fieldName = field.getName();
            // A one-character name has nothing left after the prefix, so Gson gets an exception
            // when it resolves that field's name.
            if (fieldName.length() == 1) {
                throw new RuntimeException("Invalid field name " + fieldName + " in " + field.getDeclaringClass() + ". Has proguard been applied?");
            } else {
                StringBuilder camelBuilder = new StringBuilder();
                // Example: "mItemId" gives 'i' + "temId" = "itemId", while the two-character "mX"
                // gives just "x".
                camelBuilder.append(Character.toLowerCase(fieldName.charAt(1)));
                if (fieldName.length() > 2) {
                    camelBuilder.append(fieldName.substring(2));
                }

                return camelBuilder.toString();
            }
        });
        return builder;
    }
}

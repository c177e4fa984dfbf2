/*
 * Contract for loading, saving and clearing a whole string-to-string map at once, with no per-key
 * access.
 */
package app.authstore;

import java.util.Map;

import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException;

public interface KeyValueStore {

    Map<String, String> obtainDataMap() throws SimpleStoreException;

    void persistDataMap(Map<String, String> dataMap) throws SimpleStoreException;

    void clearStore();
}

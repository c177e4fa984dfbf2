package uk.co.quarator.iDAuth.v5.simplestore;

import java.util.Collection;
import java.util.Map;

import uk.co.quarator.authtoolkitshared.AutoSignInOption;

/**
 * The toolkit's key-value store of tokens and user details. A key with nothing stored reads as null.
 */
public interface SimpleStore {
    <T> T retrieveObjectForClass(String key, Class<T> klass) throws SimpleStoreException;

    void storeObject(String key, Object object) throws SimpleStoreException;

    void storeObjects(Map<String, Object> objectMap) throws SimpleStoreException;

    void deleteEntry(String key) throws SimpleStoreException;

    void deleteEntries(Collection<String> keys) throws SimpleStoreException;

    void clearStore(Boolean resetStore);

    void shareSignIn(AutoSignInOption autoSignInOption) throws SimpleStoreException;
}

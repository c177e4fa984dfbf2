/*
 * Keeps one remote JSON config file as a string-to-string map, fetched through the given
 * AsyncHttpClient. The constructor makes itself the client's callback and turns on caching, so
 * fetchConfig sends a GET of baseUrl plus fileName that can be conditional. A successful body is
 * parsed into config, and errors are only reported. The config stays null until the first
 * successful parse and keeps its last value when a fetch or parse fails.
 */
package uk.co.quarator.echo.remote;

import java.util.HashMap;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.SerializationUtils;
import uk.co.quarator.echo.util.StringUtils;

public class RemoteConfig implements AsyncHttpClientCallback {
    private String fileName;
    private String baseUrl;
    private HashMap<String, String> config;
    private AsyncHttpClient client;

    public RemoteConfig(AsyncHttpClient client, String remoteUrl, String fileName){
        this.client = client;
        // This replaces any callback already set on the client, so each client serves one
        // RemoteConfig.
        this.client.setCallbackClass(this);
        this.client.setUseCache(true);

        this.baseUrl = remoteUrl;
        this.fileName = fileName;
    }

    public HashMap<String, String> getConfig(){
        return this.config;
    }

    public boolean isEmpty(){
        // Returns true before the first successful parse.
        return this.config == null || this.config.isEmpty();
    }

    public void fetchConfig(){
        client.get(baseUrl + this.fileName);
    }

    private void parseConfig(String data) {
        // An empty or null body leaves the previous config in place, as does a parse failure.
        if (!StringUtils.isNullOrEmpty(data)){
            try {
                this.config = SerializationUtils.jsonToHashMap(data);
            } catch (Exception e) {
                EchoDebug.reportError(new RuntimeException("Unable to parse remote config: " + e.getMessage()), false);
            }
        }
    }

    @Override
    public void onDataReceived(String data) {
        parseConfig(data);
    }

    @Override
    public void onError(String error) {
        String newError = "Failed to fetch remote config from " + baseUrl + fileName;

        // "timeout" is the text GetTask sends for a socket timeout; anything else is a status
        // code, so "404" is reported as "...with status code: 404".
        if(error.equals("timeout")) {
            EchoDebug.reportError(new RuntimeException(newError + " request timed out"), false);
        } else{
            EchoDebug.reportError(new RuntimeException(newError + " with status code: " + error), false);
        }
    }

    @Override
    public void onError(String error, BBCMessage message) {
        return; //Not applicable for the remote config usage.
    }
}

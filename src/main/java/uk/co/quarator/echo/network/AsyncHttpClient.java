/*
 * Sends GET and POST requests on AsyncTask background threads and reports each outcome to one
 * registered callback once the task finishes. A GET can send the stored ETag as If-None-Match and
 * then replaces it from the response. A POST writes the message as a JSON body with its token
 * headers. Each task records its status code and any IOException in doInBackground, and
 * onPostExecute turns them into onDataReceived or onError, with either "timeout" or the status
 * code as text. If no callback has been set when a task finishes, its result is dropped.
 */
package uk.co.quarator.echo.network;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class AsyncHttpClient {
    public static final String ENCODING = "UTF-8";
    public static final String REQUEST_METHOD = "GET";
    /**
     * Used as the BufferedReader buffer size, in characters, by both tasks.
     */
    public static final int BUFFER_SIZE = 8;
    /**
     * Both timeouts are in milliseconds, so 10 seconds each.
     */
    public static final int READ_TIMEOUT = 10000;
    public static final int CONNECT_TIMEOUT = 10000;

    /**
     * When true, GET requests turn on the connection's cache and send the stored etag.
     */
    protected boolean useCache = false;
    private AsyncHttpClientCallback callback;

    /**
     * All GET tasks of this client share this field; each GET overwrites it with the response
     * header, or with null if the header is absent or the request fails.
     */
    protected String etag;
    private BBCMessage message;

    public void setCallbackClass(AsyncHttpClientCallback callback){
        this.callback = callback;
    }
    public void setUseCache(boolean useCache){
        this.useCache = useCache;
    }

    /**
     * A null or empty URL returns without starting a task, so the callback is never called.
     */
    public void get(String url) {
        if (url != null && !url.equals("")){
            new GetTask().execute(url);
        }
    }

    /**
     * The message is stored in the field before the task is built, because PostTask copies it into
     * postMessage when it is constructed.
     */
    public void post(String url, BBCMessage msg) {
        if (url != null && !url.equals("")){
            message = msg;
            new PostTask(url).execute(msg);
        }
    }

    private class PostTask extends AsyncTask <BBCMessage, Integer, String>{
        /**
         * Stays 0 if the request fails before the status is read, so onError then receives "0".
         */
        private int responseCode;
        private IOException exception;
        private final String url;
        // Taken when the task is created, so each request hands back its own message.
        private final BBCMessage postMessage = message;

        public PostTask(String urlString) {
            url = urlString;
        }

        @Override
        protected String doInBackground(BBCMessage... params) {
            HttpURLConnection urlConnection = null;

            try {
                urlConnection = openConnection(params);
                // The connection is already open here, because openConnection called
                // getOutputStream, so connect has no further effect.
                urlConnection.connect();
                // Can throw SocketTimeoutException once READ_TIMEOUT passes; that exception is
                // caught below and reported as "timeout".
                responseCode = urlConnection.getResponseCode();

                return readResponse(urlConnection);

            } catch (final IOException e) {
                exception = e;
                EchoDebug.reportError(new RuntimeException(e), true);

            } finally {
                if (urlConnection != null)
                    urlConnection.disconnect();
            }

            // A null result goes to onPostExecute together with the recorded exception, which
            // sends it down the error path.
            return null;
        }

        private HttpURLConnection openConnection(BBCMessage... params) throws IOException {
            HttpURLConnection urlConnection;

            URL urlObject = new URL(url);
            if(urlObject.getProtocol().equals("http")){
                urlConnection = (HttpURLConnection) urlObject.openConnection();
            } else{
                // Any protocol other than "http" takes this branch.
                urlConnection = (HttpsURLConnection) urlObject.openConnection();
            }

            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("content-type", "application/json; charset=utf-8");
            // Only params[0] is used, for both the headers and the body.
            urlConnection.setRequestProperty("identity-token", params[0].getIdentityToken());
            urlConnection.setRequestProperty("access-token", params[0].getAccessToken());
            urlConnection.setRequestProperty("accept", "application/json");
            // Must be set before getOutputStream is called, or the body cannot be written.
            urlConnection.setDoOutput(true);

            String postData = params[0].toJsonString();
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
                writer.write(postData);
                // Closing the writer flushes the buffered JSON onto the connection.
                writer.close();
            } catch (IOException e) {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
                // The caller's variable is still null when this throws, so its finally block
                // cannot disconnect; the connection is disconnected here instead.
                urlConnection.disconnect();
                throw e;
            }

            return urlConnection;
        }

        private String readResponse(final HttpURLConnection urlConnection) throws IOException {
            // This placeholder is returned only when reading fails, and the exception is then set,
            // so onPostExecute never hands it to onDataReceived.
            String result = "Unable to obtain response";

            BufferedReader reader = null;
            InputStream in = null;

            try {
                in = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in, ENCODING), BUFFER_SIZE);

                final StringBuilder dataBuilder = new StringBuilder();

                String currentLine;
                while ((currentLine = reader.readLine()) != null) {
                    // A newline is added after every line, so "a\r\nb" becomes "a\nb\n".
                    dataBuilder.append(currentLine).append("\n");
                }
                result = dataBuilder.toString();

            } catch (Throwable e) {
                // Any failure while reading leaves the placeholder result and is recorded as the error
                exception = e instanceof IOException ? (IOException) e : new IOException(e);
                return result;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (reader != null) {
                    reader.close();
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            if(callback != null) {
                // Only exactly 200 with no exception counts as success; a 201, for example, goes
                // to onError("201").
                if(responseCode == HttpURLConnection.HTTP_OK && exception == null) {
                    callback.onDataReceived(result);
                } else{
                    // The class is compared exactly, so a subclass of SocketTimeoutException is
                    // reported by status code instead.
                    if(exception != null && exception.getClass().equals(SocketTimeoutException.class)) {
                        callback.onError("timeout", postMessage);
                    } else{
                        callback.onError(String.valueOf(responseCode), postMessage);
                    }
                }
            }
        }
    }

    private class GetTask extends AsyncTask<String, Integer, String> {

        private int responseCode;
        private IOException exception;

        @Override
        protected String doInBackground(String... params) {

            HttpURLConnection urlConnection = null;
            String result = null;
            InputStream in = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(params[0]);
                if(url.getProtocol().equals("http")){
                    urlConnection = (HttpURLConnection) url.openConnection();
                } else{
                    urlConnection = (HttpsURLConnection) url.openConnection();
                }

                // Cache settings and headers must be in place before connect, because request
                // properties cannot be changed after connecting.
                if(useCache){
                    urlConnection.setUseCaches(true);
                    if(!StringUtils.isNullOrEmpty(etag)) {
                        // Makes the request conditional, so the server may answer 304 instead of
                        // sending the full body.
                        urlConnection.setRequestProperty("If-None-Match", etag);
                    }
                }

                urlConnection.setReadTimeout(READ_TIMEOUT);
                urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                urlConnection.setRequestMethod(REQUEST_METHOD);

                urlConnection.connect();

                responseCode = urlConnection.getResponseCode();
                // Read before the body; cleared again below if reading the body then fails.
                etag = urlConnection.getHeaderField("etag");

                in = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in, ENCODING), BUFFER_SIZE);

                final StringBuilder dataBuilder = new StringBuilder();

                String currentLine;
                while ((currentLine = reader.readLine()) != null) {
                    dataBuilder.append(currentLine).append("\n");
                }
                result = dataBuilder.toString();

            } catch (final IOException e) {
                exception = e;
                // Cleared so that the next GET does not send a tag from a failed exchange.
                etag = null;
                EchoDebug.reportError(new RuntimeException(e), true);

            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // A failure while closing replaces any earlier exception, even when the
                        // body was read in full.
                        exception = e;
                        EchoDebug.reportError(new RuntimeException(e), true);
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        exception = e;
                        EchoDebug.reportError(new RuntimeException(e), true);
                    }
                }
                if (urlConnection != null)
                    urlConnection.disconnect();
            }

            return result;
        }
        @Override
        protected void onPostExecute(String result) {
            if(callback != null) {
                // Success is decided by the status code alone, so a 200 where reading later failed
                // still calls onDataReceived, possibly with a null result.
                if(responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED){
                    callback.onDataReceived(result);
                } else if(exception != null && exception.getClass().equals(SocketTimeoutException.class)) {
                    // GET errors use the one-argument onError, because there is no message to
                    // return.
                    callback.onError("timeout");
                } else{
                    callback.onError(String.valueOf(responseCode));
                }
            }
        }
    }
}

package uk.co.quarator.httpclient.processors;

/**
 * Turns the bytes of a response body into the type the request asks for.
 */
public interface BBCHttpResponseProcessor<RESPONSE_TYPE> {

    RESPONSE_TYPE processResponse(byte[] bytes) throws ResponseProcessorException;

    class ResponseProcessorException extends Exception {
    }
}

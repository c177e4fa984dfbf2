/*
 * Abstract rule that picks the parameters to use for one endpoint from the map of known endpoints;
 * a result may be null.
 */
package bbc.mobile.news.v3.common.endpoints;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.model.app.EndPointParams;

import java.util.Map;

public abstract class BaseEndpointsConfiguration {
    @Nullable
    public abstract EndPointParams resolveEndpoint(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint);
}

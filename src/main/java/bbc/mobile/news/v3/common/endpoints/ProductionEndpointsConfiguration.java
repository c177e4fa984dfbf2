/*
 * Returns the shipped entry for the endpoint id unchanged, or null when the map has none; no
 * preferences are read.
 */
package bbc.mobile.news.v3.common.endpoints;

import bbc.mobile.news.v3.model.app.EndPointParams;

import java.util.Map;

public class ProductionEndpointsConfiguration extends BaseEndpointsConfiguration {

    @Override
    public EndPointParams resolveEndpoint(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint) {
        return endpoints.get(endPoint.getId());
    }
}

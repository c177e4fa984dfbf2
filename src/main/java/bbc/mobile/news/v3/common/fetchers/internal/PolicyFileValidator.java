/*
 * Accepts a deserialised PolicyModel only when the model and its endpoints are both non-null;
 * anything else fails validation.
 */
package bbc.mobile.news.v3.common.fetchers.internal;

import bbc.mobile.news.v3.model.app.PolicyModel;

import uk.co.quarator.colca.Repository;

public class PolicyFileValidator implements Repository.Deserialiser.Validator<PolicyModel> {

    @Override
    public boolean isValid(PolicyModel policyModel) {
        return policyModel != null && policyModel.getEndpoints() != null;
    }
}

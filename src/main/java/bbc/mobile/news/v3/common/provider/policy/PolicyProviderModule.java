/*
 * An empty abstract class with no members or bindings.
 */
package bbc.mobile.news.v3.common.provider.policy;

public abstract class PolicyProviderModule {
}

/*
 * Ranks tasks for the shared executor by declaration order. Earlier constants have lower ordinals
 * and are taken from the queue first.
 */
package bbc.mobile.news.v3.common.executors.tasks;

public enum Priority {
    INIT_POLICY,
    INIT_MANAGERS,
    FOLLOWING,
    ARTICLE_RENDERING,
    LAYOUT_ENGINE,
    DATABASE_READ,
    DATABASE_WRITE,
    MEDIASELECTOR,
    IMAGES,
    USER_NETWORK,
    BG_NETWORK,
    METRICS;

    public interface PrioritisedObject {
        Priority getPriority();
    }
}

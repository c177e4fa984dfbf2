package bbc.mobile.news.v3.di;

/**
 * A module with no bindings of its own, so including it adds nothing.
 */
@dagger.Module
abstract class BroadcastReceiverBuilder {
}

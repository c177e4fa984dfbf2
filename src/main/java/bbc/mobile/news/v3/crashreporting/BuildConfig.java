package bbc.mobile.news.v3.crashreporting;

@SuppressWarnings({"java:S1610", "java:S1118"})
public final class BuildConfig {
}
